/*
 * Holds one parsed works list reply: status strings and a list of works, each with id, title,
 * creation time and pictures.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/users/my_works}: {code, msg, data}, code "200" is success.
 */
public class MyWorkListResult {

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

    public static class DataBean {

        /**
         * Primitive and the only field with a setter, so it starts false when the reply omits it
         * and callers may flip it later.
         */
        private boolean select;
        private String works_id;
        /**
         * Stays a String; no date parsing happens here.
         */
        private String create_time;
        private List<String> imgs;
        private String title;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getWorks_id() {
            return works_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getTitle() {
            return title;
        }
    }
}
