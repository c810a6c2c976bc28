/*
 * Fills item_ngroup rows through BaseQuickAdapter with the same content as GroupHeadAdapter's
 * rows, but for any number of entries and with group names cut after eight characters. Taps on
 * ll_group are reported through the library's item-child click listener, not through a listener
 * held here.
 */
package cn.solnevan.airport.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupNewAdapter extends BaseQuickAdapter<GroupListResult.DataBean, BaseViewHolder> {
    public GroupNewAdapter(int layoutId) {
        super(R.layout.item_ngroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListResult.DataBean item) {
        ImageView img_bg = helper.getView(R.id.iv_bg);
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);


        // A null or empty fans_name falls back to a fixed suffix after group_num.
        if (TextUtils.isEmpty(item.getFans_name())) {
            helper.setText(R.id.tv_name, item.getGroup_num() + "成员");
        } else {
            helper.setText(R.id.tv_name, item.getGroup_num() + item.getFans_name());
        }


        DrawableUtil.toRidius(15, item.getGroup_img(), img_bg, R.drawable.one_icon);

        for (ImageView slot : new ImageView[]{iv1, iv2, iv3}) {
            // Each bind clears all three avatar slots first, cancelling loads from the holder's
            // previous item, so a short avatar list leaves the remaining slots blank.
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        List<String> users_headimg = item.getGroup_users_headimg();
        if (users_headimg != null && users_headimg.size() > 0) {
            DrawableUtil.loadCircleWrite(users_headimg.get(0).toString(), iv1);

            if (users_headimg.size() >= 2) {
                DrawableUtil.loadCircleWrite(users_headimg.get(1).toString(), iv2);

            }
            if (users_headimg.size() >= 3) {
                DrawableUtil.loadCircleWrite(users_headimg.get(2).toString(), iv3);
            }

        }


        helper.getView(R.id.msg_num).setVisibility(View.INVISIBLE);
        // Exactly "0" hides the badge while keeping its space; otherwise the badge shows the
        // prefix and the raw count.
        if (item.getMsg_num().equals("0")) {
            helper.getView(R.id.msg_num).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.msg_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.msg_num, "动态+" + item.getMsg_num());
        }

        // Cut at eight characters: a ten-character name shows its first eight plus "...", and an
        // eight-character name is shown whole.
        if (item.getGroup_name().length() > 8) {
            helper.setText(R.id.tv_group_name, item.getGroup_name().substring(0, 8) + "...");
        } else {
            helper.setText(R.id.tv_group_name, item.getGroup_name());
        }

        helper.addOnClickListener(R.id.ll_group);
    }
}
