/*
 * Holds the parsed index reply as a list of DataBean sections, each with its own display fields
 * and a nested list of SpecialMatchsBean entries, so there are two levels of lists and either may
 * be null. No class here has a setter. SpecialMatchsBean carries the same head_img and works_img
 * pair as SpecialDetailResult.DataBean.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>airport/special/index</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class SpecialIndexResult {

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

        private String name;
        private String browse_num;
        private String cover_img;
        /**
         * bg_color and text_color are raw Strings with no format check in this class.
         */
        private String bg_color;
        /**
         * special_matchs is null when absent, so check it before iterating a section's entries.
         */
        private List<SpecialMatchsBean> special_matchs;
        private String special_id;
        private String text_color;

        public String getName() {
            return name;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getCover_img() {
            return cover_img;
        }

        public String getBg_color() {
            return bg_color;
        }

        public List<SpecialMatchsBean> getSpecial_matchs() {
            return special_matchs;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public String getText_color() {
            return text_color;
        }

        public static class SpecialMatchsBean {

            private String head_img;
            private String works_img;

            public String getHead_img() {
                return head_img;
            }

            public String getWorks_img() {
                return works_img;
            }
        }
    }
}
