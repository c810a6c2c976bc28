/*
 * Shows up to four work courses in a RecyclerView, each with a clipped title and a cover image set
 * through DrawableUtil.toRidius. The list comes from setWorks_course and the tap handler from
 * setOnItemFun2; the list must be set before rows bind and the handler before any tap, which hands
 * the course and its bound index to OnItemFun2.click.
 */
package cn.solnevan.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.main.result.ResumeBardResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class BRAdapter extends RecyclerView.Adapter<BRAdapter.bvHold> {
    private List<ResumeBardResult.DataBean.WorksCours> works_course = new ArrayList<>();
    private OnItemFun2<ResumeBardResult.DataBean.WorksCours,Integer> onItemFun2;

    /**
     * The list is replaced without a refresh notice, so the caller must notify the adapter; it
     * must not be null, since getItemCount calls size() on it.
     */
    public void setWorks_course(List<ResumeBardResult.DataBean.WorksCours> works_course) {
        this.works_course = works_course;
    }

    public void setOnItemFun2(OnItemFun2<ResumeBardResult.DataBean.WorksCours, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;

    }

    @Override
    public BRAdapter.bvHold onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resume_video, viewGroup, false);
        return new BRAdapter.bvHold(view);
    }

    @Override
    public void onBindViewHolder(BRAdapter.bvHold bvHold, final int i) {

        final ResumeBardResult.DataBean.WorksCours deliver = works_course.get(i);
        // Titles longer than 7 characters keep the first 7 plus an ellipsis, so "ABCDEFGHIJ" shows
        // as "ABCDEFG...".
        if (works_course.get(i).getTitle().length()>7){
            bvHold.tv_name.setText(works_course.get(i).getTitle().substring(0,7)+"...");
        }else {
            bvHold.tv_name.setText(works_course.get(i).getTitle());
        }
        DrawableUtil.toRidius(20,works_course.get(i).getCover_img(),bvHold.iv_course,R.drawable.two_icon);


        // onItemFun2 is called without a null check, and i is the index captured at bind time, not
        // re-read at click time.
        bvHold.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemFun2.click(deliver, i);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is capped, so a list of 6 courses shows only the first 4.
        if (works_course.size()>=4){
            return 4 ;
        }
        return works_course.size();
    }

    static class bvHold extends RecyclerView.ViewHolder {

        private ImageView iv_course;
        private ImageView pl_bt;
        private TextView tv_name;
        private RelativeLayout relativeLayout;


        public bvHold(View itemView) {
            super(itemView);
            iv_course = itemView.findViewById(R.id.iv_course);
            pl_bt = itemView.findViewById(R.id.pl_bt);
            tv_name = itemView.findViewById(R.id.tv_name);
            relativeLayout =itemView.findViewById(R.id.rl);

        }
    }
}
