/*
 * Shows at most three head images from a list of image addresses. Each address is handed to
 * DrawableUtil.loadCircleWrite together with the ImageView of an item_media_order_head row.
 */
package cn.solnevan.mediacloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaOrderHeadAdapter extends RecyclerView.Adapter<MediaOrderHeadAdapter.MediaOrderHead> {
    /**
     * Starts as an empty list so getItemCount works before setHead is called. setHead stores the
     * caller's list itself and sends no change notification, so the caller has to refresh the
     * adapter after setting or changing it.
     */
    private List<String> head =new ArrayList<>();
    public void setHead(List<String> head) {
        this.head = head;
    }


    @NonNull
    @Override
    public MediaOrderHeadAdapter.MediaOrderHead onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater=LayoutInflater.from(viewGroup.getContext());
        View view=inflater.inflate(R.layout.item_media_order_head,viewGroup,false);
        return new MediaOrderHeadAdapter.MediaOrderHead(view);
    }

    @Override
    public void onBindViewHolder(MediaOrderHead holder, int i) {



        // i is always below getItemCount, which is at most 3, so only the first three entries are
        // ever read.
        DrawableUtil.loadCircleWrite(head.get(i),holder.iv_head);
    }

    @Override
    public int getItemCount() {
           // A null list counts as empty, and sizes of 3 or more are capped: 5 entries give 3
           // rows, and 2 entries give 2.
           if(head!=null){
               if (head.size()>=3)
                   return 3;
               else if (head.size()<3)
                   return head.size();

           }
        return 0;


    }

    public class MediaOrderHead extends RecyclerView.ViewHolder{
        private ImageView iv_head;
        public MediaOrderHead(View itemView) {
            super(itemView);
            iv_head=itemView.findViewById(R.id.iv_head);

        }
    }
}
