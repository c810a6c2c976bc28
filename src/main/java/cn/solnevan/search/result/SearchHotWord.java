package cn.solnevan.search.result;

/**
 * Reply bean read by Gson; envelope {code, msg, data}.
 */
public class SearchHotWord {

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

        private String word;

        public String getWord() {
            return word;
        }
    }
}
