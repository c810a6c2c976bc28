/*
 * Holds the interest categories offered for choosing, each with an id, name and image plus a
 * select flag.
 */
package cn.solnevan.login.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/interest/get_cate}: {code, msg, data};
 * code "200" is success.
 */
public class InterestResult {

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

        private String cate_id;
        private boolean select;
        private String name;
        private String img;

        public String getCate_id() {
            return cate_id;
        }

        public boolean isSelect() {
            return select;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        /**
         * The only setter: it lets callers toggle a category in place, so the same list tracks
         * current choices; select starts false unless the reply sets it.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
