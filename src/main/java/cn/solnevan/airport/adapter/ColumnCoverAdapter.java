/*
 * Binds special-match covers whose look depends on a "type" preference read from SPUtils on every
 * bind. When type is "1", only the head image fills the main image view. Otherwise the main view
 * shows the works image, falling back to the head image when the works image string is empty, and
 * a second head view shows the head image too. Rows at layout positions 0 and 2 get a left margin
 * of 100 pixels, all others none.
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

public class ColumnCoverAdapter extends BaseQuickAdapter<SpecialIndexResult.DataBean.SpecialMatchsBean, BaseViewHolder> {

    public ColumnCoverAdapter(int layoutResId) {
        super(R.layout.column_cover_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialIndexResult.DataBean.SpecialMatchsBean item) {

        String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        ImageView img_top_two = helper.getView(R.id.img_top_two);

        ImageView img_top_two_head = helper.getView(R.id.img_top_two_head);
        // Hidden first so a recycled row shows the head overlay only when the non-"1" branch makes
        // it visible again.
        img_top_two_head.setVisibility(View.GONE);
        if (type.equals("1")) {
            // With type "1" the head image goes through toRidius with 300; the works image is not
            // used.
            DrawableUtil.toRidius(300, item.getHead_img(), img_top_two, R.drawable.one_icon);
        } else {
            img_top_two_head.setVisibility(View.VISIBLE);
            // An empty works image string falls back to the head image, so the main view always
            // gets a source.
            if (item.getWorks_img().length() == 0) {
                DrawableUtil.toRidius(16, item.getHead_img(), img_top_two, R.drawable.one_icon);
            } else {
                DrawableUtil.toRidius(16, item.getWorks_img(), img_top_two, R.drawable.one_icon);
            }
            DrawableUtil.toRidius(300, item.getHead_img(), img_top_two_head, R.drawable.one_icon);
        }

        RelativeLayout rl_Item = helper.getView(R.id.rl_item);
        switch (helper.getLayoutPosition()) {
            case 0:
            case 2:
                // The existing width and height are copied into fresh LinearLayout params;
                // setMargins takes pixels.
                LinearLayout.LayoutParams paramsHead = new LinearLayout.LayoutParams(rl_Item.getLayoutParams());

                paramsHead.setMargins(100, 0, 0, 0);
                rl_Item.setLayoutParams(paramsHead);

                break;
            // Margins reset to zero here so a recycled row that was at position 0 or 2 loses its
            // 100 pixel offset.
            default:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rl_Item.getLayoutParams());
                params.setMargins(0, 0, 0, 0);
                rl_Item.setLayoutParams(params);
        }



    }
}
