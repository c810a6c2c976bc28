package cn.solnevan.net;

import android.content.Context;

/**
 * Holds the HTTP settings the app is built with once in BaseApplication: the base URL, the
 * application context (to read the stored session token) and whether requests are logged.
 * The system property {@code solnevan.baseUrl}, when set, replaces the given base URL (it points
 * the app at a server on this machine).
 */
public class Zhttp {
    /** Property that overrides the base URL given to {@link #builder}. */
    public static final String BASE_URL_PROPERTY = "solnevan.baseUrl";

    private static String sBaseUrl;
    private static Context sContext;
    private static boolean sLog;

    public static Builder builder(String baseUrl, Context context) {
        return new Builder(baseUrl, context);
    }

    static String getBaseUrl() {
        return sBaseUrl;
    }

    static Context getContext() {
        return sContext;
    }

    static boolean isLog() {
        return sLog;
    }

    public static class Builder {
        private final String baseUrl;
        private final Context context;
        private boolean log;

        Builder(String baseUrl, Context context) {
            this.baseUrl = baseUrl;
            this.context = context;
        }

        public Builder log(boolean log) {
            this.log = log;
            return this;
        }

        /** Makes these settings the ones ServerFactory builds its services with. */
        public void build() {
            String url = System.getProperty(BASE_URL_PROPERTY);
            if (url == null || url.isEmpty()) {
                url = baseUrl;
            }
            // Retrofit needs a base URL that ends with a slash.
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            sBaseUrl = url;
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sLog = log;
            ServerFactory.reset();
        }
    }
}
