/*
 * Models a file list reply whose data is a list of DataBean entries. Each entry carries a
 * file_name and a file value, both strings.
 */
package cn.solnevan.meet.result;

import java.util.List;

/**
 * Reply of {@code commonApi/meeting/get_meeting_file}, read by Gson: code ("200" success), msg
 * and data.
 */
public class GetMeetingFileResult {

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
     * file_name and file come from separate keys, so nothing here makes the displayed name match
     * the file value.
     */
    public static class DataBean {

        private String file_name;
        private String file;

        public String getFile_name() {
            return file_name;
        }

        public String getFile() {
            return file;
        }
    }
}
