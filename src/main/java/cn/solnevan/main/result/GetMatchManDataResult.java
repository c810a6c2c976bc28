/*
 * Holds a reply whose data is a list of matched people, each with ids, point values, profile text
 * and an is_select flag. DataBean can also be built directly through its six-argument constructor,
 * and it is Serializable, so whole records can be passed on by Java serialization.
 * MatchManSimpleInfo is a separate nine-string record nested alongside.
 */
package cn.solnevan.main.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET bApi/matching/selematch}: {code, msg, data}, code "200" is success.
 */
public class GetMatchManDataResult {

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

        private String cmatch_id;
        private String gl;
        private String uid;
        private String encourage_point;
        private String assure_point;
        /**
         * The only field with a setter; false unless the reply or setIs_select sets it.
         */
        private boolean is_select;
        private String head_img;
        private String area;
        private String education;
        /**
         * Money is text; parse it before any arithmetic.
         */
        private String money;
        private String name;
        private String position;
        private String works_img;

        /**
         * Kept explicit because the six-argument constructor removes the implicit no-argument one.
         */
        public DataBean() {
        }

        /**
         * Fills six of the thirteen fields; gl, uid, area, education, money and works_img stay
         * null, and is_select stays false. The arguments are all Strings in an order unlike the
         * fields, so swapping name and position still compiles.
         */
        public DataBean(String cmatch_id, String name, String head_img, String position, String encourage_point, String assure_point) {
            this.cmatch_id = cmatch_id;
            this.name = name;
            this.head_img = head_img;
            this.position = position;
            this.encourage_point = encourage_point;
            this.assure_point = assure_point;
        }

        public String getCmatch_id() {
            return cmatch_id;
        }

        public String getGl() {
            return gl;
        }

        public String getUid() {
            return uid;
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

        public String getHead_img() {
            return head_img;
        }

        public String getArea() {
            return area;
        }

        public String getEducation() {
            return education;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getWorks_img() {
            return works_img;
        }
    }

    /**
     * Getters only and no constructor, so each of the nine fields reads null unless filled during
     * deserialization.
     */
    public static class MatchManSimpleInfo {

        private String id;
        private String probability;
        private String uid;
        private String head_img;
        private String xin;
        private String area;
        private String name;
        private String sex;
        private String position;

        public String getId() {
            return id;
        }

        public String getProbability() {
            return probability;
        }

        public String getUid() {
            return uid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getXin() {
            return xin;
        }

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPosition() {
            return position;
        }
    }
}
