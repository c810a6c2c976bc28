/*
 * Models an evaluation list reply whose data is a list of DataBean entries. Each entry pairs the
 * writer's uid, user_type, avatar and nickname with the evaluation content. Every entry value is a
 * string and stays null when its key is absent.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_meeting_evaluate}, read by Gson: code ("200" success),
 * msg and data.
 */
public class GetMeetEvaluateResult {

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
     * An entry has no id of its own, so two evaluations by the same user are told apart only by
     * list position.
     */
    public static class DataBean {

        private String uid;
        private String user_type;
        private String head_img;
        private String nickname;
        private String content;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
