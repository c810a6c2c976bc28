/*
 * Shows the meeting columns from MeetColumnResult as a cover image with the name shortened to fit.
 * ll_all is registered as a child click so the host handles taps.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.MeetColumnResult;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MeetColumnFgAp extends BaseQuickAdapter<MeetColumnResult.DataBean, BaseViewHolder>  {

    public MeetColumnFgAp(int type) {
        super(R.layout.item_meetcolumn_fg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetColumnResult.DataBean item) {
        ImageView ivColumn =helper.getView(R.id.iv_column);
        DrawableUtil.toRidius(0,item.getCover_img(), ivColumn,R.drawable.one_icon);
        // A name longer than seven characters is cut to its first seven plus "...", so a
        // ten-character name becomes 7 characters and "...". A name of seven characters or fewer
        // is shown in full. getName must be non-null.
        if(item.getName().length()>7){
            helper.setText(R.id.tv_column,item.getName().substring(0,7)+"...");
        }else {
            helper.setText(R.id.tv_column,item.getName());
            helper.setText(R.id.tv_column,item.getName());
        }
        helper.addOnClickListener(R.id.ll_all);
    }
}
