/*
 * Holds the reply whose data is a single object with an image reference and a title, not a list.
 */
package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/notice/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AirRedMesResult {

    private String code;
    private String msg;
    /**
     * A single bean rather than a list; getData returns null when no data was filled in.
     */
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

        private String head_img;
        private String title;

        public String getHead_img() {
            return head_img;
        }

        public String getTitle() {
            return title;
        }
    }
}
