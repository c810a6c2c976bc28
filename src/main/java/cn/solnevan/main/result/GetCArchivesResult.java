/*
 * Holds a reply whose data is a list of match records. Each record has ids, point values, counts
 * and times as strings, plus a select flag that callers may change. It matches GetBArchivesResult
 * field for field, except that job_name and nickname take the place of cate_name and short_name,
 * and its ArchiveInfo has four fields instead of six.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/index/archives}: {code, msg, data}, code "200" is success.
 */
public class GetCArchivesResult {

    private String code;
    private String msg;
    /**
     * Null when the key is absent; an empty array gives an empty list.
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
         * open_type and type are strings too, so compare them by text value.
         */
        private String open_type;
        private String encourage_point;
        private String assure_point;
        private String job_name;
        private String nickname;
        private String create_time;
        /**
         * Counts are strings; parse them first, since "100" sorts before "99" as text.
         */
        private String send_num;
        private String collect_num;
        private String browse_num;
        private String accept_num;
        private String urgent_time;
        private String top_time;
        private String type;
        /**
         * The only field with a setter; false until set or until the reply supplies it.
         */
        private boolean select;

        public String getMatch_id() {
            return match_id;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getEncourage_point() {
            return encourage_point;
        }

        public String getAssure_point() {
            return assure_point;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getNickname() {
            return nickname;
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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Four strings with getters only; money is text, so parse it before any sum.
     */
    public static class ArchiveInfo {

        private String id;
        private String cate_name;
        private String money;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
