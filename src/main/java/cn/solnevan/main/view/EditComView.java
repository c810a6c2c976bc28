/*
 * Callbacks for a loaded EditCompanyResult, an argument-free edit-success signal, or an error.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.EditCompanyResult;

public interface EditComView {
    void onSuccess(EditCompanyResult data);

    void onEditSuccess();

    void onError(String error);
}
