/*
 * Binds hot-group entries into the item_hot_group layout. Each card has a cover image, a member
 * count followed by the fans name or a default suffix, up to three member avatars and the group
 * name. Taps on ll_group are registered as a child click for the host to handle.
 */
package cn.solnevan.airport.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupHotResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupDesListAdapter extends BaseQuickAdapter<GroupHotResult.DataBean, BaseViewHolder> {

    public GroupDesListAdapter(int layoutResId) {
        super(R.layout.item_hot_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupHotResult.DataBean item) {
        ImageView bg=helper.getView(R.id.iv_bg);

        ImageView head_one=helper.getView(R.id.iv1);
        ImageView head_two=helper.getView(R.id.iv2);
        ImageView head_there=helper.getView(R.id.iv3);
        // When fans_name is empty or null, the count is followed by fixed default text; otherwise
        // fans_name itself follows the count.
        if (TextUtils.isEmpty(item.getFans_name())) {
            helper.setText(R.id.tv_name,item.getGroup_num() + "成员");
        } else {
            helper.setText(R.id.tv_name,item.getGroup_num() + item.getFans_name());
        }
        DrawableUtil.toRidius(15,item.getCover_img(),bg, R.drawable.one_icon);
        List<String> list = item.getGroup_users_headimg();
        // Loads one head per available URL, up to three, into slots cleared first.
        for (ImageView slot : new ImageView[]{head_one, head_two, head_there}) {
            // Clearing cancels any pending Glide load left from the row's previous item, so a late
            // result cannot appear in a recycled slot.
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        // A null or empty list leaves all three slots blank after clearing. Two URLs fill the
        // first two slots and leave the third empty.
        if(list!=null&&list.size()>0){
            DrawableUtil.loadCircleWrite(list.get(0).toString(),head_one);
            if(list.size()>=2) {
                DrawableUtil.loadCircleWrite(list.get(1).toString(), head_two);
            }
            if(list.size()>=3) {
                DrawableUtil.loadCircleWrite(list.get(2).toString(), head_there);
            }
        }
        helper.setText(R.id.msg_num,item.getGroup_name());
        helper.addOnClickListener(R.id.ll_group);
    }
}
