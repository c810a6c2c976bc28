package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/topic/get_topic_num</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class TopicNumResult {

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

        private String num;

        public String getNum() {
            return num;
        }
    }
}
