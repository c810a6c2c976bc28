/*
 * Callback pair passing a Token and lid string together, or an error message.
 */
package cn.solnevan.main.view;

public interface IdentifyManView {
    void onGetTokenSuccess(String Token, String lid);

    void onError(String msg);
}
