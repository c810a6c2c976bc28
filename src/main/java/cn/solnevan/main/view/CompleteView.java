/*
 * Callbacks for a CompleteResult, a no-argument onLogine signal, or an error string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.CompleteResult;

public interface CompleteView {
    void onSuccess(CompleteResult result);

    void onLogine();

    void onError(String error);
}
