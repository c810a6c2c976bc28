package cn.solnevan.login.result;

/**
 * Reply of {@code POST commonApi/interest/update_interest_cate}: {code, msg, data};
 * code "200" is success.
 */
public class InterestCateResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
