/*
 * Parses the question list reply into rows of quest_id, head_img, title, evalu_num, is_new_evalu
 * and is_hot, all strings.
 */
package cn.solnevan.qa.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/question/question_list}: {code, msg, data};
 * code "200" is success.
 */
public class QaSearchAndMyResult {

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

        private String quest_id;
        private String head_img;
        private String title;
        /**
         * A count stored as a string, so sorting or adding needs parsing by the caller.
         */
        private String evalu_num;
        private String is_new_evalu;
        private String is_hot;

        public String getQuest_id() {
            return quest_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getTitle() {
            return title;
        }

        public String getEvalu_num() {
            return evalu_num;
        }

        public String getIs_new_evalu() {
            return is_new_evalu;
        }

        public String getIs_hot() {
            return is_hot;
        }

        /**
         * The only setter, so is_new_evalu is the one value a caller can change after parsing. It
         * stays text, so a new value is a string too, and the change lives only in this object.
         */
        public void setIs_new_evalu(String is_new_evalu) {
            this.is_new_evalu = is_new_evalu;
        }
    }
}
