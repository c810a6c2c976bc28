/*
 * Fills item_ngroup rows through BaseQuickAdapter with a group's cover, up to three member
 * avatars, the raw msg_num text and a group name cut after seven characters. Taps on ll_group go
 * through the library's item-child click listener.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotGroupAdapter extends BaseQuickAdapter<GroupListResult.DataBean, BaseViewHolder> {


    public HotGroupAdapter(int req) {
        super(R.layout.item_ngroup);
    }


    @Override
    protected void convert(BaseViewHolder helper, GroupListResult.DataBean data) {
        ImageView img_bg = helper.getView(R.id.iv_bg);
        DrawableUtil.toRidius(15, data.getGroup_img(), img_bg, R.drawable.one_icon);

        // Read before the slots are cleared but used only afterwards, so the clearing still runs
        // before any new avatar load starts.
        List<String> users_headimg = data.getGroup_users_headimg();

        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);
        for (ImageView slot : new ImageView[]{iv1, iv2, iv3}) {
            // Cancels loads left from the holder's previous item and blanks the slot, so a missing
            // avatar shows nothing rather than an old image.
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }

        if (users_headimg != null && users_headimg.size() > 0) {
            DrawableUtil.loadCircleWrite(users_headimg.get(0).toString(), iv1);

            if (users_headimg.size() >= 2) {
                DrawableUtil.loadCircleWrite(users_headimg.get(1).toString(), iv2);

            }
            if (users_headimg.size() >= 3) {
                DrawableUtil.loadCircleWrite(users_headimg.get(2).toString(), iv3);
            }

        }
        // Empty msg_num clears the text, and null throws.
        if (!data.getMsg_num().isEmpty()) {
            // Unlike GroupNewAdapter, the count is shown without a prefix, and a "0" stays
            // visible.
            helper.setText(R.id.msg_num, data.getMsg_num());
        } else {
            helper.setText(R.id.msg_num, "");
        }

        // Seven-character cut: "abcdefghij" shows as "abcdefg...".
        if (data.getGroup_name().length() > 7) {
            helper.setText(R.id.tv_group_name, data.getGroup_name().substring(0, 7) + "...");
        } else {
            helper.setText(R.id.tv_group_name, data.getGroup_name());

        }
        helper.addOnClickListener(R.id.ll_group);


    }
}
