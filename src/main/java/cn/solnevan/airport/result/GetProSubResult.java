/*
 * Holds a subscription summary: an open flag, a price, a list of info strings and a list of
 * projects. Each project carries a title, an area and a list of labels. The three nested classes
 * are static, so each can be created without an outer instance, and no field has a setter.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/project/get_subscribe</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class GetProSubResult {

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

        private boolean is_open;
        /**
         * A double that reads 0.0 when unset.
         */
        private double sub_price;
        private List<String> sub_info;
        private List<ProjectBean> project;
        /**
         * A count stored as text beside the project list. Nothing here ties it to project.size(),
         * so the two can differ.
         */
        private String project_total_num;

        public boolean isIs_open() {
            return is_open;
        }

        public double getSub_price() {
            return sub_price;
        }

        public List<String> getSub_info() {
            return sub_info;
        }

        public List<ProjectBean> getProject() {
            return project;
        }

        public String getProject_total_num() {
            return project_total_num;
        }

        public static class ProjectBean {

            private String title;
            private String area_name;
            private List<LabelsBean> labels;

            public String getTitle() {
                return title;
            }

            public String getArea_name() {
                return area_name;
            }

            public List<LabelsBean> getLabels() {
                return labels;
            }

            public static class LabelsBean {

                private String label_name;

                public String getLabel_name() {
                    return label_name;
                }
            }
        }
    }
}
