/*
 * Carries a column-list reply: code and message first, then data, a list of DataBean rows, each
 * with an id, a name and a cover image.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meetingColumn/get_column}, read by Gson: code ("200" success), msg
 * and data.
 */
public class MeetColumnResult {

    private String code;
    private String msg;
    /**
     * Stays null if the reply has no data key, because Gson leaves absent fields unset.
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

        private String column_id;
        private String name;
        private String cover_img;

        public String getColumn_id() {
            return column_id;
        }

        public String getName() {
            return name;
        }

        public String getCover_img() {
            return cover_img;
        }
    }
}
