/*
 * Lists companies offered by the shield module, each a company_name and bid pair with read-only
 * getters.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/shield/get_company}: {code, msg, data}, code "200" is success.
 */
public class RelatedCompanyResult {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String company_name;
        /**
         * Named bid with no underscore, unlike b_id in the blocked-company list.
         */
        private String bid;

        public String getCompany_name() {
            return company_name;
        }

        public String getBid() {
            return bid;
        }
    }
}
