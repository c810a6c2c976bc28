/*
 * Shows at most six users, each with a round head image, a nickname and a follow button styled by
 * isIs_follow. The host gives the data through setList and gets taps through OnItemClickListener,
 * with code 11 for the head and 12 for the follow button. Both must be in place before rows bind,
 * since listeners are attached only during binding and setList does not notify the adapter. The
 * host must call a notify method after changing the list.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AllattrUserResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class AllAttrUserAdapters extends  RecyclerView.Adapter<AllAttrUserAdapters.allUser>{
    private OnItemClickListener onItemClickListener;
    /**
     * Empty until setList is called, so the adapter starts with zero rows. Passing null to setList
     * would make getItemCount throw, since it calls size().
     */
    private List<AllattrUserResult.DataBean> list = new ArrayList<>();

    public void setList(List<AllattrUserResult.DataBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public allUser onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.interest_user,parent,false);
        return new allUser(view);
    }

    @Override
    public void onBindViewHolder(@NonNull allUser holder, int position) {
        // Both follow states set text, text color and background, so a recycled row is fully
        // restyled for the new user.
        DrawableUtil.loadCircleWrite(list.get(position).getHead_img(),holder.in_user_head);
        holder.in_user_name.setText(list.get(position).getNickname());
      if (list.get(position).isIs_follow()){
          holder.tv_attention.setText("已关注");
          holder.tv_attention.setTextColor(Color.parseColor("#737373"));
          holder.tv_attention.setBackgroundResource(R.drawable.bt_bg_gray);
      }else {
          holder.tv_attention.setText("关注");
          holder.tv_attention.setTextColor(Color.parseColor("#000000"));
          holder.tv_attention.setBackgroundResource(R.drawable.black_circle);
      }
        // No listener at bind time means the row gets no tap handlers, even if one is set later,
        // until the row is bound again.
        if (onItemClickListener!=null){
            holder.in_user_head.setOnClickListener(v->{
                // The position is taken from the holder when the tap happens rather than from the
                // bind argument, so it stays correct after inserts or moves.
                onItemClickListener.onItemClickListener(11,v,holder.getAdapterPosition());
            });
            holder.tv_attention.setOnClickListener(v->{
                onItemClickListener.onItemClickListener(12,v,holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns at most six, e.g. 10 users give 6 rows and 3 users give 3; an empty list gives
        // 0.
        if (list.size()>6){
            return 6;
        }else if (list.size()<=6){
            return list.size();
        }else {
            return 0;
        }

    }

    /**
     * Looks up the head, name and follow views once per inflated row and keeps them for every
     * later bind.
     */
    public class allUser extends RecyclerView.ViewHolder{
        private ImageView in_user_head;
        private TextView in_user_name;
        private TextView tv_attention;
        public allUser(@NonNull View itemView) {
            super(itemView);
            in_user_head=itemView.findViewById(R.id.in_user_head);
            in_user_name=itemView.findViewById(R.id.in_user_name);
            tv_attention=itemView.findViewById(R.id.tv_attention);
        }
    }




    /**
     * Receives the tap code first (11 head, 12 follow button), then the tapped view, then the
     * row's adapter position.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position,View view, int parsition);
    }
}
