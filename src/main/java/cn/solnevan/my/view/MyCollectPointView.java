package cn.solnevan.my.view;

import cn.solnevan.my.result.MyCollectPointReuslt;

/**
 * Callbacks of MyCollectPointPre.getMyCollectPoint; onCollectPointNo for an empty list.
 */
public interface MyCollectPointView {
    void onCollectPointSucc(MyCollectPointReuslt result);

    void onCollectPointNo();

    void onCollectPointError(String msg);
}
