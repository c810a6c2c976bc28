/*
 * Plain holder for an income reply: a code, a message and one DataBean of float amounts. Each
 * setter stores its value and each getter returns it, with no sums or rounding in between.
 */
package cn.solnevan.my.result;

public class IncomeResult {

    /**
     * The code is text; comparing it with == would test object identity, so equals is the check
     * that works.
     */
    private String code;
    private String msg;
    /**
     * Null until setData is called; reading any amount through getData() while it is null throws
     * NullPointerException.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Sixteen primitive floats: one total plus five groups of three named X_income, X_income_today
     * and X_income_lv. Being primitives, an unset field reads 0.0, so a missing amount and a real
     * zero cannot be told apart.
     */
    public static class DataBean {

        /**
         * total_income is stored as given and is never computed from the other fifteen fields
         * here, so it need not equal their sum.
         */
        private float total_income;
        private float interview_income;
        private float interview_income_today;
        /**
         * The _lv fields are floats like the others; nothing in this class relates them to the
         * income or _today values.
         */
        private float interview_income_lv;
        private float video_income;
        private float video_income_today;
        private float video_income_lv;
        private float dream_income;
        private float dream_income_today;
        private float dream_income_lv;
        private float twork_income;
        private float twork_income_today;
        private float twork_income_lv;
        private float sub_income;
        private float sub_income_today;
        private float sub_income_lv;

        public float getTotal_income() {
            return total_income;
        }

        /**
         * float keeps a 24-bit significand, so whole amounts above 16777216 start to lose
         * precision; for example 16777217 stored here reads back as 16777216.
         */
        public void setTotal_income(float total_income) {
            this.total_income = total_income;
        }

        public float getInterview_income() {
            return interview_income;
        }

        public void setInterview_income(float interview_income) {
            this.interview_income = interview_income;
        }

        /**
         * Each _today field is independent of its running total; setting one does not change the
         * other.
         */
        public float getInterview_income_today() {
            return interview_income_today;
        }

        public void setInterview_income_today(float interview_income_today) {
            this.interview_income_today = interview_income_today;
        }

        public float getInterview_income_lv() {
            return interview_income_lv;
        }

        public void setInterview_income_lv(float interview_income_lv) {
            this.interview_income_lv = interview_income_lv;
        }

        public float getVideo_income() {
            return video_income;
        }

        public void setVideo_income(float video_income) {
            this.video_income = video_income;
        }

        public float getVideo_income_today() {
            return video_income_today;
        }

        public void setVideo_income_today(float video_income_today) {
            this.video_income_today = video_income_today;
        }

        public float getVideo_income_lv() {
            return video_income_lv;
        }

        public void setVideo_income_lv(float video_income_lv) {
            this.video_income_lv = video_income_lv;
        }

        public float getDream_income() {
            return dream_income;
        }

        public void setDream_income(float dream_income) {
            this.dream_income = dream_income;
        }

        public float getDream_income_today() {
            return dream_income_today;
        }

        public void setDream_income_today(float dream_income_today) {
            this.dream_income_today = dream_income_today;
        }

        public float getDream_income_lv() {
            return dream_income_lv;
        }

        public void setDream_income_lv(float dream_income_lv) {
            this.dream_income_lv = dream_income_lv;
        }

        public float getTwork_income() {
            return twork_income;
        }

        public void setTwork_income(float twork_income) {
            this.twork_income = twork_income;
        }

        public float getTwork_income_today() {
            return twork_income_today;
        }

        public void setTwork_income_today(float twork_income_today) {
            this.twork_income_today = twork_income_today;
        }

        public float getTwork_income_lv() {
            return twork_income_lv;
        }

        public void setTwork_income_lv(float twork_income_lv) {
            this.twork_income_lv = twork_income_lv;
        }

        public float getSub_income() {
            return sub_income;
        }

        /**
         * Setters accept any float, including negative values, NaN and infinity; no range check is
         * made.
         */
        public void setSub_income(float sub_income) {
            this.sub_income = sub_income;
        }

        public float getSub_income_today() {
            return sub_income_today;
        }

        public void setSub_income_today(float sub_income_today) {
            this.sub_income_today = sub_income_today;
        }

        public float getSub_income_lv() {
            return sub_income_lv;
        }

        public void setSub_income_lv(float sub_income_lv) {
            this.sub_income_lv = sub_income_lv;
        }
    }
}
