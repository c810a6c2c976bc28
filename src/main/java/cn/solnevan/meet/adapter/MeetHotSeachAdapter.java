/*
 * Fills iten_hot_search rows with one topic name each and makes the tag a child-click target, so a
 * tap reaches the adapter's child-click listener with the row position.
 */
package cn.solnevan.meet.adapter;

import cn.solnevan.R;
import cn.solnevan.airport.result.TopiceNameResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetHotSeachAdapter extends BaseQuickAdapter<TopiceNameResult.DataBean, BaseViewHolder> {
    public MeetHotSeachAdapter(int layoutResId) {
        super(R.layout.iten_hot_search);
    }
    @Override
    protected void convert(BaseViewHolder helper, TopiceNameResult.DataBean item) {
        helper.setText(R.id.tv_tag,item.getName());
        helper.addOnClickListener(R.id.tv_tag);
    }
}
