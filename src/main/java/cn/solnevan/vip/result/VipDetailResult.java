/*
 * Holds the reply as plain objects without setters, so the fields are filled from outside by name.
 * The snake_case field names must therefore match the reply's keys. DataBean carries the user's
 * nickname and avatar, the memberships held in user_vips and the plans on offer in vips.
 */
package cn.solnevan.vip.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/vip/vip_detail}: {code, msg, data}, code "200" is success.
 */
public class VipDetailResult {

    /**
     * Kept as a String, so success is a comparison with the text "200", not a number check.
     */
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

        private String head_img;
        private String nickname;
        private List<UserVipsBean> user_vips;
        private List<VipsBean> vips;

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public List<UserVipsBean> getUser_vips() {
            return user_vips;
        }

        public List<VipsBean> getVips() {
            return vips;
        }

        public static class UserVipsBean {

            private String name;
            /**
             * An unparsed string; any date handling is up to the caller.
             */
            private String end_time;
            private String vip_icon;

            public String getName() {
                return name;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getVip_icon() {
                return vip_icon;
            }
        }

        public static class VipsBean {

            /**
             * Price and month are strings too, so any arithmetic on them needs parsing first.
             */
            private String vip_id;
            private String price;
            private String name;
            private String remark;
            private String desc;
            private String month;
            /**
             * If nothing sets it, it keeps Java's default of false.
             */
            private boolean is_open;

            public String getVip_id() {
                return vip_id;
            }

            public String getPrice() {
                return price;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public String getDesc() {
                return desc;
            }

            public String getMonth() {
                return month;
            }

            public boolean isIs_open() {
                return is_open;
            }
        }
    }
}
