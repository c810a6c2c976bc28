/*
 * Holds a parsed label reply as a list of DataBean entries, each pairing a label_id with its
 * display name. Any field whose key is absent stays null.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/label/get_labels}, read by Gson: code ("200" success), msg and
 * data.
 */
public class CloudGetLabelResult {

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
     * Both values are strings, so an id such as "7" must be parsed before any numeric comparison.
     */
    public static class DataBean {

        private String label_id;
        private String name;

        public String getLabel_id() {
            return label_id;
        }

        public String getName() {
            return name;
        }
    }
}
