package cn.solnevan.main.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of {@code GET cApi/index/opt_position}: {code, msg, data} (the shape airport's AirGetJobResult reads
 * from the same route; the older {code, message, content} is still accepted), code "200" is success.
 */
public class GetJobTitlesResult {

    private String code;
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    @SerializedName(value = "data", alternate = "content")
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
