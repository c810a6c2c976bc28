/*
 * Gives the notice index reply its Java shape. Every row value is a string exposed through a
 * getter only, with no setter.
 */
package cn.solnevan.notify.result;

/**
 * Notice index of NewNoticeView (no service method names the request yet): {code, msg, data};
 * code "200" is success. NewsResult wraps its DataBean.NewBean rows.
 */
public class NoticeIndexResult {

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

    /**
     * DataBean declares no fields of its own, only the nested NewBean type, so the object returned
     * by getData carries no readable values.
     */
    public static class DataBean {

        /**
         * One notice row. j_type is text with no fixed set of values in this class, so code
         * branching on it must compare strings. Each of the seven fields is null when its key is
         * missing.
         */
        public static class NewBean {

            private String j_type;
            private String head_img;
            private String create_time;
            private String user_name;
            private String content;
            private String remark;
            private String img;

            public String getJ_type() {
                return j_type;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getContent() {
                return content;
            }

            public String getRemark() {
                return remark;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
