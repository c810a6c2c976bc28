/*
 * Holds one page of chat history: a status code and text plus the messages, each with the sender's
 * uid and user_type, the content, its creation time, and the sender's nickname and avatar.
 */
package cn.solnevan.chat.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/chat/get_chat_msg}: {code, msg, data};
 * code "200" is success.
 */
public class ChatMsgResult {

    private String code;
    private String msg;
    /**
     * Stays null when the reply has no data, so check it before iterating.
     */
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
     * One message; every field is a string, create_time included, so any sorting or date
     * formatting is up to the caller.
     */
    public static class DataBean {

        private String uid;
        private String user_type;
        private String content;
        private String create_time;
        private String nickname;
        private String head_img;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
