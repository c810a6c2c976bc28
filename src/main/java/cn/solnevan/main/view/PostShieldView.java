/*
 * Callback pair reporting a PostShieldResult on success or an error message.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.PostShieldResult;

public interface PostShieldView {
    void onSuccessShieldCompany(PostShieldResult result);

    void onErrorShieldCompany(String msg);
}
