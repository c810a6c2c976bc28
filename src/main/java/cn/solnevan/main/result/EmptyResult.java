package cn.solnevan.main.result;

/**
 * Reply of {@code GET airport/matchRank/match_collect} and 37 other requests: {code, msg, data}, code "200" is success.
 */
public class EmptyResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
