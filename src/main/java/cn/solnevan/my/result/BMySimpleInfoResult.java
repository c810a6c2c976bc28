/*
 * Carries the company's short profile: code and message, then a single BMySimpleInfo with personal
 * image, logo, company name and a list of PhotoInfo.
 */
package cn.solnevan.my.result;

import cn.solnevan.bean.PhotoInfo;

import java.util.ArrayList;

/**
 * Reply of {@code GET bApi/company/my_simple_info}: {code, msg, data}, code "200" is success.
 */
public class BMySimpleInfoResult {

    private String code;
    private String msg;
    private BMySimpleInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BMySimpleInfo getData() {
        return data;
    }

    public static class BMySimpleInfo {

        private String personalImg;
        private String logo;
        private String company_name;
        /**
         * Declared as ArrayList, not List, so callers get the concrete type. It is null when the
         * reply has no photo key.
         */
        private ArrayList<PhotoInfo> photo;

        public String getPersonalImg() {
            return personalImg;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public ArrayList<PhotoInfo> getPhoto() {
            return photo;
        }
    }
}
