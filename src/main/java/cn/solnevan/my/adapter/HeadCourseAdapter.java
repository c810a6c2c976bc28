/*
 * Shows at most two course albums as cards, each with a cover image, name, course count and
 * collect count. The host supplies the list with setData and a click callback with setOnItemFun2.
 * Tapping a card passes that album and its position to the callback.
 */
package cn.solnevan.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.video.result.CourseAlbumResult;

import java.util.ArrayList;
import java.util.List;

public class HeadCourseAdapter extends RecyclerView.Adapter<HeadCourseAdapter.HeadCorse> {
    private List<CourseAlbumResult.DataBean> data = new ArrayList<>();
    private OnItemFun2<CourseAlbumResult.DataBean, Integer> onItemFun2;
    public void  setOnItemFun2( OnItemFun2<CourseAlbumResult.DataBean, Integer> onItemFun2){
        this.onItemFun2=onItemFun2;
    }

    /**
     * Stores the list by reference and does not refresh; the caller notifies the adapter
     * afterwards.
     */
    public void setData(List<CourseAlbumResult.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public HeadCorse onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_course,parent,false);
        HeadCorse corse=  new HeadCorse(inflate);
        return corse;
    }

    @Override
    public void onBindViewHolder(@NonNull HeadCorse corse, int position) {

        corse.tv_name.setText(data.get(position).getName());
        CourseAlbumResult.DataBean dataBean=data.get(position);
        DrawableUtil.toRidius(25,data.get(position).getCover_img(),corse.img, R.drawable.two_icon);
        // The listener is replaced on every bind and captures the album and position from this
        // bind. setOnItemFun2 must be called before any tap, because the callback is invoked
        // without a null check.
        corse.ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemFun2.click(dataBean,position);
            }
        });

        DrawableUtil.toDrable(R.drawable.video_num,0,0,30,30,corse.tv_video_num,0);
        DrawableUtil.toDrable(R.drawable.vidoe_like_num,0,0,30,30,corse.tv_like,0);

        // Each count is shown as the number followed by a fixed label; for example, a course count
        // of 12 becomes "12短片".
        corse.tv_video_num.setText(data.get(position).getCourse_num()+"短片");
        corse.tv_like.setText(data.get(position).getCollect_num()+"喜欢");
    }

    @Override
    public int getItemCount() {

        // Caps the row count at two: a list of 5 albums shows 2 rows, a list of 1 shows 1 row, and
        // an empty list shows none.
        if(data.size()>2){
            return  2;
        }else if(data.size()<=2){
            return  data.size();
        }

        return  0;
    }

    public   class  HeadCorse extends  RecyclerView.ViewHolder{


        private ImageView img;
        private TextView tv_name;
        private TextView tv_video_num;
        private TextView tv_like;
        private LinearLayout ll_all;

        public HeadCorse(@NonNull View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_video_num=itemView.findViewById(R.id.tv_video_num);
            tv_like=itemView.findViewById(R.id.tv_like);
            ll_all=itemView.findViewById(R.id.ll_all);
        }
    }
}
