/*
 * Carries the media index reply: a string code, a message, and data with two lists, the media
 * categories and the packages. Each package holds its type, id, two prices as doubles, name,
 * description, buy count as text, icon strings under meida_icon, and a list of privileges, each
 * with an icon, name, subtitle and description. The package and privilege classes implement
 * Serializable, so a package can be serialized together with its privileges. The categories and
 * the outer reply cannot.
 */
package cn.solnevan.mediacloud.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of {@code commonApi/media/get_media_index}, read by Gson: code ("200" success), msg
 * and data.
 */
public class MediaAllResult {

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

        private List<MediaCateBean> media_cate;
        /**
         * The reply's key is package, which is a Java keyword, so the field takes another name and
         * the annotation maps the key onto it for Gson.
         */
        @SerializedName("package")
        private List<PackageBean> packageX;

        public List<MediaCateBean> getMedia_cate() {
            return media_cate;
        }

        public List<PackageBean> getPackageX() {
            return packageX;
        }

        public static class MediaCateBean {

            private String name;
            private String cate_id;
            private String desc;

            public String getName() {
                return name;
            }

            public String getCate_id() {
                return cate_id;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * Serialization covers the whole package only because each field is a string, a double, a
         * list or the serializable privilege class. A field added with a type that cannot be
         * serialized would make writing a package fail at run time.
         */
        public static class PackageBean implements Serializable {

            private String type;
            private List<PackagePrivilegeBean> package_privilege;
            private String package_id;
            /**
             * Prices here are doubles, unlike the string price in MediaListResult, and a missing
             * price reads as 0.0.
             */
            private double price;
            private double original_price;
            private String name;
            private String desc;
            private String buy_num;
            private List<String> meida_icon;

            public String getType() {
                return type;
            }

            public List<PackagePrivilegeBean> getPackage_privilege() {
                return package_privilege;
            }

            public String getPackage_id() {
                return package_id;
            }

            public double getPrice() {
                return price;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public List<String> getMeida_icon() {
                return meida_icon;
            }

            public static class PackagePrivilegeBean implements Serializable {

                private String icon;
                private String name;
                private String sub_title;
                private String desc;

                public String getIcon() {
                    return icon;
                }

                public String getName() {
                    return name;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getDesc() {
                    return desc;
                }
            }
        }
    }
}
