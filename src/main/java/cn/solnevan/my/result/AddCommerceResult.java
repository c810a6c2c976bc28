package cn.solnevan.my.result;

/**
 * Reply of {@code POST bApi/company/add_e_commerce}: {code, msg, data}, code "200" is success.
 */
public class AddCommerceResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
