/*
 * Shows cover choices as theme_item images. Each image is a child-click target, so the owning
 * screen learns which cover position was tapped.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.GetThemeImgResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 封面选择
 * */
public class ThemeImgAdapter extends BaseQuickAdapter<GetThemeImgResult.DataBean, BaseViewHolder>{
    public ThemeImgAdapter(int layoutResId) {
        super(R.layout.theme_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetThemeImgResult.DataBean item) {
        ImageView imageView=helper.getView(R.id.iv_theme);
        // The search list calls the same helper with 30, while covers here get 0.
        DrawableUtil.toRidius(0,item.getImg(),imageView,R.drawable.one_icon);
        helper.addOnClickListener(R.id.iv_theme);
    }
}
