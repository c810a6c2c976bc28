/*
 * Models the user-homepage reply: code, msg and one DataBean describing another user's profile.
 * DataBean gathers identity data, many counters stored as Strings, subscription and price fields,
 * the is_follow and is_subcribe booleans, and three nested lists: interest users, user labels and
 * e-commerce links. DataBean and all three nested types implement Serializable, so a loaded
 * profile can be written and restored with Java serialization as a whole. The outer class does
 * not, so only data can be passed that way.
 */
package cn.solnevan.airport.result;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of <code>cApi/users/get_user_homepage</code>: the {code, msg, data} envelope, code "200" on success.
 */
public class OtherUserResult {

    private String code;
    private String msg;
    /**
     * A single profile object, not a list. It is null when the reply has no data.
     */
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

    /**
     * Serializable without a declared serialVersionUID, so the JVM computes one from the class's
     * shape. Adding or removing a field changes that value, and copies serialized earlier then
     * fail to load with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private String uid;
        private String head_img;
        private String nickname;
        private String online_status;
        /**
         * is_examine is a String. Its getter returns that text, so callers compare strings rather
         * than test a boolean.
         */
        private String is_examine;
        private String common_fun_num;
        private String common_follow_num;
        /**
         * For serialization to succeed, the List objects stored here must themselves be
         * serializable, as ArrayList is. The element types are declared Serializable below.
         */
        private List<InterestBean> interest;
        private List<UserLabelBean> user_label;
        /**
         * Primitive booleans default to false when the key is absent.
         */
        private boolean is_follow;
        /**
         * is_mutual is text, unlike the boolean is_follow.
         */
        private String is_mutual;
        private String content;
        private String desc;
        private String work_desc;
        private String sex;
        /**
         * Spelled is_subcribe, and its getter is isIs_subcribe. Defaults to false.
         */
        private boolean is_subcribe;
        private String subscribe_on;
        private String meeting_num;
        private String works_num;
        private String course_num;
        private String viewpoint_num;
        private String group_num;
        private String match_num;
        private String subcribe_num;
        private String fun_num;
        private String follow_num;
        private String likes_num;
        private List<ECommerceBean> e_commerce;
        private String official_tel;
        private String official_website;
        /**
         * pay_price is the only int among the price fields, so a missing value becomes 0.
         * subscribe_price, course_total_price and sub_discount_price stay strings.
         */
        private int pay_price;
        private String subscribe_price;
        private String course_total_price;
        private String sub_discount_price;
        private String bgimg;
        private String name;
        private String area_code;
        /**
         * sync_num is a String like the other counters and needs parsing for arithmetic.
         */
        private String sync_num;

        public String getUid() {
            return uid;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOnline_status() {
            return online_status;
        }

        /**
         * Named like a boolean getter but returns the String field unchanged.
         */
        public String isIs_examine() {
            return is_examine;
        }

        public String getCommon_fun_num() {
            return common_fun_num;
        }

        public String getCommon_follow_num() {
            return common_follow_num;
        }

        public List<InterestBean> getInterest() {
            return interest;
        }

        public List<UserLabelBean> getUser_label() {
            return user_label;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public String getIs_mutual() {
            return is_mutual;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public String getWork_desc() {
            return work_desc;
        }

        public String getSex() {
            return sex;
        }

        public boolean isIs_subcribe() {
            return is_subcribe;
        }

        public String getSubscribe_on() {
            return subscribe_on;
        }

        public String getMeeting_num() {
            return meeting_num;
        }

        public String getWorks_num() {
            return works_num;
        }

        public String getCourse_num() {
            return course_num;
        }

        public String getViewpoint_num() {
            return viewpoint_num;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getMatch_num() {
            return match_num;
        }

        public String getSubcribe_num() {
            return subcribe_num;
        }

        public String getFun_num() {
            return fun_num;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public String getLikes_num() {
            return likes_num;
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

        public int getPay_price() {
            return pay_price;
        }

        public String getSubscribe_price() {
            return subscribe_price;
        }

        public String getCourse_total_price() {
            return course_total_price;
        }

        public String getSub_discount_price() {
            return sub_discount_price;
        }

        public String getBgimg() {
            return bgimg;
        }

        public String getName() {
            return name;
        }

        public String getArea_code() {
            return area_code;
        }

        public String getSync_num() {
            return sync_num;
        }

        /**
         * A user in the interest list. select is its only mutable field, letting a caller mark
         * entries locally.
         */
        public static class InterestBean implements Serializable {

            private String uid;
            private String user_type;
            /**
             * Starts false unless the reply sets it.
             */
            private boolean select;
            private String head_img;
            private String nickname;

            public String getUid() {
                return uid;
            }

            public String getUser_type() {
                return user_type;
            }

            public boolean isSelect() {
                return select;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Changes only this object. The new value is carried along if the profile is
             * serialized.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Holds one label name. It must stay Serializable because DataBean contains a list of it.
         */
        public static class UserLabelBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * One e-commerce link with its image. It is Serializable for the same reason as the other
         * nested types.
         */
        public static class ECommerceBean implements Serializable {

            private String link_url;
            private String img;

            public String getLink_url() {
                return link_url;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
