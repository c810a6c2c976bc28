/*
 * Holds one parsed task list reply: status strings and a list of tasks, each with jump_type,
 * picture, name, description and a completion flag.
 */
package cn.solnevan.my.result;

import java.util.List;

/**
 * Reply of {@code GET commonApi/grade/get_task}: {code, msg, data}, code "200" is success.
 */
public class TaskResult {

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

        private String jump_type;
        private String img;
        private String name;
        private String desc;
        /**
         * Primitive, so a task whose reply omits the flag reads as not complete; jump_type, in
         * contrast, stays raw text for the caller to interpret.
         */
        private boolean is_complete;

        public String getJump_type() {
            return jump_type;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isIs_complete() {
            return is_complete;
        }
    }
}
