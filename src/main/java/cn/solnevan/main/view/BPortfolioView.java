/*
 * Callbacks receiving a list of GetBArchivesResult entries, an error string, or a delete message
 * string.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetBArchivesResult;

import java.util.List;

public interface BPortfolioView {
    void onGetArchivesed(List<GetBArchivesResult.DataBean> data);

    void onError(String error);

    void onDelete(String error);
}
