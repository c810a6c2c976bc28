/*
 * Same shape as the B archive callbacks but delivers GetCArchivesResult entries, plus error and
 * delete message strings.
 */
package cn.solnevan.main.view;

import cn.solnevan.main.result.GetCArchivesResult;

import java.util.List;

public interface CPortfolioView {
    void onGetArchivesed(List<GetCArchivesResult.DataBean> data);

    void onError(String error);

    void onDelete(String error);
}
