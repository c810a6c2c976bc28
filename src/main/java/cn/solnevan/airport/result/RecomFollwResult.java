/*
 * Holds the parsed reply as a list of read-only DataBean rows; each row has the five fields uid,
 * user_type, nickname, num and head_img that RankingResult.DataBean also has, without is_follow
 * and ranking.
 */
package cn.solnevan.airport.result;

import java.util.List;

/**
 * Reply of <code>commonApi/group/recommend_follow</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class RecomFollwResult {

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

        private String uid;
        private String user_type;
        private String nickname;
        /**
         * num is text, so any arithmetic on it needs parsing, which throws NumberFormatException
         * on non-numeric text.
         */
        private String num;
        private String head_img;

        public String getUid() {
            return uid;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
