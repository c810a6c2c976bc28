/*
 * Carries a comment-detail reply: code and message, then one DataBean for the top comment with its
 * work id, text, author name, head image and time, plus a replys list of ReplysBean entries. Each
 * entry repeats those name, text, image and time fields and adds evalu_id, p_id, p_name and
 * is_myself. The class keeps the list as parsed and does no ordering or linking.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET airport/works/works_evaluate_detail}: {code, msg, data}, code "200" is success.
 */
public class CommentDetailResult {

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
         * Stays null if the reply carries no replys value, so test it before iterating.
         */
        private List<ReplysBean> replys;
        private String works_id;
        private String content;
        private String name;
        private String head_img;
        /**
         * A string exactly as the reply gives it; nothing here parses it into a date.
         */
        private String create_time;

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public String getWorks_id() {
            return works_id;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public static class ReplysBean {

            private String evalu_id;
            private String name;
            /**
             * This is a primitive boolean, so a reply without is_myself reads as false rather than
             * null.
             */
            private boolean is_myself;
            private String head_img;
            private String p_id;
            private String content;
            private String p_name;
            private String create_time;

            public String getEvalu_id() {
                return evalu_id;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_myself() {
                return is_myself;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getP_id() {
                return p_id;
            }

            public String getContent() {
                return content;
            }

            public String getP_name() {
                return p_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
