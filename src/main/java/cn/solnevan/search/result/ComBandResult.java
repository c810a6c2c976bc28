/*
 * Holds one parsed recommend reply with a payload nested two levels deep. The data field is a
 * DataBeanX, and that in turn holds the item list (also named data) and a hot_search list of plain
 * strings. Each item is a DataBean of string fields keyed by uid. There are no setters, and any
 * key missing from the reply leaves its getter returning null.
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class ComBandResult {

    private String code;
    private String msg;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Payload wrapper: the data list and the hot_search list are read separately, and either one
     * can be null on its own.
     */
    public static class DataBeanX {

        private List<DataBean> data;
        private List<String> hot_search;

        public List<DataBean> getData() {
            return data;
        }

        public List<String> getHot_search() {
            return hot_search;
        }

        public static class DataBean {

            private String uid;
            private String short_name;
            private String logo;
            private String company_label;
            private String company_type;
            private String company_size;
            private String area_code;

            public String getUid() {
                return uid;
            }

            public String getShort_name() {
                return short_name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCompany_label() {
                return company_label;
            }

            public String getCompany_type() {
                return company_type;
            }

            public String getCompany_size() {
                return company_size;
            }

            public String getArea_code() {
                return area_code;
            }
        }
    }
}
