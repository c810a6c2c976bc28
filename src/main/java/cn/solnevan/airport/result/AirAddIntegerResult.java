package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/works/works_add</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AirAddIntegerResult {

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
