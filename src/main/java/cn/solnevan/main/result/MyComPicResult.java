/*
 * Lists the company account's photos, each with an image, an id and an is_select flag.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/company/get_buser_photos}: {code, msg, data}, code "200" is success.
 */
public class MyComPicResult {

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

    public static class DataBean {

        private String img;
        /**
         * The only mutable field here: setIs_select lets the client flip a photo's selection in
         * place, starting from the reply's value or false when the key is absent.
         */
        private boolean is_select;
        private String id;

        public String getImg() {
            return img;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public String getId() {
            return id;
        }
    }
}
