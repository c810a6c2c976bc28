package cn.solnevan.airport.result;

/**
 * Reply of <code>commonApi/teamWork/set_reward_amount</code>: the {code, msg} envelope, code "200" on success.
 */
public class RewardAmountResult {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
