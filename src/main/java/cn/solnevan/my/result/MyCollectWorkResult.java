/*
 * Carries the user's collected works: code and message, then one DataBean per work with works_id,
 * title, create_time, a list of image strings and a select flag.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/users/my_collect_works}: {code, msg, data}, code "200" is success.
 */
public class MyCollectWorkResult {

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
         * Has a setter, so it can be flipped after parsing. As a primitive it starts false when
         * the reply omits it.
         */
        private boolean select;
        private String works_id;
        /**
         * May be null or empty, so a caller reading the first image should check first.
         */
        private List<String> imgs;
        private String title;
        private String create_time;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getWorks_id() {
            return works_id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
