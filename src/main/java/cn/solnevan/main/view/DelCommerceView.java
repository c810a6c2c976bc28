/*
 * Callback pair reporting a DelCommerceResult on success or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.DelCommerceResult;

public interface DelCommerceView {
    void sucDelCommerce(DelCommerceResult result);

    void errorDelCommerce(String error);
}
