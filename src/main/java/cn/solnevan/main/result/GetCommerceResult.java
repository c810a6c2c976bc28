/*
 * Holds a reply whose data is a list of e-commerce entries, each an id, a name and an image string
 * read through getters only.
 */
package cn.solnevan.main.result;

import java.util.List;

/**
 * Reply of {@code GET bApi/company/get_e_commerce}: {code, msg, data}, code "200" is success.
 */
public class GetCommerceResult {

    private String code;
    private String msg;
    /**
     * Null if the reply has no data key, so guard before looping.
     */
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
        private String id;
        private String name;

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
