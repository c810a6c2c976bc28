/*
 * Shows at most six circular media icons from a list of image URLs, used inside the overlapping
 * strips of package rows. setHead swaps in the list, getItemCount caps the count, and each bind
 * passes one URL and the holder's image view to DrawableUtil.loadCircleWrite.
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

public class MediaAllHeadAdapter extends RecyclerView.Adapter<MediaAllHeadAdapter.MediaAllHead> {
    private List<String> head=new ArrayList<>();
    /**
     * Replaces the list reference without notifying; a null list would fail in getItemCount.
     */
    public void setHead(List<String> head) {
        this.head = head;
    }
    @Override
    public MediaAllHead onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_media_all_head, viewGroup, false);
        return new MediaAllHead(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAllHeadAdapter.MediaAllHead mediaAllHead, int i) {
        DrawableUtil.loadCircleWrite(head.get(i),mediaAllHead.iv_head);
    }



    @Override
    public int getItemCount() {
        // The count is the smaller of the list size and six: 8 URLs show 6 icons, 4 show 4, and an
        // empty list shows none.
        if(head.size()>=6){
            return 6;
        }else if(head.size()<6){
            return head.size();
        }
        return  0;

    }

    /**
     * Looks up iv_head once when the holder is created so that binding does not repeat
     * findViewById.
     */
    public class MediaAllHead extends RecyclerView.ViewHolder {
        private ImageView iv_head;
        public MediaAllHead(@NonNull View itemView) {
            super(itemView);
            iv_head=itemView.findViewById(R.id.iv_head);
        }
    }
}
