/*
 * Holds a reply carrying a token and a ticketId inside data.
 */
package cn.solnevan.main.result;

/**
 * Reply of {@code GET recruit/aliFace/alifacestart}: {code, msg, data}, code "200" is success.
 */
public class GetIdentityManTokenResult {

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

        private String token;
        /**
         * Camel case, unlike the other keys; the field name must match the reply's key exactly,
         * since no annotation maps it.
         */
        private String ticketId;

        public String getToken() {
            return token;
        }

        public String getTicketId() {
            return ticketId;
        }
    }
}
