/*
 * Shows at most four work entries from a ReumecardResult, each with a shortened title and a cover
 * image. A tapped entry and its position are passed to an OnItemFun2 callback. The list and the
 * callback are set from outside, and setList swaps the reference without notifying, so a caller
 * replacing the list while it is shown must notify the adapter itself.
 */
package cn.solnevan.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.main.result.ReumecardResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class CRAdapter extends RecyclerView.Adapter<CRAdapter.cvHold>{
    private List<ReumecardResult.DataBean.WorksCours> list = new ArrayList<>();
    private OnItemFun2<ReumecardResult.DataBean.WorksCours,Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<ReumecardResult.DataBean.WorksCours, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    public void setList(List<ReumecardResult.DataBean.WorksCours> list) {
        this.list = list;
    }

    @Override
    public cvHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_video, parent, false);

        return new cvHold(view);
    }


    @Override
    public void onBindViewHolder(@NonNull cvHold holder, final int position) {
        final ReumecardResult.DataBean.WorksCours worksCours = list.get(position);
       // Titles over 7 characters are cut to their first 7 plus "...", so a 10-character title
       // shows 7 characters and the ellipsis. Titles of 7 or fewer are shown whole.
       if(list.get(position).getTitle().length()>7){
           holder.tv_name.setText(list.get(position).getTitle().substring(0,7)+"...");
       }else {
           holder.tv_name.setText(list.get(position).getTitle());
       }
        DrawableUtil.toRidius(20, list.get(position).getCover_img(), holder.iv_course, R.drawable.two_icon);

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item and the position captured at bind time. The callback must already
                // be set when a row is tapped.
                onItemFun2.click(worksCours,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at 4, so entries after the fourth are never bound.
        return list.size()>=4?4:list.size();
    }

    static class cvHold extends RecyclerView.ViewHolder{

        private ImageView iv_course;
        private ImageView pl_bt;
        private TextView tv_name;
        private RelativeLayout relativeLayout;

        public cvHold(View view) {
            super(view);


            iv_course=view.findViewById(R.id.iv_course);
            pl_bt=view.findViewById(R.id.pl_bt);
            tv_name=view.findViewById(R.id.tv_name);
            relativeLayout = view.findViewById(R.id.rl);

        }
    }
}
