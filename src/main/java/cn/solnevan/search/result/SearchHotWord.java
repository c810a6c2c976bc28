package cn.solnevan.search.result;

/**
 * Reply of {@code GET commonApi/index/get_hot_search_input}: {code, msg, data};
 * code "200" is success.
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
