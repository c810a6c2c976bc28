/*
 * Binds group search results into item_ngroup cards: a member-count caption, a group cover, up to
 * three member avatars and a group name cut to six characters. Taps on ll_group reach the
 * adapter's child-click listener.
 */
package cn.solnevan.search.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchEightAdapter extends BaseQuickAdapter<SearchResult.DataBean.GroupBean, BaseViewHolder> {

    public SearchEightAdapter(int type) {
        super(R.layout.item_ngroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult.DataBean.GroupBean item) {
        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);
        // With no fans name, the caption is the member count plus a fixed suffix. Otherwise the
        // fans name is appended directly, so a count of 12 and a fans name "X" give "12X".
        if(TextUtils.isEmpty(item.getFans_name())){
            helper.setText(R.id.tv_name, item.getGroup_num()+ "成员");
        }else{
            helper.setText(R.id.tv_name, item.getGroup_num()+ item.getFans_name());
        }

        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // The group image goes through DrawableUtil.toRidius with 15 and one_icon.
        DrawableUtil.toRidius(15, item.getGroup_img(), iv_bg,R.drawable.one_icon);
        List<String> headlist=item.getGroup_users_headimg();
        // Only as many avatars as there are heads, up to 3, are loaded, into slots cleared first.
        for (ImageView slot : new ImageView[]{iv1, iv2, iv3}) {
            Glide.with(slot).clear(slot);
            slot.setImageDrawable(null);
        }
        // A null or empty list leaves all three slots blank. With two heads, only iv1 and iv2 are
        // filled.
        if(headlist!=null&&headlist.size()>0){
            DrawableUtil.loadCircleWrite(headlist.get(0).toString(), iv1);
            if (headlist.size() >= 2) {
                DrawableUtil.loadCircleWrite(headlist.get(1).toString(), iv2);
            }
            if (headlist.size() >= 3) {
                DrawableUtil.loadCircleWrite(headlist.get(2).toString(), iv3);
            }
        }

        // The group name must be non-null. Names over six characters show their first six plus
        // "...".
        if(item.getGroup_name().length()>6){
            helper.setText(R.id.tv_group_name, item.getGroup_name().substring(0,6)+"...");
        }else{
            helper.setText(R.id.tv_group_name, item.getGroup_name());
        }

        helper.addOnClickListener(R.id.ll_group);
    }
}
