/*
 * Carries the matching reply as a two-level tree. Each PMatchInfo in data is a named group with a
 * key, and its son_data holds CMatchInfo children, each a son_id and name pair. Only the group's
 * child list and the child fields have setters, so callers can rebuild or edit the tree after it
 * arrives while the top-level fields stay read-only.
 */
package cn.solnevan.main.result;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of {@code GET cApi/index/matching}: {code, msg, data}, code "200" is success.
 */
public class GetMatchsResult {

    private String code;
    private String msg;
    private List<PMatchInfo> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PMatchInfo> getData() {
        return data;
    }

    public static class PMatchInfo {

        private String key;
        private ArrayList<CMatchInfo> son_data;
        private String name;

        public String getKey() {
            return key;
        }

        public ArrayList<CMatchInfo> getSon_data() {
            return son_data;
        }

        public void setSon_data(ArrayList<CMatchInfo> son_data) {
            this.son_data = son_data;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Not static, so each instance is tied to an enclosing GetMatchsResult, and code outside must
     * build it through an outer instance, as in result.new CMatchInfo(id, name).
     */
    public class CMatchInfo {

        private String son_id;
        private String name;

        public CMatchInfo() {
        }

        public CMatchInfo(String son_id, String name) {
            this.son_id = son_id;
            this.name = name;
        }

        public String getSon_id() {
            return son_id;
        }

        public void setSon_id(String son_id) {
            this.son_id = son_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
