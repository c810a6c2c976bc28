package cn.solnevan.notify.result;

/**
 * Reply of {@code POST bApi/matching/interview_score}, {@code POST cApi/index/interview_score}: {code, msg, data};
 * code "200" is success.
 */
public class CBinteResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
