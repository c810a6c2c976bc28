/*
 * Parses the recommend reply, which nests a second data key inside data. The rows and a hot_search
 * list of strings sit one level down, so rows are read with getData().getData().
 */
package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class CollaResult {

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
     * Holds the rows and the hot search terms; either list is null, not empty, when its key is
     * absent.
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

            private String link_url;
            private String title;
            private String type;
            private String create_time;
            private String area_name;
            /**
             * Reuses the label row type nested in SearchResult, so any change to that type also
             * changes what is parsed here.
             */
            private List<SearchResult.DataBean.ProJectBean.LabelsBean> labels;

            public String getLink_url() {
                return link_url;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getArea_name() {
                return area_name;
            }

            public List<SearchResult.DataBean.ProJectBean.LabelsBean> getLabels() {
                return labels;
            }
        }
    }
}
