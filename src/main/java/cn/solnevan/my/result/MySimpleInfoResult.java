/*
 * Holds one parsed short profile reply: status strings and a single object with head picture, name
 * and photo list, all read-only.
 */
package cn.solnevan.my.result;

import cn.solnevan.bean.PhotoInfo;

import java.util.ArrayList;

/**
 * Reply of {@code GET cApi/users/my_simple_info}: {code, msg, data}, code "200" is success.
 */
public class MySimpleInfoResult {

    private String code;
    private String msg;
    private MySimpleInfo data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MySimpleInfo getData() {
        return data;
    }

    public static class MySimpleInfo {

        private String head_img;
        private String name;
        /**
         * Typed as ArrayList, not List; the getter returns this same list, so caller edits show
         * here.
         */
        private ArrayList<PhotoInfo> photos;

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public ArrayList<PhotoInfo> getPhotos() {
            return photos;
        }
    }
}
