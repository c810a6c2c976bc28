/*
 * Callback pair delivering a GetMatchAutoResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetMatchAutoResult;

public interface GetMatchAutoInfoView {
    void onSuccAutoInfo(GetMatchAutoResult result);

    void onErrorAutoInfo(String error);
}
