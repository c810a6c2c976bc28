package cn.solnevan.main.result;

/**
 * Reply of {@code POST cApi/users/education_data_add} and 2 other requests: {code, msg, data}, code "200" is success.
 */
public class Uploadcontant {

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

        private String integral_desc;

        public String getIntegral_desc() {
            return integral_desc;
        }
    }
}
