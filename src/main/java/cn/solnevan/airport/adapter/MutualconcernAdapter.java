/*
 * Binds one row per mutual-follow user. Each row shows the user's head image loaded as a circle,
 * the nickname, the self-introduction and an identity icon picked from user type and sex. The
 * whole-row container is registered as a child-click target, so taps reach the item-child click
 * listener of BaseQuickAdapter and not a listener set here.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.MutualResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MutualconcernAdapter extends BaseQuickAdapter<MutualResult.DataBean, BaseViewHolder> {

    /**
     * The layoutResId argument is ignored; the row layout is always item_mutual_concern.
     */
    public MutualconcernAdapter(int layoutResId) {
        super(R.layout.item_mutual_concern);
    }

    @Override
    protected void convert(BaseViewHolder helper, MutualResult.DataBean item) {
        ImageView img_head = helper.getView(R.id.user_head);
        DrawableUtil.loadCircleWrite( item.getHead_img(), img_head);
        helper.setText(R.id.user_name,item.getNickname());
        helper.setText(R.id.user_content,item.getIntroduce_myself());
        ImageView imageView = helper.getView(R.id.img_identity);

        //男女性别
        if (!item.getUser_type().equals("1")) {
            // Any user type other than "1" gets the company icon, whatever the sex field holds.
            imageView.setImageResource(R.drawable.mutu_company);
        } else {
            // Only for user type "1" does sex matter: "0" picks the women's icon, and every other
            // value, including an empty string, falls through to the men's icon.
            if (item.getSex().equals("0")){
                imageView.setImageResource(R.drawable.mutu_wom);
            }else {
                imageView.setImageResource(R.drawable.mutu_man);
            }
        }
        helper.addOnClickListener(R.id.ll_all_user);
    }
}
