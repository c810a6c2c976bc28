/*
 * Holds one parsed service detail reply: status strings and a single service with icon, name,
 * description, price, open state, purchase count and id, plus two nested lists of included
 * services and privileges. The outer and nested types only expose getters, so the parsed data is
 * read-only.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/service/service_detail}: {code, msg, data}, code "200" is success.
 */
public class ServiceDelResult {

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

        private List<GiveServiceBean> give_service;
        private List<PrivilegeBean> privilege;
        private String icon;
        private String name;
        private String desc;
        /**
         * A primitive double, so a missing price reads 0.0, while the price in the service index
         * reply is a String.
         */
        private double price;
        /**
         * is_open and buy_num stay Strings; callers parse them if they need a flag or a count.
         */
        private String is_open;
        private String buy_num;
        private String service_id;

        public List<GiveServiceBean> getGive_service() {
            return give_service;
        }

        public List<PrivilegeBean> getPrivilege() {
            return privilege;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public double getPrice() {
            return price;
        }

        public String getIs_open() {
            return is_open;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getService_id() {
            return service_id;
        }

        /**
         * Each privilege carries icon, name and a description; the included-service entries below
         * carry only icon and name.
         */
        public static class PrivilegeBean {

            private String icon;
            private String name;
            private String desc;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class GiveServiceBean {

            private String icon;
            private String name;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }
        }
    }
}
