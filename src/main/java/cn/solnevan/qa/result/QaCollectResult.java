package cn.solnevan.qa.result;

/**
 * Reply of {@code GET commonApi/question/question_evalu_collect}: {code, msg, data};
 * code "200" is success.
 */
public class QaCollectResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
