package cn.solnevan.airport.result;

/**
 * Reply of <code>airport/works/works_evaluate_del</code>: the {code, msg} envelope, code "200" on success.
 */
public class DeleteEvalueResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
