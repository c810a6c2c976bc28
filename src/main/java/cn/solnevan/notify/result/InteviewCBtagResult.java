package cn.solnevan.notify.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/matching/get_interview_tags}, {@code GET cApi/index/get_interview_tags}: {code, msg, data};
 * code "200" is success.
 */
public class InteviewCBtagResult {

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

        private String tag;
        private String num;

        public String getTag() {
            return tag;
        }

        public String getNum() {
            return num;
        }
    }
}
