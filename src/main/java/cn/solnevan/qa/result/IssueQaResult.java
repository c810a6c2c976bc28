package cn.solnevan.qa.result;

/**
 * Reply of {@code POST commonApi/question/question_evalu}: {code, msg, data};
 * code "200" is success.
 */
public class IssueQaResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
