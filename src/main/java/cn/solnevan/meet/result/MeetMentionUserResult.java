package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_m_mention_user}, read by Gson: code ("200" success),
 * msg and data.
 */
public class MeetMentionUserResult {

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

        private String head_img;

        public String getHead_img() {
            return head_img;
        }
    }
}
