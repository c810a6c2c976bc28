/*
 * Binds recommended meetings to banner pages using the item_banner_cloud layout returned by
 * getLayoutId. Each page shows the cover image, start time, meeting name and a guest-count label.
 * Taps on the cover go, with the item and its page position, to the OnItemFun2 callback given
 * through setOnItemFun2, so that callback has to be set before any cover is tapped.
 */
package cn.solnevan.meet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class CloudMeetingBannerAdapter extends BaseBannerAdapter<HeadMeetResult.DataBean.CommendMeetingsBean> {

    private OnItemFun2<HeadMeetResult.DataBean.CommendMeetingsBean, Integer> onItemFun2;

    @Override
    protected void bindData(BaseViewHolder<HeadMeetResult.DataBean.CommendMeetingsBean> holder, HeadMeetResult.DataBean.CommendMeetingsBean data, int position, int pageSize) {


        ImageView one_img_cus = holder.findViewById(R.id.one_img_cus);
        DrawableUtil.toRidius(0, data.getCover_img(), one_img_cus, R.drawable.one_icon);


        TextView tv_name = holder.findViewById(R.id.tv_name);
        TextView tv_title = holder.findViewById(R.id.tv_title);
        TextView tv_labels = holder.findViewById(R.id.tv_labels);
        TextView tv_lb = holder.findViewById(R.id.tv_lb);
        // tv_name receives the start time, and tv_title receives the meeting name.
        tv_name.setText(data.getStart_time());
        tv_title.setText(data.getName());

        // A null or unmatched count leaves tv_labels empty.
        tv_labels.setText("");
        switch (String.valueOf(data.getGuest_num())) {
            case "1"://独立会议专场
                tv_labels.setText("#" + data.getCate_name() + " 独立会议专场");
                break;
            case "2"://两人会议对话
                tv_labels.setText("#" + data.getCate_name() + " 两人会议对话");
                break;
            case "4"://四人会议对话
                tv_labels.setText("#" + data.getCate_name() + " 四人会议对话");
                break;
            case "6"://六人会议对话
                tv_labels.setText("#" + data.getCate_name() + " 六人会议对话");
                break;

        }

        // The listener captures this bind's data and position, so the callback reports the page
        // that is currently shown.
        one_img_cus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemFun2.click(data, position);
            }
        });

    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_cloud;
    }

    public void setOnItemFun2(OnItemFun2<HeadMeetResult.DataBean.CommendMeetingsBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }



}
