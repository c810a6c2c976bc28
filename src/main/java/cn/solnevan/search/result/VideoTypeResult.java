package cn.solnevan.search.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/index/get_recommend}: {code, msg, data};
 * code "200" is success.
 */
public class VideoTypeResult {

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

    public static class DataBeanX {

        private List<DataBean> data;
        private List<String> hot_search;

        public List<DataBean> getData() {
            return data;
        }

        public List<String> getHot_search() {
            return hot_search;
        }

        /**
         * One course entry. Its three string fields match SearchResult.DataBean.CoursesBean, but
         * the two types are separate.
         */
        public static class DataBean {

            private String course_id;
            private String cover_img;
            private String title;

            public String getCourse_id() {
                return course_id;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
