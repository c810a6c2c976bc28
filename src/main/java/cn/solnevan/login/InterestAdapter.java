/*
 * Shows interest options as a RecyclerView list, each row with a name, a circular image loaded
 * from a URL and a background that reflects the item's selected flag. The caller supplies the list
 * and an optional click listener. On each bind, the row's container gets a handler that reports
 * the flag 11, the clicked view and the row's current adapter position.
 */
package cn.solnevan.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.login.result.InterestResult;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter  extends RecyclerView.Adapter<InterestAdapter.InterHold> {

    private List<InterestResult.DataBean> dataBeanList=new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keeps the caller's list itself and triggers no refresh, so the caller notifies the adapter
     * after replacing it.
     */
    public void setDataBeanList(List<InterestResult.DataBean> dataBeanList){
        this.dataBeanList=dataBeanList;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
    @Override
    public InterHold onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.interestr_item, parent, false);
        return new InterHold(view);
    }

    @Override
    public void onBindViewHolder(final InterHold holder, int position) {
        InterestResult.DataBean dataBean=dataBeanList.get(position);
        holder.name.setText(dataBean.getName());
        DrawableUtil.loadCircle(BaseApplication.getInstance(),dataBean.getImg(), holder.img_in);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if(dataBean.isSelect()){
            holder.rl_in.setBackgroundResource(R.drawable.sel_circle_y);
        }else {
            holder.rl_in.setBackgroundResource(R.drawable.sel_circle_w);
        }
        //判断是否设置了监听器
        if (mOnItemClickListener != null) {
            //为条目设置监听器
            holder.rl_in.setOnClickListener(v-> {
                // The listener is checked at bind time, so one set later reaches only rows bound
                // after that. The position is read at click time rather than captured at bind, so
                // it follows items moved since binding. It can be RecyclerView.NO_POSITION while a
                // row is being removed.
                mOnItemClickListener.onItemClickListener(11,v, holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }
    class InterHold extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView img_in;
        private RelativeLayout rl_in;

        public InterHold(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            img_in=itemView.findViewById(R.id.img_in);
            rl_in=itemView.findViewById(R.id.rl_in);
        }
    }
    //define interface
    public interface OnItemClickListener {
        void onItemClickListener(int flag, View view, int position);
    }
}
