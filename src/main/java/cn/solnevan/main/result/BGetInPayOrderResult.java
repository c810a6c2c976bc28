package cn.solnevan.main.result;

/**
 * Reply of {@code GET bApi/matching/get_interview_unpaid_order}: {code, msg, data}, code "200" is success.
 */
public class BGetInPayOrderResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
