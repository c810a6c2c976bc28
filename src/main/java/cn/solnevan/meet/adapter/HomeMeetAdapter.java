/*
 * Binds the meeting rows of a home list. Each row shows the cover image, the name and the start
 * time. A "#"-prefixed label joins the category name with a fixed phrase picked by guest count.
 * Only the rl container is registered for clicks, so the host's item-child-click listener handles
 * opening a meeting.
 */
package cn.solnevan.meet.adapter;

import android.widget.ImageView;

import cn.solnevan.R;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeMeetAdapter extends BaseQuickAdapter<HomeMeetResult.DataBean, BaseViewHolder> {

    public HomeMeetAdapter(int type) {
        super(R.layout.home_meet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeetResult.DataBean item) {
        ImageView imageView =helper.getView(R.id.cover_img);
        DrawableUtil.toRidius(0,item.getCover_img(), imageView,R.drawable.one_icon);
        helper.setText(R.id.text_title,  item.getName());
        helper.setText(R.id.tv_time,item.getStart_time());
        helper.addOnClickListener( R.id.rl);
        LogUtils.debug(item.getGuest_num()+"   jkjkjkjk");

        // Only guest counts 1, 2, 4 and 6 set the label; any other value leaves tv_label empty.
        helper.setText(R.id.tv_label, "");
        // A switch on a null String throws NullPointerException, so the null check guards it. For
        // example, guest_num "4" with category name X gives "# X 四人会议对话".
        if(item.getGuest_num()!=null){
            switch (item.getGuest_num()){
                case "1":
                    helper.setText(R.id.tv_label, "# "+item.getCate_name()+" 独立会议专场");
                    break;
                case "2":
                    helper.setText(R.id.tv_label, "# "+item.getCate_name()+" 两人会议对话");
                    break;
                case "4":
                    helper.setText(R.id.tv_label, "# "+item.getCate_name()+" 四人会议对话");
                    break;
                case "6":
                    helper.setText(R.id.tv_label,"# "+item.getCate_name()+" 六人会议对话");
                    break;
            }
        }
    }
}
