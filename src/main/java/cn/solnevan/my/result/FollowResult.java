package cn.solnevan.my.result;

/**
 * Reply of {@code POST commonApi/users/user_follow}: {code, msg, data}, code "200" is success.
 */
public class FollowResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
