/*
 * A plain RecyclerView adapter for MessageBean rows in msg_item_layout. The holder looks up its
 * views once when a row is inflated. onBindViewHolder fills in name, message, avatar and
 * company·position. A tap anywhere on the row passes the bean and its bound position to the
 * OnItemFun2 callback. The list and the callback are set from outside before any items are shown.
 */
package cn.solnevan.meet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.meet.result.MessageBean;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyMessHold> {
    private List<MessageBean> messageBeanList=new ArrayList<>();

    private OnItemFun2<MessageBean, Integer> onItemFun2;
    public void setOnItemFun2(OnItemFun2<MessageBean, Integer> onItemFun2){
        this.onItemFun2=onItemFun2;
    }
    /**
     * Stores the reference without notifying, so the caller must trigger a refresh, such as
     * notifyDataSetChanged, for the new list to appear.
     */
    public void setMessageBeanList(List<MessageBean> messageBeanList){
        this.messageBeanList=messageBeanList;
    }
    @NonNull
    @Override
    public MyMessHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.msg_item_layout,viewGroup,false);
        return new MyMessHold(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMessHold myMessHold, final int i) {
        final MessageBean  messageBean=   messageBeanList.get(i);
        // The added spaces separate name and message: name "A" and message "hi" become "A " and "
        // :hi".
        myMessHold.tv_name .setText(messageBean.getName()+" ");
        myMessHold.tv_content.setText(" :"+messageBean.getMessage());
        DrawableUtil.loadCircleWrite(messageBean.getHeadimg(),myMessHold.head_img);
        myMessHold.pos_name.setText(messageBean.getCompany_name()+"·"+messageBean.getPosition_name());
        myMessHold.rlall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position captured at bind time, and that is the value the callback
                // receives.
                onItemFun2.click(messageBean,i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    static class MyMessHold extends RecyclerView.ViewHolder {
        TextView tv_content,tv_name,pos_name;
        ImageView head_img;
        RelativeLayout rlall;
        public MyMessHold(@NonNull View itemView) {
            super(itemView);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_name=itemView.findViewById(R.id.tv_name);
            pos_name=itemView.findViewById(R.id.pos_name);
            head_img=itemView.findViewById(R.id.head_img);
            rlall=itemView.findViewById(R.id.rlall);
        }
    }
}
