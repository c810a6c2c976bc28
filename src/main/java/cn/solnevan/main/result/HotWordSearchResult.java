/*
 * Lists hot search words, each a keyword string with an int icon_type.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_hot_search_word}: {code, msg, data}, code "200" is success.
 */
public class HotWordSearchResult {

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

        private String keyword;
        /**
         * An int defaults to 0 when unset, so a word with no icon_type reads as type 0.
         */
        private int icon_type;

        public String getKeyword() {
            return keyword;
        }

        public int getIcon_type() {
            return icon_type;
        }
    }
}
