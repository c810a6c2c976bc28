/*
 * Same shape as CompleteView, but its success callback is named onBSuccess.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.CompleteResult;

public interface CompleteViewB {
    void onBSuccess(CompleteResult resume );
    void onLogine();

    void onError(String error);
}
