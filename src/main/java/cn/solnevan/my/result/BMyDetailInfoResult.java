package cn.solnevan.my.result;

import java.io.Serializable;

/**
 * Reply of {@code GET bApi/company/my_detail_info}: {code, msg, data}, code "200" is success.
 */
public class BMyDetailInfoResult {

    private String code;
    private String msg;
    private BMyDetailInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BMyDetailInfo getData() {
        return data;
    }

    public static class BMyDetailInfo implements Serializable {
    }
}
