/*
 * Binds selectable tags in the description_item layout. Each row shows data_value, and its
 * is_select flag picks both the background drawable and the text color, so a row changes look when
 * the flag changes and the row is rebound. Taps on ll_description reach the adapter's child-click
 * listener.
 */
package cn.solnevan.notify.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.notify.result.InterviewResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 邀请面试多选标签状态切换
 */
public class INterViewTagAdapter extends BaseQuickAdapter<InterviewResult.DataBean, BaseViewHolder> {
    public INterViewTagAdapter(int layoutResId) {
        super(R.layout.description_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewResult.DataBean item) {
        helper.setText(R.id.tv, item.getData_value());
        TextView tv = helper.getView(R.id.tv);
        // Both branches set the background and color, so a reused holder never keeps the previous
        // tag's selected look.
        if (item.isIs_select()) {
            helper.getView(R.id.ll_description).setBackgroundResource(R.drawable.description_bg);
            tv.setTextColor(Color.parseColor("#000000"));
        } else {
            helper.getView(R.id.ll_description).setBackgroundResource(R.drawable.description_greybg);
            tv.setTextColor(Color.parseColor("#737373"));
        }
        helper.addOnClickListener(R.id.ll_description);
    }
}
