/*
 * Shows time slots as single-choice chips in a RecyclerView. The caller passes the list through
 * setViplist and a callback through setOnItemFun2. Each bind reads an item's clickable flag and
 * select state to pick the chip's background and text color. Tapping a clickable slot clears
 * select on every item, marks the tapped one, redraws the list and passes the item and its
 * position to the callback. Tapping any other slot only shows a toast saying the time is already
 * booked.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.ResumeTimeData;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class ResumeTimeAdapter extends RecyclerView.Adapter<ResumeTimeAdapter.rtHold> {

    /**
     * setViplist replaces this reference with the caller's list and does not notify, so the caller
     * refreshes after swapping it. Clicks change select flags on these same objects.
     */
    private List<ResumeTimeData.DataBean> viplist = new ArrayList<>();
    public void setViplist(List<ResumeTimeData.DataBean> viplist) {
        this.viplist = viplist;
    }

    private OnItemFun2<ResumeTimeData.DataBean, Integer> mOnItemFun2;
    public void setOnItemFun2(OnItemFun2<ResumeTimeData.DataBean, Integer> onItemFun) {
        this.mOnItemFun2 = onItemFun;
    }

    @NonNull
    @Override
    public rtHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_time, parent, false);
        return new rtHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull rtHold holder, int position) {
        rtHold h = holder;
        String name = viplist.get(position).getData_code();
        h.tv_time.setText(name);

        // Only the string "1" makes a slot selectable. Any other value draws the greyed style,
        // whatever the select flag says.
        if (viplist.get(position).getClickable().equals("1")){
            //切换状态
            if (viplist.get(position).isSelect()){
                h.tv_time.setBackgroundResource(R.drawable.blue_circle_bg);
                h.tv_time.setTextColor(Color.parseColor("#FFFEFE"));
            }else {
                h.tv_time.setBackgroundResource(R.drawable.gray_circle_bg);
                h.tv_time.setTextColor(Color.parseColor("#000000"));
            }
        }else {
            h.tv_time.setBackgroundResource(R.drawable.write_bg_circle);
            h.tv_time.setTextColor(Color.parseColor("#737373"));
        }

        h.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viplist.get(position).getClickable().equals("1")){
                    // Clearing every item first leaves at most one slot selected.
                    // notifyDataSetChanged then rebinds all rows, so the chip selected before
                    // loses its highlight.
                    for (ResumeTimeData.DataBean data_code : viplist) {
                        data_code.setSelect(false);
                    }
                    viplist.get(position).setSelect(true);
                    notifyDataSetChanged();
                    mOnItemFun2.click(viplist.get(position),position);
                }else {
                    ToastUtils.showToast(BaseApplication.getInstance(),"该时间已被预约，请选择其他时间");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return viplist.size();
    }

    class rtHold extends RecyclerView.ViewHolder{
        TextView tv_time;

        public rtHold(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

}
