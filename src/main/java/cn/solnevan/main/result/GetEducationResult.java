/*
 * Holds a reply whose data is a list of education records, each with school, major, years, level
 * and an edu_id, all strings read through getters.
 */
package cn.solnevan.main.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET cApi/users/education_data}: {code, msg, data}, code "200" is success.
 */
public class GetEducationResult {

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

    /**
     * Serializable, and every field is a String, so default Java serialization covers the whole
     * record.
     */
    public static class DataBean implements Serializable {

        private String school_name;
        private String major;
        /**
         * Years are strings; parse them before any arithmetic, such as a length of study.
         */
        private String enter_year;
        private String end_year;
        private String education;
        private String edu_id;

        public String getSchool_name() {
            return school_name;
        }

        public String getMajor() {
            return major;
        }

        public String getEnter_year() {
            return enter_year;
        }

        public String getEnd_year() {
            return end_year;
        }

        public String getEducation() {
            return education;
        }

        public String getEdu_id() {
            return edu_id;
        }
    }
}
