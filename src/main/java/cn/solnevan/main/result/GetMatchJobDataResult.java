/*
 * Holds a reply whose data is a list of matched job records, each with ids, point values, company
 * and position text, and an is_select flag. DataBean can also be built directly through its
 * six-argument constructor, and it is Serializable, so whole records can be passed on by Java
 * serialization. MatchJobSimpleInfo is a smaller record type nested alongside, with eight strings.
 */
package cn.solnevan.main.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET cApi/index/similar_matches}: {code, msg, data}, code "200" is success.
 */
public class GetMatchJobDataResult {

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
     * Every field is a String or boolean, so default serialization covers all of it.
     */
    public static class DataBean implements Serializable {

        private String bmath_id;
        private String gl;
        private String buid;
        private String encourage_point;
        private String assure_point;
        /**
         * Only this flag has a setter; it is false unless the reply or setIs_select sets it.
         */
        private boolean is_select;
        private String logo;
        private String money;
        private String area_code;
        private String company_name;
        private String position_name;
        private String recruit_num;
        private String works_img;

        /**
         * Declaring the six-argument constructor removes Java's implicit no-argument one, so this
         * empty constructor keeps no-argument creation working.
         */
        public DataBean() {
        }

        /**
         * Sets six of the thirteen fields; gl, buid, money, area_code, recruit_num and works_img
         * stay null, and is_select stays false. The argument order differs from the field order
         * and every argument is a String, so swapped arguments still compile.
         */
        public DataBean(String bmath_id, String company_name, String logo, String position_name, String encourage_point, String assure_point) {
            this.bmath_id = bmath_id;
            this.company_name = company_name;
            this.logo = logo;
            this.position_name = position_name;
            this.encourage_point = encourage_point;
            this.assure_point = assure_point;
        }

        public String getBmath_id() {
            return bmath_id;
        }

        public String getGl() {
            return gl;
        }

        public String getBuid() {
            return buid;
        }

        public String getEncourage_point() {
            return encourage_point;
        }

        public String getAssure_point() {
            return assure_point;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getLogo() {
            return logo;
        }

        public String getMoney() {
            return money;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public String getRecruit_num() {
            return recruit_num;
        }

        public String getWorks_img() {
            return works_img;
        }
    }

    /**
     * Getters only, so each field stays null unless filled when the object is deserialized.
     */
    public static class MatchJobSimpleInfo {

        private String id;
        private String gl;
        private String buid;
        private String logo;
        private String money;
        private String area_code;
        private String company_name;
        private String position_name;

        public String getId() {
            return id;
        }

        public String getGl() {
            return gl;
        }

        public String getBuid() {
            return buid;
        }

        public String getLogo() {
            return logo;
        }

        public String getMoney() {
            return money;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getPosition_name() {
            return position_name;
        }
    }
}
