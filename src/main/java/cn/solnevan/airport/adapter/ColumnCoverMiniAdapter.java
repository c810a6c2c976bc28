/*
 * Binds special-match covers in a smaller layout, with the look chosen by the "type" preference
 * read from SPUtils on each bind. Type "1" puts the head image in the main view; any other type
 * shows the works image there, or the head image when the works image string is empty, and makes
 * the head view visible. Rows at layout positions 0 and 2 get a 30 pixel left margin, others none.
 */
package cn.solnevan.airport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.SpecialIndexResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ColumnCoverMiniAdapter extends BaseQuickAdapter<SpecialIndexResult.DataBean.SpecialMatchsBean, BaseViewHolder> {

    public ColumnCoverMiniAdapter(int layoutResId) {
        super(R.layout.column_cover_mini_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialIndexResult.DataBean.SpecialMatchsBean item) {

        String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        ImageView img_top_two = helper.getView(R.id.img_top_two);

        ImageView img_top_two_head = helper.getView(R.id.img_top_two_head);
        // Hidden first so a recycled row shows the head view only when the non-"1" branch sets it
        // visible.
        img_top_two_head.setVisibility(View.GONE);
        if (type.equals("1")) {
            DrawableUtil.toRidius(300, item.getHead_img(), img_top_two, R.drawable.one_icon);
        } else {
            img_top_two_head.setVisibility(View.VISIBLE);
            // An empty works image string falls back to the head image for the main view.
            if (item.getWorks_img().length() == 0) {
                DrawableUtil.toRidius(16, item.getHead_img(), img_top_two, R.drawable.one_icon);
            } else {
                DrawableUtil.toRidius(16, item.getWorks_img(), img_top_two, R.drawable.one_icon);
            }

        }

        RelativeLayout rl_Item = helper.getView(R.id.rl_item);
        switch (helper.getLayoutPosition()) {
            case 0:
            case 2:
                // Fresh LinearLayout params keep the current width and height; the margin values
                // are pixels.
                LinearLayout.LayoutParams paramsHead = new LinearLayout.LayoutParams(rl_Item.getLayoutParams());

                paramsHead.setMargins(30, 0, 0, 0);
                rl_Item.setLayoutParams(paramsHead);

                break;
            // Resetting margins to zero keeps a recycled row that was at position 0 or 2 from
            // keeping its 30 pixel offset.
            default:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rl_Item.getLayoutParams());
                params.setMargins(0, 0, 0, 0);
                rl_Item.setLayoutParams(params);
        }



    }
}
