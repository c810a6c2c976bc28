/*
 * Holds the parsed topic list; its DataBean is also the element type of WorksDemoResult's topdata,
 * so changing these two fields reshapes both replies.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/topic/get_topics</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class TopiceNameResult {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No setters, so a row is read-only once filled.
     */
    public static class DataBean {

        private String name;
        private String topic_id;

        public String getName() {
            return name;
        }

        public String getTopic_id() {
            return topic_id;
        }
    }
}
