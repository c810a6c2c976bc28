/*
 * Holds the reply listing a company's colleagues. The top level has code, msg and a single data
 * object, and data carries two lists of people plus four strings about the caller's company. Every
 * member has only a getter, so once filled each object is only read.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/colleague/my_colleague}: {code, msg, data}, code "200" is success.
 */
public class ColleagueResult {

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
         * Either list is null when its key is missing from the reply, so check before iterating.
         */
        private List<MyColleagueBean> my_colleague;
        private List<NewColleagueApplyBean> new_colleague_apply;
        private String b_id;
        /**
         * A string, not a boolean, so callers compare its text rather than testing it directly.
         */
        private String is_b_admin;
        private String code_desc;
        private String code_tips;

        public List<MyColleagueBean> getMy_colleague() {
            return my_colleague;
        }

        public List<NewColleagueApplyBean> getNew_colleague_apply() {
            return new_colleague_apply;
        }

        public String getB_id() {
            return b_id;
        }

        public String getIs_b_admin() {
            return is_b_admin;
        }

        public String getCode_desc() {
            return code_desc;
        }

        public String getCode_tips() {
            return code_tips;
        }

        /**
         * Same three fields as MyColleagueBean but a separate class, so each list's element type
         * can change on its own.
         */
        public static class NewColleagueApplyBean {

            private String uid;
            private String head_img;
            private String name;

            public String getUid() {
                return uid;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getName() {
                return name;
            }
        }

        public static class MyColleagueBean {

            private String uid;
            private String head_img;
            private String name;

            public String getUid() {
                return uid;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getName() {
                return name;
            }
        }
    }
}
