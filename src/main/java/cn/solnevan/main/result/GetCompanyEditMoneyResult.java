package cn.solnevan.main.result;

/**
 * Server reply {code, msg, data}; code "200" is success.
 */
public class GetCompanyEditMoneyResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }

    public static class MoneyItem {
    }
}
