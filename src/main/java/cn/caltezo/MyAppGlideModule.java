package cn.caltezo;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * @ClassName: MyAppGlideModule
 * @Description: AppGlideModule实现类
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
