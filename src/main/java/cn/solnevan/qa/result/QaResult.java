package cn.solnevan.qa.result;

/**
 * Reply of {@code POST commonApi/question/add_question}: {code, msg, data};
 * code "200" is success.
 */
public class QaResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
