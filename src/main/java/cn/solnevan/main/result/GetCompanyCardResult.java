/*
 * Holds a company card reply: code, msg and one data object. The data object carries the company's
 * names, images, type, size, location and year, a list of strings under peip, job and xinzi text,
 * a description and a photo list. Every member has only a getter, so the object is read as parsed.
 */
package cn.solnevan.main.result;

import cn.solnevan.bean.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Server reply: {code, msg, data}, code "200" is success.
 */
public class GetCompanyCardResult {

    private String code;
    private String msg;
    private CompanyCardInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CompanyCardInfo getData() {
        return data;
    }

    public static class CompanyCardInfo {

        private String company_name;
        private String real_name;
        private String bgimg;
        private String logo;
        /**
         * Type and size are strings as sent, not parsed values.
         */
        private String company_type;
        private String companyt_size;
        private String area_code;
        private String company_year;
        /**
         * A list of plain strings; null when the key is absent.
         */
        private List<String> peip;
        private String job;
        private String xinzi;
        private String company_content;
        /**
         * Declared as ArrayList rather than List, and the getter hands back this same instance, so
         * changes a caller makes to it change this object too.
         */
        private ArrayList<PhotoInfo> photo;

        public String getCompany_name() {
            return company_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompany_type() {
            return company_type;
        }

        public String getCompanyt_size() {
            return companyt_size;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getCompany_year() {
            return company_year;
        }

        public List<String> getPeip() {
            return peip;
        }

        public String getJob() {
            return job;
        }

        public String getXinzi() {
            return xinzi;
        }

        public String getCompany_content() {
            return company_content;
        }

        public ArrayList<PhotoInfo> getPhoto() {
            return photo;
        }
    }
}
