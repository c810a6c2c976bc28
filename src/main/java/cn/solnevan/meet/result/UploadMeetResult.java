/*
 * Carries the theme list for a meeting: code and message, then one DataBean per theme with its
 * image, name and theme_id.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_meeting_theme}, read by Gson: code ("200" success),
 * msg and data.
 */
public class UploadMeetResult {

    private String code;
    private String msg;
    /**
     * Gson leaves this null when the reply has no data key, so test it before iterating.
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

        private String img;
        private String name;
        private String theme_id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getTheme_id() {
            return theme_id;
        }
    }
}
