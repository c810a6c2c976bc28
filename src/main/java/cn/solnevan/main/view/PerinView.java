/*
 * Callbacks for a loaded PerinResult, an Uploadcontant delivered after an edit, or an error
 * string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.PerinResult;
import cn.solnevan.main.result.Uploadcontant;

public interface PerinView {
    void onSuccess(PerinResult data);

    void onEditSuccess(Uploadcontant uploadcontant);

    void onError(String str);
}
