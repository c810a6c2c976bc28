/*
 * Carries the reminder-settings reply: code and message, then one data object with three settings,
 * each a string.
 */
package cn.solnevan.my.result;

/**
 * Reply of {@code GET commonApi/remind/get_remind_info}: {code, msg, data}, code "200" is success.
 */
public class AssistantSettingResult {

    private String code;
    private String msg;
    /**
     * A single object, not a list, and null when the reply lacks it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All three settings arrive as strings, not booleans or numbers, so compare them by their
         * text value.
         */
        private String countdown_remind;
        private String is_daily_remind;
        private String is_offer_remind;

        public String getCountdown_remind() {
            return countdown_remind;
        }

        public String getIs_daily_remind() {
            return is_daily_remind;
        }

        public String getIs_offer_remind() {
            return is_offer_remind;
        }
    }
}
