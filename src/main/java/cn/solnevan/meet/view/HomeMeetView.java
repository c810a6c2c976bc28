/*
 * Callbacks for a HomeMeetResult, an error message, plus argument-less onNoHome and onLogin
 * outcomes.
 */
package cn.solnevan.meet.view;

import cn.solnevan.meet.result.HomeMeetResult;

public interface HomeMeetView {

    void onSucHomeMeet(HomeMeetResult result);
    void onErrorHomeMeet(String message);
    void onNoHome();
    void onLogin();
}
