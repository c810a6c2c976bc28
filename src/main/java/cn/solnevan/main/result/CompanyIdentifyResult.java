/*
 * Holds a reply made of a code string, a message string and a nested payload of company
 * identification fields, all read and written through plain getters and setters with no checks or
 * conversion. Every field starts null until its setter runs. The payload is held by reference, so
 * a caller that edits the object returned by getData changes what this result holds.
 */
package cn.solnevan.main.result;

public class CompanyIdentifyResult {

    private String code;
    /**
     * Object here names the nested class declared below, not java.lang.Object, because a member
     * type shadows it throughout this class body; getData and setData use the same nested type.
     */
    private Object data;
    private String msg;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Every field, amount and pay_status included, is a String, so no numeric parsing or status
     * checking happens here; getters return exactly what was set, which may be null.
     */
    public static class Object {

        private String amount;
        private String enterprise_name;
        private String legal_person;
        private String license_img;
        private String license_img_path;
        private String pay_sn;
        private String pay_status;
        private String refuse_reason;
        private String register_nub;
        private String type;
        private String yingye;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getLicense_img_path() {
            return license_img_path;
        }

        public void setLicense_img_path(String license_img_path) {
            this.license_img_path = license_img_path;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public void setRefuse_reason(String refuse_reason) {
            this.refuse_reason = refuse_reason;
        }

        public String getLicense_img() {
            return license_img;
        }

        public void setLicense_img(String license_img) {
            this.license_img = license_img;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getRegister_nub() {
            return register_nub;
        }

        public void setRegister_nub(String register_nub) {
            this.register_nub = register_nub;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYingye() {
            return yingye;
        }

        public void setYingye(String yingye) {
            this.yingye = yingye;
        }
    }
}
