package cn.solnevan.main.result;

/**
 * Reply of {@code POST bApi/matching/up_interview_status} and {@code POST cApi/index/cancle_interview}: {code, msg, data}, code "200" is success.
 */
public class ModifyStatusIntervResult {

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

        private String pay_sn;

        public String getPay_sn() {
            return pay_sn;
        }
    }
}
