package cn.solnevan.my.view;

import cn.solnevan.my.result.MyFollowFunsResult;

/**
 * Callbacks of MyFollowFunsPre.getMyFollowFuns; noFF for an empty list.
 */
public interface MyFollowFusnView {
    void onSuccessFF(MyFollowFunsResult result);

    void noFF(String msg);

    void onErrorFF(String msg);
}
