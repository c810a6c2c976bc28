package cn.caltezo;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, applied by {@link GlideRequests#setRequestOptions}. Written by
 * hand in place of the class Glide's annotation processor would generate; the app adds no
 * options of its own, so it holds none.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
