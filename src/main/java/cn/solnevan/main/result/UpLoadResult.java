/*
 * Carries the file-upload reply: a string code, a message, and data that nests one uploadfiles
 * object with url and filepath. Reading the url takes getData().getUploadfiles().getUrl(), and
 * either nested level stays null unless it was set.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code POST cApi/assetApi/fileupload}: {code, msg, data}, code "200" is success.
 */
public class UpLoadResult {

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

        private UploadfilesBean uploadfiles;

        public UploadfilesBean getUploadfiles() {
            return uploadfiles;
        }

        public static class UploadfilesBean {

            private String url;
            private String filepath;

            public String getUrl() {
                return url;
            }

            public String getFilepath() {
                return filepath;
            }
        }
    }
}
