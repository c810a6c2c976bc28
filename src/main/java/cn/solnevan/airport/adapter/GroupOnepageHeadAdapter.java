/*
 * Fills one_page_item rows through BaseQuickAdapter with each entry's head image, drawn as a
 * circle, and its nickname.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListHeadResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupOnepageHeadAdapter extends BaseQuickAdapter<GroupListHeadResult.DataBean, BaseViewHolder> {

    private boolean is_admin;

    public GroupOnepageHeadAdapter(int layoutId) {

        super(R.layout.one_page_item);
    }

    public void setIs_admin(boolean is_admin) {

        this.is_admin = is_admin;

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListHeadResult.DataBean item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        // head_img is passed unchanged to the same circular loader that the group adapters use for
        // member avatars.
        DrawableUtil.loadCircleWrite(item.getHead_img(), iv_head);

        helper.setText(R.id.tv_name, item.getNickname());


    }
}
