/*
 * Parses the payment data reply into one data object holding seven strings, each read through a
 * getter only.
 */
package cn.solnevan.pay.result;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of {@code GET commonApi/pay/get_pay_data}: {code, msg, data};
 * code "200" is success.
 */
public class WxPayResult {

    private String code;
    private String msg;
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

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and cannot name a field, so the Gson annotation maps the JSON
         * key package to packageX. Without the annotation the key would be skipped and packageX
         * would stay null.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as text, like every other field here, with no numeric conversion.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
