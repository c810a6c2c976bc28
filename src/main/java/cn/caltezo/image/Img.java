/*
 * Static helpers that load an image into an ImageView with Glide, from a URL string, a Uri, a File
 * or a drawable resource id. The request can be tied to a Context, an Activity or a Fragment.
 * Plain overloads call Glide.with and apply no options. Overloads taking isHead or an ImgConfig go
 * through the generated GlideApp API so they can add options such as circle cropping, placeholder,
 * error and fallback drawables, or skipping the memory cache. Each ImgConfig overload falls back
 * to the plain overload of the same source and owner when the config is null. The class holds no
 * state, so calls are independent.
 */
package cn.caltezo.image;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.caltezo.GlideApp;
import cn.solnevan.R;

import com.bumptech.glide.Glide;

import java.io.File;

public class Img {

    /**
     * This is the bare load, with no placeholder, transform or caching option. The request follows
     * the lifecycle that Glide finds for the given Context.
     */
    public static void setUrl(Context con, String url, ImageView imageView){
        Glide.with(con).load(url).into(imageView);
    }

    /**
     * Avatar style: the image is cropped to a circle, and icon_defhead shows while loading and
     * again if the load fails.
     */
    public static void setUrl(Context con, String url, ImageView imageView,boolean isHead){
        GlideApp.with(con).load(url)
                .circleCrop()
                .placeholder(R.mipmap.icon_defhead)
                .error(R.mipmap.icon_defhead)
                .into(imageView);
    }

    /**
     * Avatar style as for URLs, and skipMemoryCache(true) makes Glide decode the Uri again instead
     * of reusing a bitmap it already holds in memory for it.
     */
    public static void setUri(Context con, Uri uri, ImageView imageView,boolean isHead){
        GlideApp.with(con).load(uri)
                .circleCrop()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.icon_defhead)
                .error(R.mipmap.icon_defhead)
                .into(imageView);
    }

    /**
     * Passing the Activity or Fragment lets Glide pause and clear the request with that owner's
     * lifecycle.
     */
    public static void setUrl(Activity con, String url, ImageView imageView){
        Glide.with(con).load(url).into(imageView);
    }
    public static void setUrl(Fragment con, String url, ImageView imageView){
        Glide.with(con).load(url).into(imageView);
    }

    public static void setFile(Context con, File file, ImageView imageView){
        Glide.with(con).load(file).into(imageView);
    }

    /**
     * Passing false makes this a plain load, with no circle crop.
     */
    public static void setFile(Activity con, File file, ImageView imageView){
        setFile(con,file,imageView,false);
    }

    public static void setFile(Activity con, File file, ImageView imageView,boolean isHead){
        // Only the crop depends on isHead. No placeholder or error drawable is set on either
        // branch.
        if (isHead){
            GlideApp.with(con).load(file).circleCrop().into(imageView);
        }else {
            GlideApp.with(con).load(file).into(imageView);
        }
    }

    public static void setFile(Fragment con, File file, ImageView imageView){
        Glide.with(con).load(file).into(imageView);
    }

    public static void setRes(Context con, int res, ImageView imageView){
        Glide.with(con).load(res).into(imageView);
    }

    public static void setRes(Fragment con, int res, ImageView imageView){
        Glide.with(con).load(res).into(imageView);
    }

    public static void setRes(Activity con, int res, ImageView imageView){
        Glide.with(con).load(res).into(imageView);
    }

    /**
     * This always crops to a circle and sets no placeholder or error drawable.
     */
    public static void setRes(Activity con, int res, ImageView imageView,boolean isHead){
        GlideApp.with(con).load(res).
                circleCrop().
                into(imageView);
    }
    public static void setUri(Activity con, Uri uri, ImageView imageView){
        Glide.with(con).load(uri).into(imageView);
    }

    /**
     * Both branches skip the memory cache, and isHead only adds the circle crop.
     */
    public static void setUri(Activity con, Uri uri, ImageView imageView,boolean isHead){
        if (isHead){
            GlideApp.with(con).load(uri).skipMemoryCache(true).circleCrop().into(imageView);
        }else {
            GlideApp.with(con).load(uri).skipMemoryCache(true).into(imageView);
        }
    }

    /**
     * Going through GlideApp with no options gives the same result as the Glide.with overloads.
     */
    public static void setUri(Context con, Uri uri, ImageView imageView){
        GlideApp.with(con).load(uri).into(imageView);
    }

    public static void setUri(Fragment con, Uri uri, ImageView imageView){
        GlideApp.with(con).load(uri).into(imageView);
    }

    /**
     * With a config, its placeholder shows while loading, its error drawable shows when the load
     * fails, and its fallback shows when the url itself is null. A null config means a plain load
     * through the three-argument overload.
     */
    public static void setUrl(Context con, String url, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUrl(con,url,imageView);
        }
    }

    public static void setUrl(Activity con, String url, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUrl(con,url,imageView);
        }
    }

    /**
     * Even with a config this applies no circle crop. A null config gives the plain Activity load.
     */
    public static void setUrl(Activity con, String url, ImageView imageView, ImgConfig config,boolean ishead){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUrl(con,url,imageView);
        }
    }

    public static void setUrl(Fragment con, String url, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUrl(con,url,imageView);
        }
    }

    /**
     * The File overloads follow the same config-or-plain rule as the URL ones, and a null file
     * shows the config's fallback.
     */
    public static void setFile(Context con, File file, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(file).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setFile(con,file,imageView);
        }
    }
    public static void setFile(Activity con, File file, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(file).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setFile(con,file,imageView);
        }
    }
    public static void setFile(Fragment con, File file, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(file).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setFile(con,file,imageView);
        }
    }
    /**
     * Resource ids go through the same options. An id that cannot be decoded ends on the config's
     * error drawable.
     */
    public static void setRes(Context con, int resInt, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(resInt).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setRes(con,resInt,imageView);
        }
    }

    public static void setRes(Fragment con, int resInt, ImageView imageView, ImgConfig config) {
        if (config != null) {
            GlideApp.with(con).load(resInt).placeholder(config.getPlaceholderRes()).error(config.getErroRes())
                    .fallback(config.getFallcallback()).into(imageView);
        } else {
            setRes(con,resInt,imageView);
        }
    }

    public static void setRes(Activity con, int resInt, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(resInt).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        } else {
            setRes(con,resInt,imageView);
        }
    }


    /**
     * Unlike the isHead Uri overloads, the config overloads keep the memory cache enabled.
     */
    public static void setUri(Activity con, Uri url, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUri(con,url,imageView);
        }
    }

    public static void setUri(Context con, Uri url, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUri(con,url,imageView);
        }
    }

    public static void setUri(Fragment con, Uri url, ImageView imageView, ImgConfig config){
        if (config != null) {
            GlideApp.with(con).load(url).placeholder(config.getPlaceholderRes()).error(config.getErroRes()).fallback(config.getFallcallback()).into(imageView);
        }else {
            setUri(con,url,imageView);
        }
    }

}
