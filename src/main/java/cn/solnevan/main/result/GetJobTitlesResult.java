package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET cApi/index/opt_position}: {code, message, content}, code "200" is success.
 */
public class GetJobTitlesResult {

    private String code;
    private String message;
    private List<JobTitleInfo> content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<JobTitleInfo> getContent() {
        return content;
    }

    public static class JobTitleInfo {

        private String name;
        private String english_name;
        private String cate_id;
        private String id;

        public String getName() {
            return name;
        }

        public String getEnglish_name() {
            return english_name;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getId() {
            return id;
        }
    }
}
