/*
 * Parses the question home reply: data holds a question list and a news list, and each question
 * carries its own list of evalus rows. The collect state of a question and nearly every field of
 * an evalus row have setters, so those values can be changed after parsing; such changes stay in
 * these objects. Missing keys leave strings and lists null and booleans false.
 */
package cn.solnevan.qa.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code GET commonApi/question/index}: {code, msg, data};
 * code "200" is success.
 */
public class QaHomeResult {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data key. The question and news lists may also be null, so test
     * every level before iterating.
     */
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

        private List<QuestionBean> question;
        private List<NewsBean> news;

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        /**
         * A short news row that points to a question by quest_id. As in the other row types here,
         * anonymous is text, not a boolean.
         */
        public static class NewsBean {

            private String anonymous;
            private String head_img;
            private String title;
            private String quest_id;

            public String getAnonymous() {
                return anonymous;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getTitle() {
                return title;
            }

            public String getQuest_id() {
                return quest_id;
            }
        }

        /**
         * A question row; collect_num and is_collect are its only fields with setters.
         */
        public static class QuestionBean {

            /**
             * A count stored as a string, so changing it means parsing and rewriting it; for
             * example, "3" becomes "4" after a collect. Integer.parseInt throws on text that is
             * not a number.
             */
            private String collect_num;
            private String anonymous;
            private String uid;
            private String user_type;
            private String cover_img;
            private String quest_id;
            /**
             * Kept separate from collect_num. setIs_collect does not touch the count, so a caller
             * that flips the flag must also set the new count, or the two will disagree.
             */
            private boolean is_collect;
            /**
             * Null when the key is absent; each row is an EvalusBean.
             */
            private List<EvalusBean> evalus;
            private String title;
            private String head_img;

            public String getCollect_num() {
                return collect_num;
            }

            public String getAnonymous() {
                return anonymous;
            }

            public String getUid() {
                return uid;
            }

            public String getUser_type() {
                return user_type;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getQuest_id() {
                return quest_id;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public List<EvalusBean> getEvalus() {
                return evalus;
            }

            public String getTitle() {
                return title;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public void setCollect_num(String collect_num) {
                this.collect_num = collect_num;
            }

            /**
             * Implements Serializable. As a static nested class it keeps no reference to
             * QuestionBean or DataBean, neither of which is Serializable, so a row can be
             * serialized on its own.
             */
            public static class EvalusBean implements Serializable {

                /**
                 * Has a getter and setter like the other fields, so it can be set on a row after
                 * parsing; nothing in this file gives it a value.
                 */
                private String tvColor;
                private String anonymous;
                private String collect_num;
                private String content;
                private String head_img;
                private String user_type;
                private String uid;
                /**
                 * is_author is text while is_collect is a boolean, so the two flags are tested
                 * differently: is_author by string comparison, is_collect directly.
                 */
                private String is_author;
                private String create_time;
                private String nickname;
                /**
                 * The only field here without a setter, so a row built by hand through the setters
                 * keeps a null evalu_id.
                 */
                private String evalu_id;
                private boolean is_collect;

                public String getUid() {
                    return uid;
                }

                public String getCollect_num() {
                    return collect_num;
                }

                public String getContent() {
                    return content;
                }

                public String getTvColor() {
                    return tvColor;
                }

                public String getIs_author() {
                    return is_author;
                }

                public String getAnonymous() {
                    return anonymous;
                }

                public String getHead_img() {
                    return head_img;
                }

                public String getUser_type() {
                    return user_type;
                }

                public String getEvalu_id() {
                    return evalu_id;
                }

                public boolean isIs_collect() {
                    return is_collect;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setTvColor(String tvColor) {
                    this.tvColor = tvColor;
                }

                public void setAnonymous(String anonymous) {
                    this.anonymous = anonymous;
                }

                public void setCollect_num(String collect_num) {
                    this.collect_num = collect_num;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public void setUser_type(String user_type) {
                    this.user_type = user_type;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setIs_author(String is_author) {
                    this.is_author = is_author;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setIs_collect(boolean is_collect) {
                    this.is_collect = is_collect;
                }
            }
        }
    }
}
