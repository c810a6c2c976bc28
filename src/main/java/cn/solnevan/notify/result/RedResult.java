/*
 * Parses the badge count reply into eight int counters under data, each read through its own
 * getter.
 */
package cn.solnevan.notify.result;

/**
 * Reply of {@code GET commonApi/notice/get_red_num}: {code, msg, data};
 * code "200" is success.
 */
public class RedResult {

    private String code;
    private String msg;
    /**
     * Null when the reply has no data key, so test it before reading any counter.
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

        /**
         * These counters are primitive ints, so a counter whose key is missing reads as 0, the
         * same as a real zero. There is no null to mark a counter as absent, so callers cannot
         * distinguish the two cases.
         */
        private int receive_num;
        private int send_num;
        private int interview_num;
        private int follow_unread_num;
        private int chat_unread_num;
        private int notice_unread_num;
        private int label_up_num;
        private int media_unread_num;

        public int getReceive_num() {
            return receive_num;
        }

        public int getSend_num() {
            return send_num;
        }

        public int getInterview_num() {
            return interview_num;
        }

        public int getFollow_unread_num() {
            return follow_unread_num;
        }

        public int getChat_unread_num() {
            return chat_unread_num;
        }

        public int getNotice_unread_num() {
            return notice_unread_num;
        }

        public int getLabel_up_num() {
            return label_up_num;
        }

        public int getMedia_unread_num() {
            return media_unread_num;
        }
    }
}
