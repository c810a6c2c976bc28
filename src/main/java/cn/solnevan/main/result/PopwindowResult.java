/*
 * Describes one pop-up activity: an image plus a jump_type and jump_id pair.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET commonApi/index/index_activity}: {code, msg, data}, code "200" is success.
 */
public class PopwindowResult {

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

        private String img;
        /**
         * Both are strings, so no type or id checking happens here.
         */
        private String jump_type;
        private String jump_id;

        public String getImg() {
            return img;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }
    }
}
