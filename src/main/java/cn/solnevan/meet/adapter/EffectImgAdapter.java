/*
 * Shows each image URL string in an item_effect_img cell. DrawableUtil.toRidius loads it with a
 * radius argument of 15 and the one_icon drawable. EffectAdapter nests this adapter for works
 * images and handles its item taps.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EffectImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EffectImgAdapter(int type) {
        super(R.layout.item_effect_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView coor_img=holder.getView(R.id.coor_img);
        DrawableUtil.toRidius(15,item, coor_img,R.drawable.one_icon);
    }
}
