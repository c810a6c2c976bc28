/*
 * Holds a reply whose data is a list of match records. Each record has ids, point values, counts
 * and times, all kept as strings, plus a select flag. The select flag is the one value with a
 * setter, so it is the field callers may change after parsing. ArchiveInfo is a second, smaller
 * record type nested here with its own six strings.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/company/showFileCover}: {code, msg, data}, code "200" is success.
 */
public class GetBArchivesResult {

    private String code;
    private String msg;
    /**
     * A JSON array rather than an object; null if the key is missing, empty if the array is.
     */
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

        private String match_id;
        /**
         * Points and the counts below are strings, so a value such as "12" must be parsed before
         * comparing or adding; compared as text, "9" would sort after "12".
         */
        private String encourage_point;
        private String assure_point;
        private String open_type;
        private String cate_name;
        private String short_name;
        /**
         * Defaults to false when the reply omits it, and setSelect can flip it later.
         */
        private boolean select;
        private String create_time;
        private String send_num;
        private String collect_num;
        private String browse_num;
        private String accept_num;
        /**
         * Times are held as the reply's text, with no parsing here.
         */
        private String urgent_time;
        private String top_time;
        private String type;

        public String getMatch_id() {
            return match_id;
        }

        public String getEncourage_point() {
            return encourage_point;
        }

        public String getAssure_point() {
            return assure_point;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSend_num() {
            return send_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getBrowse_num() {
            return browse_num;
        }

        public String getAccept_num() {
            return accept_num;
        }

        public String getUrgent_time() {
            return urgent_time;
        }

        public String getTop_time() {
            return top_time;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Has only getters and no constructor, so every field stays null unless set when the object is
     * deserialized.
     */
    public static class ArchiveInfo {

        private String id;
        private String job;
        private String logo;
        private String company_name;
        private String xinzi;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getJob() {
            return job;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getXinzi() {
            return xinzi;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
