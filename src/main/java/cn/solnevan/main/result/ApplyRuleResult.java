package cn.solnevan.main.result;

/**
 * Holder of an application rule (ApplyRule), {code, msg, data}.
 */
public class ApplyRuleResult {

    private String code;
    private String msg;
    private ApplyRule data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ApplyRule getData() {
        return data;
    }

    public static class ApplyRule {
    }
}
