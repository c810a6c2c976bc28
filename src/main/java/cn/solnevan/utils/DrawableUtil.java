/*
 * Static helpers for views and images: placing a sized drawable on one side of a TextView, loading
 * images through Glide with rounded corners or a bordered circle crop, checking whether a named
 * service is running, throttling taps, and downloading a bitmap on a background thread. Every
 * image loader that takes a string URL first trims a dash suffix from certain image URLs, then
 * builds its Glide request; all but loadCircle use the application context. The only shared state
 * is lastClickTime, read and written by isFastClick alone.
 */
package cn.solnevan.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.caltezo.GlideApp;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class DrawableUtil {
    /**
     * Milliseconds of the previous isFastClick call, shared by every caller in the process;
     * starting at 0 makes the first call return false.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME= 1000;  // 两次点击间隔不能少于1000ms

    /**
     * 设置Textview-Drawable图片大小函数
     * @param drawableId drawable资源id
     * @param left 图片边界左
     * @param top 图片边界上
     * @param right 图片边界右
     * @param bottom 图片边界下
     * @param textView 要设置的textView控件
     * @param location -1或0,左侧 1,上,2,右侧,3 下侧
     */
    public static void toDrable(int drawableId, int left, int top, int right, int bottom, TextView textView, int location) {
        // Every case below also clears the other three sides, so drawables already set there are
        // removed; if no drawable is returned, null clears the chosen side too.
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), drawableId);
        if (drawable != null){
            // setCompoundDrawables draws with the drawable's own bounds, so these values set its
            // drawn size; for example 0, 0, 40, 40 gives a 40 by 40 pixel image.
            drawable.setBounds(left, top, right, bottom);
        }
        switch (location){
            case -1:
            case 0:
                textView.setCompoundDrawables(drawable,null,null,null);
                break;
            case 1:
                textView.setCompoundDrawables(null,drawable,null,null);
                break;
            case 2:
                textView.setCompoundDrawables(null,null,drawable,null);
                break;
            case 3:
                textView.setCompoundDrawables(null,null,null,drawable);
                break;
            // Any location outside -1 to 3 leaves the TextView unchanged and only shows a toast.
            default:
                ToastUtils.showToast(BaseApplication.getInstance(),"调用失败请稍后重试");
                break;
        }
    }
    //设置圆角
    public static void toRidius(int radius,String imgUrl,ImageView imageView, int resId){

        // imgUrl must not be null. For URLs with this prefix containing jpg- or png-, everything
        // from the last dash on is dropped: a path ending photo.jpg-small becomes photo.jpg, but
        // photo.jpg-a-b becomes photo.jpg-a, since the cut is at the last dash in the whole URL.
        if(imgUrl.startsWith("http://jc")){
            //在本地转换链接
            if(imgUrl.contains("jpg-") || imgUrl.contains("png-")){
                int index = imgUrl.lastIndexOf("-");
                imgUrl = imgUrl.substring(0,index);
            }
        }
        //设置圆角
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, 0,

                RoundedCornersTransformation.CornerType.ALL);

        // CenterCrop runs first, so the corners are rounded on the image already cropped to the
        // view's shape rather than cut off by a later crop.
        MultiTransformation multi = new MultiTransformation<Bitmap>(new CenterCrop(), transformation);
        // skipMemoryCache(true) makes every load decode again instead of reusing a memory-cached
        // bitmap; resId is shown both while loading and when loading fails.
        Glide.with(BaseApplication.getInstance()).load(imgUrl)
                .apply(RequestOptions.bitmapTransform(multi)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .placeholder(resId)
                        .error(resId))
                .into(imageView);



    }
    /**
     * 设置圆角
     * @param radius  半径
     * @param resId   资源Id
     * @param imageView  imageVIew控件
     * @param defaultPic 占位图储存位置,如果没有可以使用0填充
     */
    public static void toRidius(int radius, int resId, ImageView imageView, int defaultPic){
        //设置圆角
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.ALL);
        // The source here is a drawable resource id, so no URL rewrite is done; the crop and
        // rounding order matches the URL overload.
        MultiTransformation multi = new MultiTransformation<Bitmap>(new CenterCrop(), transformation);
        boolean isDebug = SPUtils.getInstance(BaseApplication.getInstance()).getValue("test", "").equals("1");
        if(isDebug){

            Glide.with(BaseApplication.getInstance()).load(resId)
                    .apply(RequestOptions.bitmapTransform(multi)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .placeholder(defaultPic)
                            .error(defaultPic))

                    .into(imageView);
        } else {
            Glide.with(BaseApplication.getInstance()).load(resId)
                    .apply(RequestOptions.bitmapTransform(multi)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .placeholder(defaultPic)
                            .error(defaultPic))

                    .into(imageView);
        }

    }

    /**
     * 设置 Uri 圆角
     * @param radius  圆角
     * @param uri  Uri
     * @param imageView 要显示的控件
     * @param defaultPic 占位图
     */
    public static void toRidius(int radius, Uri uri, ImageView imageView, int defaultPic){
        //设置圆角
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.ALL);
        // Same CenterCrop then rounding order as above, with the image read from the given Uri.
        MultiTransformation multi = new MultiTransformation<Bitmap>(new CenterCrop(), transformation);
        boolean isDebug = SPUtils.getInstance(BaseApplication.getInstance()).getValue("test", "").equals("1");
        if(isDebug){

            Glide.with(BaseApplication.getInstance()).load(uri)
                    .apply(RequestOptions.bitmapTransform(multi)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .placeholder(defaultPic)
                            .error(defaultPic))

                    .into(imageView);
        } else {
            Glide.with(BaseApplication.getInstance()).load(uri)
                    .apply(RequestOptions.bitmapTransform(multi)
                            .dontAnimate()
                            .skipMemoryCache(true)
                            .placeholder(defaultPic)
                            .error(defaultPic))

                    .into(imageView);
        }
    }

    /**
     * Unlike the other loaders this ties the request to the caller's context, so Glide can stop it
     * with that context's lifecycle; imgUrl must not be null.
     */
    public static void loadCircle( Context context ,String imgUrl,
                                   ImageView imageView){

        if(imgUrl.startsWith("http://jc")){
            //在本地转换链接
            if(imgUrl.contains("jpg-") || imgUrl.contains("png-")){
                int index = imgUrl.lastIndexOf("-");
                imgUrl = imgUrl.substring(0,index);
            }
        }
        boolean isDebug = SPUtils.getInstance(BaseApplication.getInstance()).getValue("test", "").equals("1");
        if(isDebug){

            // DiskCacheStrategy.ALL keeps both the downloaded source and the circle-cropped result
            // on disk, so later loads at the same size skip the network.
            GlideApp.with(context).load(imgUrl)
                    .placeholder(R.drawable.img_morentx)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate()
                    .into(imageView);
        } else {
            GlideApp.with(context).load(imgUrl)
                    .placeholder(R.drawable.img_morentx)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate()
                    .into(imageView);
        }


    }

    /**
     * Same URL rewrite as above; differs from loadCircleMore and loadCircleYellow only in the
     * border arguments, fixed here at 1 and white.
     */
    public static void loadCircleWrite( String imgUrl,
                                   ImageView imageView){
        if(imgUrl.startsWith("http://jc")){
            //在本地转换链接
            if(imgUrl.contains("jpg-") || imgUrl.contains("png-")){
                int index = imgUrl.lastIndexOf("-");
                imgUrl = imgUrl.substring(0,index);
            }
        }
        boolean isDebug = SPUtils.getInstance(BaseApplication.getInstance()).getValue("test", "").equals("1");
        if(isDebug){
            GlideApp.with(BaseApplication.getInstance())
                    .asBitmap()
                    .placeholder(R.drawable.tou)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(BaseApplication.getInstance(),1, Color.parseColor("#ffffff")))
                    .into(imageView);
        } else {
            GlideApp.with(BaseApplication.getInstance())
                    .asBitmap()
                    .placeholder(R.drawable.tou)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(BaseApplication.getInstance(),1, Color.parseColor("#ffffff")))
                    .into(imageView);
        }

    }

    /**
     * color goes to Color.parseColor, which throws IllegalArgumentException for strings it cannot
     * parse, so pass a form such as #RRGGBB or #AARRGGBB; the border argument is 2 here, against 1
     * in the other circle loaders.
     */
    public static void loadCircleMore( String imgUrl,
                                       ImageView imageView,
                                       String color) {
        if (imgUrl.startsWith("http://jc")) {
            //在本地转换链接
            if (imgUrl.contains("jpg-") || imgUrl.contains("png-")) {
                int index = imgUrl.lastIndexOf("-");
                imgUrl = imgUrl.substring(0, index);
            }
        }
        boolean isDebug = SPUtils.getInstance(BaseApplication.getInstance()).getValue("test", "").equals("1");
        if(isDebug){
            GlideApp.with(BaseApplication.getInstance())
                    .asBitmap()
                    .placeholder(R.drawable.tou)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(BaseApplication.getInstance(), 2, Color.parseColor(color)))
                    .into(imageView);
        } else {
            GlideApp.with(BaseApplication.getInstance())
                    .asBitmap()
                    .placeholder(R.drawable.tou)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(BaseApplication.getInstance(), 2, Color.parseColor(color)))
                    .into(imageView);
        }
    }

    /**
     * Same as loadCircleWrite except the border colour, which is fixed at #FEF470.
     */
    public static void loadCircleYellow( String imgUrl,
                                       ImageView imageView) {
        if (imgUrl.startsWith("http://jc")) {
            //在本地转换链接
            if (imgUrl.contains("jpg-") || imgUrl.contains("png-")) {
                int index = imgUrl.lastIndexOf("-");
                imgUrl = imgUrl.substring(0, index);
            }
        }
        boolean isDebug = SPUtils.getInstance(BaseApplication.getInstance()).getValue("test", "").equals("1");
        if(isDebug){
            GlideApp.with(BaseApplication.getInstance())
                    .asBitmap()
                    .placeholder(R.drawable.tou)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(BaseApplication.getInstance(), 1, Color.parseColor("#FEF470")))
                    .into(imageView);
        } else {
            GlideApp.with(BaseApplication.getInstance())
                    .asBitmap()
                    .placeholder(R.drawable.tou)
                    .load(imgUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .transform(new GlideCircleWithBorder(BaseApplication.getInstance(), 1, Color.parseColor("#FEF470")))
                    .into(imageView);
        }
    }

    /**
     * @param serviceClassName
     *            类名全名
     * @return true 在运行 false 不在运行
     */
    // 判断服务是否在运行
    public static boolean isServiceRunning(Context context, final String serviceClassName){
        // A null or empty name returns false before the system service is queried.
        if(TextUtils.isEmpty(serviceClassName))
            return false;
        final ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 30 running services are returned, so a service outside that list is reported as
        // not running even if it runs.
        final ArrayList<ActivityManager.RunningServiceInfo> services = (ArrayList<ActivityManager.RunningServiceInfo>)activityManager
                .getRunningServices(30);
        for(int i=0;i<services.size();i++){
            final ActivityManager.RunningServiceInfo info = services.get(i);
            // Matches the full class name exactly; a simple name without the package never
            // matches.
            if(info.service.getClassName().toString().equals(serviceClassName)){
                return  true;
            }
        }
        return false;
    }

    /**
     * Returns true when less than MIN_DELAY_TIME ms have passed since the previous call.
     * lastClickTime is updated on every call, including calls that return true: with calls at
     * 5000, 5600 and 6200 ms the results are false, true, true, because each gap is 600 ms.
     */
    public static boolean isFastClick() {

        boolean flag = false;
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        if (timeD < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = current;
        return flag;
    }
    /** Receives the image getBitmap downloaded, or null if it could not be loaded. */
    public interface OnBitmap {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * The download runs on a new thread, so the calling (main) thread is not held up; once it is
     * done, the listener gets the image of this call on the main thread, or null if it could not
     * be loaded.
     */
    public static void getBitmap(String url, OnBitmap listener){
        // Created here from the main Looper, so the listener always runs on the main thread
        // whichever thread calls getBitmap.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                URL fileUrl = null;
                try {
                    // If the URL is malformed, the download is skipped.
                    fileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // The listener still gets one callback, with null.
                    main.post(() -> listener.onBitmap(null));
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection)fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the data is not a decodable image, so the
                    // listener can receive null even though no exception was thrown.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    // After an I/O failure bitmap stays null and the code falls through, so the
                    // listener is called with null exactly once.
                    e.printStackTrace();
                }
                // Copied into a final local because the lambda can only capture effectively final
                // variables and bitmap is reassigned above.
                Bitmap result = bitmap;
                main.post(() -> listener.onBitmap(result));
            }
        }).start();
    }


}
