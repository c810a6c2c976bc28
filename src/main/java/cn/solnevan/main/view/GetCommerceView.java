/*
 * Callbacks for a GetCommerceResult, an error string, or the argument-free NoGetCommerce empty
 * signal.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetCommerceResult;

public interface GetCommerceView {
    void sucGetCommerce(GetCommerceResult result);

    void errorGetCommerce(String error);

    void NoGetCommerce();
}
