/*
 * One callback gets the parsed result on success, the other an error text.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.AddCommerceResult;

/**
 * Callbacks of MainPresenter.addCommerce.
 */
public interface AddCommerceView {
    void sucAddCommerceView(AddCommerceResult addCommerceResult);

    void errorAddCommerce(String errString);
}
