/*
 * Holds one parsed user-search reply. Its data is a bare list of DataBean items with no wrapper
 * object, so there is no hot_search list here. Each item has uid, logo, short_name, company_label
 * and a works_img list of strings, and any missing key reads back as null.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/search_user}: {code, msg, data};
 * code "200" is success.
 */
public class CompanyBandResult {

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
        private String logo;
        private String short_name;
        private String company_label;
        private List<String> works_img;

        public String getUid() {
            return uid;
        }

        public String getLogo() {
            return logo;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getCompany_label() {
            return company_label;
        }

        public List<String> getWorks_img() {
            return works_img;
        }
    }
}
