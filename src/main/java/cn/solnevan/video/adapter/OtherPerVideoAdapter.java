/*
 * Binds each video entry into an item_my_video row with its cover, title and creation time, and
 * registers child clicks for the whole row and a delete button. A string flag set through
 * setStatedel decides whether the delete button is shown for every row.
 */
package cn.solnevan.video.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.video.result.OtherPerResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OtherPerVideoAdapter extends BaseQuickAdapter<OtherPerResult.DataBean, BaseViewHolder> {


    /**
     * Only "1" shows the delete button and any other value hides it. convert calls equals on this
     * field, so it must be set to a non-null value before rows are bound.
     */
    private String statedel;

    public OtherPerVideoAdapter(int layout_type) {
        super(R.layout.item_my_video);
    }

    public void setStatedel(String statedel) {
        this.statedel = statedel;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherPerResult.DataBean item) {

        ImageView img_cover = helper.getView(R.id.img_cover);
        DrawableUtil.toRidius(0, item.getCover_img(), img_cover, R.drawable.two_icon);
        helper.setText(R.id.video_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreate_time());

        // Registering both ids lets the owning screen's item-child listener tell a row tap
        // (ll_all) from a delete tap (tv_delete).
        helper.addOnClickListener(R.id.ll_all);
        helper.addOnClickListener(R.id.tv_delete);


        if (statedel.equals("1")) {
            helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        }

    }
}
