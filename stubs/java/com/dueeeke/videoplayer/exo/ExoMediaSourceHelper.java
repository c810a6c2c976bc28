// Stand-in for DKVideoPlayer 3.x exo module (com.dueeeke.videoplayer.exo, not served in this
// version): builds ExoPlayer 2.14 media sources for a URL (progressive HTTP, file, asset, content).
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;

/**
 * Turns a URL into an ExoPlayer MediaSource (ProgressiveMediaSource over DefaultDataSourceFactory),
 * which callers may wrap, e.g. in a ClippingMediaSource.
 */
public final class ExoMediaSourceHelper {

    private static ExoMediaSourceHelper sInstance;

    private final Context mAppContext;
    private final String mUserAgent;

    private ExoMediaSourceHelper(Context context) {
        mAppContext = context.getApplicationContext();
        mUserAgent = Util.getUserAgent(mAppContext, mAppContext.getApplicationInfo().packageName);
    }

    public static ExoMediaSourceHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                if (sInstance == null) {
                    sInstance = new ExoMediaSourceHelper(context);
                }
            }
        }
        return sInstance;
    }

    public MediaSource getMediaSource(String uri) {
        return getMediaSource(uri, null);
    }

    /** A source for the URL; headers go with every HTTP request. */
    public MediaSource getMediaSource(String uri, Map<String, String> headers) {
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(mUserAgent)
                .setAllowCrossProtocolRedirects(true);
        if (headers != null && !headers.isEmpty()) {
            httpFactory.setDefaultRequestProperties(headers);
        }
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mAppContext, httpFactory);
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri == null ? "" : uri));
    }
}
