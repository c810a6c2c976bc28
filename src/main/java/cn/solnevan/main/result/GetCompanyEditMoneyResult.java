package cn.solnevan.main.result;

import java.util.List;

/**
 * Salary choices of the company editor, {code, msg, data}; code "200" is success.
 */
public class GetCompanyEditMoneyResult {

    private String code;
    private String msg;
    private List<MoneyItem> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MoneyItem> getData() {
        return data;
    }

    public static class MoneyItem {
    }
}
