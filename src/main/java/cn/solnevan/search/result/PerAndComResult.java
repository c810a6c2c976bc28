/*
 * Holds one parsed recommended-user reply whose data is a plain list of entries. Each entry is
 * only a head_img string and a uid, with no wrapper object or hot_search list, and unset values
 * read as null.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend_user}: {code, msg, data};
 * code "200" is success.
 */
public class PerAndComResult {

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

        private String head_img;
        private String uid;

        public String getHead_img() {
            return head_img;
        }

        public String getUid() {
            return uid;
        }
    }
}
