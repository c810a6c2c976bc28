/*
 * Holds a list of categories, each with an id, a name, an English name and a select flag.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>cApi/index/opt_position</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class AirGetJobResult {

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

        private String cate_id;
        private String name;
        /**
         * A primitive that defaults to false when the reply omits it.
         */
        private boolean select;
        private String english_name;

        public String getCate_id() {
            return cate_id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public String getEnglish_name() {
            return english_name;
        }

        /**
         * Every field has a setter, so items can be marked selected or built by hand as well as
         * parsed.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEnglish_name(String english_name) {
            this.english_name = english_name;
        }
    }
}
