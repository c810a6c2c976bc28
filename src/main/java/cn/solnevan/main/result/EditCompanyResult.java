/*
 * Holds the company profile reply used for editing. The top level has code and msg, then one data
 * object with the company's text fields, images, a list of e-commerce entries and a boolean flag.
 * Every member has only a getter, so values come solely from the parsed reply and stay null when a
 * key is absent.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/company/companyMaterial}: {code, msg, data}, code "200" is success.
 */
public class EditCompanyResult {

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

        /**
         * Kept as the text the reply sends; compare it as a string.
         */
        private String b_identy_type;
        /**
         * Null when the reply omits it; each entry carries its own id, image, name and link.
         */
        private List<ECommerceBean> e_commerce;
        private String official_tel;
        private String official_website;
        private String short_name;
        private String company_name;
        private String real_name;
        private String company_content;
        private String logo;
        private String bgimg;
        /**
         * A primitive boolean, so a missing key reads as false rather than null.
         */
        private boolean is_overdue;
        /**
         * Year and area code arrive as strings; convert them before numeric use.
         */
        private String company_year;
        private String area_code;

        public String getB_identy_type() {
            return b_identy_type;
        }

        public List<ECommerceBean> getE_commerce() {
            return e_commerce;
        }

        public String getOfficial_tel() {
            return official_tel;
        }

        public String getOfficial_website() {
            return official_website;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCompany_content() {
            return company_content;
        }

        public String getLogo() {
            return logo;
        }

        public String getBgimg() {
            return bgimg;
        }

        public boolean isIs_overdue() {
            return is_overdue;
        }

        public String getCompany_year() {
            return company_year;
        }

        public String getArea_code() {
            return area_code;
        }

        /**
         * Read-only like its parent; com_id is the only identifier it holds.
         */
        public static class ECommerceBean {

            private String com_id;
            private String img;
            private String name;
            private String link_url;

            public String getCom_id() {
                return com_id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getLink_url() {
                return link_url;
            }
        }
    }
}
