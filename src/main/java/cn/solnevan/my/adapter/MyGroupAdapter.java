package cn.solnevan.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.solnevan.R;
import cn.solnevan.my.result.MyGroupResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/***********************************************
 * 功能描述：我的-我的群聊
 ***********************************************/
public class MyGroupAdapter extends BaseQuickAdapter<MyGroupResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; every instance inflates item_ngroup.
     */
    public MyGroupAdapter(int layoutResId) {
        super(R.layout.item_ngroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGroupResult.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_bg);
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);
        DrawableUtil.toRidius(15,item.getGroup_img(),imageView,R.drawable.one_icon);
        List<String> list = item.getUser_head_img();
        // Up to three member avatars are drawn, into slots cleared first.
        for (ImageView slot : new ImageView[]{iv1, iv2, iv3}) {
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        if (list!=null){
            if (list.size()>0){
                DrawableUtil.loadCircleWrite(list.get(0).toString(),iv1);
                if (list.size() >= 2) {
                    DrawableUtil.loadCircleWrite(list.get(1).toString(),iv2);
                }
                if (list.size() >= 3) {
                    DrawableUtil.loadCircleWrite(list.get(2).toString(),iv3);
                }
            }
        }
        // An empty count leaves msg_num untouched, so a recycled row can show another group's
        // number. A null count throws.
        if (!item.getNew_msg_num().isEmpty()){
            helper.setText(R.id.msg_num,item.getNew_msg_num());
        }
        // Names longer than 7 chars are cut to 7 plus "...". For example, a 10-char name becomes 7
        // chars + "...".
        if (item.getGroup_name().length()>7){
            helper.setText(R.id.tv_group_name,item.getGroup_name().substring(0,7)+"...");
        }else {
            helper.setText(R.id.tv_group_name,item.getGroup_name());
        }
        helper.addOnClickListener(R.id.ll_group);

    }
}
