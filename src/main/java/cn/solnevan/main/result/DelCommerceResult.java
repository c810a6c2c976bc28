package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/company/del_e_commerce}: {code, msg, data}, code "200" is success.
 */
public class DelCommerceResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
