/*
 * Binds one group per row: a rounded cover image, a member-count line, up to three round member
 * avatars and a name cut to 6 characters. Taps on the group container go through
 * BaseQuickAdapter's child-click mechanism.
 */
package cn.solnevan.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.search.result.GroupTypeResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupTypeAdapter extends BaseQuickAdapter<GroupTypeResult.DataBeanX.DataBean, BaseViewHolder> {

    public GroupTypeAdapter(int layoutResId) {
        // Always inflates item_ngroup; layoutResId is ignored.
        super(R.layout.item_ngroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupTypeResult.DataBeanX.DataBean item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);

        // With no fans name, the count gets a fixed suffix. Otherwise the fans name is appended
        // directly, so count 12 with fans name "X" shows "12X".
        if(TextUtils.isEmpty(item.getFans_name())){
            helper.setText(R.id.tv_name,item.getGroup_num()+"成员");
        }else{
            helper.setText(R.id.tv_name,item.getGroup_num()+item.getFans_name());
        }


        DrawableUtil.toRidius(25, item.getGroup_img(),iv_bg ,R.drawable.one_icon);


        List<String> user_headimg = item.getGroup_users_headimg();
        // Up to three member avatars are filled, into slots cleared first.
        for (ImageView slot : new ImageView[]{iv1, iv2, iv3}) {
            // Recycled rows keep their old avatars unless pending loads are cancelled and the
            // images dropped. Without this, a group with two members would still show a third
            // avatar from another row in iv3.
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        if(user_headimg!=null&&user_headimg.size()>0){
            DrawableUtil.loadCircleWrite(user_headimg.get(0).toString(), iv1);
           if(user_headimg.size()>=2){
               DrawableUtil.loadCircleWrite(user_headimg.get(1).toString(),iv2);
           }
            if(user_headimg.size()>=3){
                DrawableUtil.loadCircleWrite(user_headimg.get(2).toString(),iv3);
            }
        }
        // A 7-character name "ABCDEFG" shows as "ABCDEF..."; 6 or fewer show whole.
        if(item.getGroup_name().length()>6){
            helper.setText(R.id.tv_group_name,item.getGroup_name().substring(0,6)+"...");
        }else{
            helper.setText(R.id.tv_group_name,item.getGroup_name());
        }

        helper.addOnClickListener(R.id.ll_group);



    }
}
