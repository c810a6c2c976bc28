/*
 * Holds one parsed user-search reply whose data is a bare list of people, not a wrapper, so no
 * hot_search list comes with it. Each DataBean carries uid, nickname, sex, head_img, label,
 * constellation, area_code, work_desc and a works_img list. Every scalar value, sex included, is a
 * string, so comparisons must be made on text.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/search_user}: {code, msg, data};
 * code "200" is success.
 */
public class NetWorkSearchResult {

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

        private String uid;
        private String head_img;
        private String label;
        private String constellation;
        private String area_code;
        private String nickname;
        private String sex;
        private String work_desc;
        /**
         * Null if the reply leaves out works_img; an empty list means the reply named no images.
         */
        private List<String> works_img;

        public String getUid() {
            return uid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getLabel() {
            return label;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getWork_desc() {
            return work_desc;
        }

        public List<String> getWorks_img() {
            return works_img;
        }
    }
}
