/*
 * Receives the interest-category result or an error message.
 */
package cn.solnevan.login.view;

import cn.solnevan.login.result.InterestCateResult;

public interface InterestCateView {
    void onsucIc(InterestCateResult result);
    void onerrorIc(String msg);
}
