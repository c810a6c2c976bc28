/*
 * Holds a parsed reply as plain fields: the envelope wraps one DataBean holding a list of ListBean
 * entries and two int counters, and each entry can carry nested LabelsBean items and
 * GetCoorLabelResult.DataBean items. Nothing in the class assigns code, msg, data or the read-only
 * entry fields, so they stay at Java defaults (null, 0, false) until something outside the class
 * sets the private fields. A few setters let code change is_collect, demotype, getCoorLabel and
 * the label fields after the object exists.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/project/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class ProjectResult {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * list is null, not an empty list, when it was never filled, so check it before iterating.
         */
        private List<ListBean> list;
        /**
         * total_num and week_num are ints, so a reply without them reads as 0, which looks the
         * same as a real zero.
         */
        private int total_num;
        private int week_num;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getWeek_num() {
            return week_num;
        }

        public static class ListBean {

            private int type;
            private String link_url;
            private String title;
            private String work_id;
            private String project_id;
            /**
             * Defaults to false when absent; setIs_collect is the only way to change it on an
             * existing entry.
             */
            private boolean is_collect;
            private String demotype;
            /**
             * The field is itself named getCoorLabel, so its getter reads getGetCoorLabel. Its
             * element type belongs to GetCoorLabelResult, so a change to that class reshapes these
             * entries too.
             */
            private List<GetCoorLabelResult.DataBean> getCoorLabel;
            private String create_time;
            private String area_name;
            private List<LabelsBean> labels;
            private String name;
            private String signup_end_time;
            /**
             * surplus_num is a String, so comparing or summing it needs parsing first, and
             * Integer.parseInt throws NumberFormatException on text that is not a whole number.
             */
            private String surplus_num;
            private String tags_id;
            private String tags_name;

            public int getType() {
                return type;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getTitle() {
                return title;
            }

            public String getWork_id() {
                return work_id;
            }

            public String getProject_id() {
                return project_id;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public String getDemotype() {
                return demotype;
            }

            public List<GetCoorLabelResult.DataBean> getGetCoorLabel() {
                return getCoorLabel;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getArea_name() {
                return area_name;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public String getName() {
                return name;
            }

            public String getSignup_end_time() {
                return signup_end_time;
            }

            public String getSurplus_num() {
                return surplus_num;
            }

            public String getTags_id() {
                return tags_id;
            }

            public String getTags_name() {
                return tags_name;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public void setDemotype(String demotype) {
                this.demotype = demotype;
            }

            public void setGetCoorLabel(List<GetCoorLabelResult.DataBean> getCoorLabel) {
                this.getCoorLabel = getCoorLabel;
            }

            /**
             * Unlike the rest of ListBean, both fields here have setters, so a label can be built
             * in code, for example a new LabelsBean followed by setLabel_id and setLabel_name.
             */
            public static class LabelsBean {

                private String label_id;
                private String label_name;

                public String getLabel_id() {
                    return label_id;
                }

                public String getLabel_name() {
                    return label_name;
                }

                public void setLabel_id(String label_id) {
                    this.label_id = label_id;
                }

                public void setLabel_name(String label_name) {
                    this.label_name = label_name;
                }
            }
        }
    }
}
