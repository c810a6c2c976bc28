/*
 * Carries the job-title search reply: an int code, a message, and a list of matches, each with
 * name, name_1 and id as strings. Here code is an int, while most other replies in this package
 * hold it as a string.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code POST CApi/Index/search}: {code, message, data}, code 200 is success.
 */
public class SearchJobTitlesResult {

    private int code;
    private List<SearchJobTitleInfo> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<SearchJobTitleInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class SearchJobTitleInfo {

        private String name;
        private String name_1;
        private String id;

        public String getName() {
            return name;
        }

        public String getName_1() {
            return name_1;
        }

        public String getId() {
            return id;
        }
    }
}
