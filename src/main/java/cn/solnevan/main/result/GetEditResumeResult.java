/*
 * Holds the resume editing reply, which nests twice: the outer data is a DataBeanX holding another
 * data object with the person's profile strings, beside a photo list. Reading a name therefore
 * takes getData().getData().getName(), and either level may be null when its key is missing.
 */
package cn.solnevan.main.result;

import cn.solnevan.bean.PhotoInfo;

import java.util.ArrayList;

/**
 * Reply of {@code GET cApi/users/get_resume_info}: {code, msg, data}, code "200" is success.
 */
public class GetEditResumeResult {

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

        /**
         * Shares the name data with the outer field but is a different type, DataBean, one level
         * deeper.
         */
        private DataBean data;
        private ArrayList<PhotoInfo> photo;

        public DataBean getData() {
            return data;
        }

        public ArrayList<PhotoInfo> getPhoto() {
            return photo;
        }

        public static class DataBean {

            private String name;
            private String introduce_myself;
            private String head_img;
            private String sex;
            /**
             * Birthday stays as the reply's text; parse it before any date arithmetic.
             */
            private String birthday;
            private String company_name;
            private String school_name;
            private String area_code;

            public String getName() {
                return name;
            }

            public String getIntroduce_myself() {
                return introduce_myself;
            }

            /**
             * The only setter in this file, so introduce_myself is the one profile value that can
             * be replaced on the parsed object.
             */
            public void setIntroduce_myself(String introduce_myself) {
                this.introduce_myself = introduce_myself;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getArea_code() {
                return area_code;
            }
        }
    }
}
