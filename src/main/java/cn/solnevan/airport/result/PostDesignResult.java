package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/viewPoint/point_add</code> and <code>airport/viewPoint/point_edit_post</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class PostDesignResult {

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

        private String point_id;

        public String getPoint_id() {
            return point_id;
        }
    }
}
