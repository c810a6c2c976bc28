/*
 * Wraps a list of tag entries. The list's element type is AllTagResult.DataBean, and the nested
 * DataBean declared here is a separate type that this list does not hold.
 */
package cn.solnevan.airport.result;

import java.util.List;

public class ResumeTimeData {
    private List<AllTagResult.DataBean> data;

    public List<AllTagResult.DataBean> getData() {
        return data;
    }

    public void setData(List<AllTagResult.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String clickable;
        private String data_code;
        /**
         * Named isSelect with accessors isSelect and setSelect, so its bean property name is
         * "select". It starts false until set.
         */
        private boolean isSelect;

        public String getClickable() {
            return clickable;
        }

        public void setClickable(String clickable) {
            this.clickable = clickable;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getData_code() {
            return data_code;
        }

        public void setData_code(String data_code) {
            this.data_code = data_code;
        }
    }
}
