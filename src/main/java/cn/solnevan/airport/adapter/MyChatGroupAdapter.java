/*
 * Binds one chat-group row with the group name and member count, a rounded group image, and a card
 * view that is registered as a child-click target for the adapter's item-child click listener.
 */
package cn.solnevan.airport.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GroupListResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyChatGroupAdapter extends BaseQuickAdapter<GroupListResult.DataBean, BaseViewHolder> {

    public MyChatGroupAdapter(int layoutResId) {
        // The layoutResId argument is ignored in favour of item_mychatgroup.
        super(R.layout.item_mychatgroup);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListResult.DataBean item) {
      String groupname= item.getGroup_name().replace("群·","");
        // The title keeps the raw group name and appends the count in parentheses, so a name "群·A"
        // with 5 members shows as "群·A(5)".
        helper.setText(R.id.group_name,item.getGroup_name()+"("+item.getGroup_num()+")");
        ImageView imageView = helper.getView(R.id.group_head);
        DrawableUtil.toRidius(6, item.getGroup_img(), imageView, R.drawable.one_icon);
        helper.addOnClickListener(R.id.card_group);
    }
}
