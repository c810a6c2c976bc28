/*
 * Success passes the parsed identity result; failure passes only a text.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.GetIdentityExResult;

/**
 * Callbacks of MyPresenter.getIdentityEx.
 */
public interface GetIdentityExView {
    void sucGetIdentity(GetIdentityExResult result);

    void errorGetIdentity(String result);
}
