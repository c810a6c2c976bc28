/*
 * Renders meeting search results: cover image, title, start time, a category label chosen by guest
 * count, and the host's circular avatar and nickname. The whole row (rl) reports child clicks.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchMeetAdapter  extends BaseQuickAdapter<HomeMeetResult.DataBean, BaseViewHolder> {
    public SearchMeetAdapter(int layoutResId) {
        super(R.layout.search_meet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean item) {
        ImageView cover_img=helper.getView(R.id.cover_img);
        // Passes 30 as the first argument where ThemeImgAdapter passes 0, with one_icon as the
        // drawable argument.
        DrawableUtil.toRidius(30,item.getCover_img(),cover_img,R.drawable.one_icon);
        helper.setText(R.id.text_title,item.getName());
        helper.setText(R.id.tv_time,item.getStart_time());
        helper.addOnClickListener(R.id.rl);
        // Logs the raw guest count for every bound row.
        LogUtils.debug(item.getGuest_num()+"   jkjkjkjk");
        // Guest count is a string; only "1", "2", "4" and "6" set a label. Other values or null
        // leave tv_label empty.
        helper.setText(R.id.tv_label, "");
        if (item.getGuest_num()!=null){
            // Matching uses String equality, so " 4" or "04" set no label. Guest count "4" with
            // category X gives "# X 四人会议对话".
            switch (item.getGuest_num()) {
                case "1":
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
        ImageView head_name=helper.getView(R.id.head_name);
        DrawableUtil.loadCircleWrite(item.getHead_img(),head_name);
        helper.setText(R.id.tv_user_name,item.getNickname());
    }
}
