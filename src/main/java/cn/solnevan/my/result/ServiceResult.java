/*
 * Holds one parsed service index reply: status strings and a list of named groups, each holding a
 * list of services with id, icon, name, tips, open state, status and price.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/service/index}: {code, msg, data}, code "200" is success.
 */
public class ServiceResult {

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

    /**
     * A group ties a heading name to its services; a missing service list reads null through the
     * getter.
     */
    public static class DataBean {

        private String name;
        private List<ServiceBean> service;

        public String getName() {
            return name;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public static class ServiceBean {

            private String status;
            private String service_id;
            private String icon;
            private String name;
            private String tips;
            private String is_open;
            /**
             * Text, not a number, unlike the double price in the service detail reply, so a caller
             * must parse it.
             */
            private String price;

            public String getStatus() {
                return status;
            }

            public String getService_id() {
                return service_id;
            }

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getTips() {
                return tips;
            }

            public String getIs_open() {
                return is_open;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
