package cn.solnevan.net;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;

/**
 * Where the media cloud's uploads go. The system property {@code solnevan.uploadUrl}, when set
 * (e.g. {@code http://127.0.0.1:8080/qiniu}), points the upload {@link Configuration} at an upload
 * server on this machine: a fixed zone on that host, over http. Without it the builder is left as
 * the screen made it.
 */
public final class UploadZone {
    /** Property that points uploads at another upload server. */
    public static final String UPLOAD_URL_PROPERTY = "solnevan.uploadUrl";

    private UploadZone() {
    }

    public static Configuration.Builder apply(Configuration.Builder builder) {
        String url = System.getProperty(UPLOAD_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return builder;
        }
        // The zone takes the host (with port and path) and the SDK puts the scheme before it.
        String host = url.replaceFirst("^https?://", "").replaceFirst("/+$", "");
        return builder.zone(new FixedZone(new String[] {host})).useHttps(false);
    }
}
