/*
 * Feeds a horizontal strip of courses for one followed user. Each cell shows a rounded cover and
 * the album name. Tapping the cover opens VideoDetailActivity with the course id. The list is set
 * by reference through setList before the adapter is attached, and no change notification is sent,
 * so later replacements are not redrawn by this code.
 */
package cn.solnevan.my.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.my.result.MySubResult;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.video.activity.VideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

/***********************************************
 * 功能描述：我的-我的关注 课程列表
 ***********************************************/
public class MySubCourseAdapter extends  RecyclerView.Adapter<MySubCourseAdapter.ViewHold> {

    private OnItemFun2<MySubResult.DataBean.CourseBean,Integer> onItemFun2;
    public void setOnItemFun2(OnItemFun2<MySubResult.DataBean.CourseBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    private List<MySubResult.DataBean.CourseBean> list = new ArrayList<>();

    /**
     * Stores the caller's list itself, not a copy; a null list would make getItemCount throw.
     */
    public void setList(List<MySubResult.DataBean.CourseBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_myvideo, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Covers use corner radius 15 with two_icon as the placeholder.
        DrawableUtil.toRidius(15,list.get(position).getCover_img(),holder.img,R.drawable.two_icon);
        holder.tv_name.setText(list.get(position).getAlbum_name());
        // The listener captures the bind-time position, so it relies on the list not changing
        // between bind and tap.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseApplication.getInstance(), VideoDetailActivity.class);
                intent.putExtra("video_id",list.get(position).getCourse_id());
                // The activity is started from the application context rather than an Activity,
                // which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the cover image and name views, looked up once when the cell is inflated.
     */
    class ViewHold extends RecyclerView.ViewHolder {

        ImageView img;
        TextView tv_name;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.img);
            this.tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
