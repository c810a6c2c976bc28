/*
 * Success passes the parsed income result; failure passes a message.
 */
package cn.solnevan.my.view;

import cn.solnevan.my.result.IncomeResult;

/**
 * Callbacks of MyPresenter.income.
 */
public interface IncomeView {
    void sucIncome(IncomeResult result);

    void erIncome(String msg);
}
