/*
 * Binds meeting search results to rows of the search_meet_item layout. convert loads the cover and
 * host avatar through DrawableUtil, sets the title, start time and nickname, and builds a topic
 * label from the category name and guest count. Taps on the rl container are reported to the
 * adapter's child-click listener.
 */
package cn.solnevan.search.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.solnevan.R;
import cn.solnevan.search.result.SearchResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchNineAdapter extends BaseQuickAdapter<SearchResult.DataBean.MeetingBean, BaseViewHolder> {


    public SearchNineAdapter(int layoutResId) {
        super(R.layout.search_meet_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResult.DataBean.MeetingBean item) {
        ImageView img_meet = helper.getView(R.id.cover_img);
        DrawableUtil.toRidius(30, item.getCover_img(), img_meet, R.drawable.one_icon);
        helper.setText(R.id.text_title, item.getName());
        helper.setText(R.id.tv_time, item.getStart_time());
        helper.addOnClickListener(R.id.rl);
        LogUtils.debug(item.getGuest_num()+ "   jkjkjkjk");
        // The label is cleared first because holders are recycled: without this, a row whose guest
        // count is null or matches no case would keep the label of an earlier row.
        helper.setText(R.id.tv_label, "");
        if (item.getGuest_num() != null) {
            // Only guest counts 1, 2, 4 and 6 set the label; any other value leaves tv_label
            // empty.
            switch (item.getGuest_num()) {
                case "1":
                    // Every case builds its text the same way: "# ", then the category name, then
                    // a suffix chosen by the guest count.
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 独立会议专场");
                    break;
                case "2":
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 两人会议对话");
                    break;
                case "4":
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 四人会议对话");
                    break;
                case "6":
                    helper.setText(R.id.tv_label, "# " + item.getCate_name() + " 六人会议对话");
                    break;
            }
        }
        ImageView imageView = helper.getView(R.id.head_name);
        DrawableUtil.loadCircleWrite(item.getHead_img(), imageView);
        helper.setText(R.id.tv_user_name, item.getNickname());
    }

}
