/*
 * Carries the examine-info reply: code and message, then one DataBean with title, desc and
 * end_desc texts and a list of ListBean items, each an image with its own title.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/users/get_examine_info}: {code, msg, data}, code "200" is success.
 */
public class GetExamineInfoResult {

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

        private String title;
        private String desc;
        private String end_desc;
        /**
         * Items keep the order of the reply's array. The field is null if the reply has no list
         * value.
         */
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getEnd_desc() {
            return end_desc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Holds the image reference exactly as the reply sends it; nothing here resolves or
             * loads it.
             */
            private String img;
            private String title;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
