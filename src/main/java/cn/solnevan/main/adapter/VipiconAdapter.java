/*
 * Shows a list of image URLs with one icon per row, each loaded by DrawableUtil.toRidius with 0 as
 * its first argument. setViplist only swaps the list reference and does not notify the adapter.
 * Callers must either set the list before attaching the adapter or call a notify method
 * themselves.
 */
package cn.solnevan.main.adapter;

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

public class VipiconAdapter extends RecyclerView.Adapter<VipiconAdapter.vipHold> {

   private List<String> viplist=new ArrayList<>();

    /**
     * getItemCount calls size() on this list directly, so the argument must not be null.
     */
    public void setViplist(List<String> viplist) {
        this.viplist = viplist;
    }

    @NonNull
    @Override
    public vipHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_icon,
                parent, false);
        return new vipHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull vipHold holder, int position) {
        // Each position loads the matching URL into the row's single image view, with two_icon as
        // the drawable argument.
        DrawableUtil.toRidius(0,viplist.get(position),holder.vip_img,R.drawable.two_icon);
    }

    @Override
    public int getItemCount() {
        return viplist.size();
    }

    class vipHold extends RecyclerView.ViewHolder {
        ImageView vip_img;
        public vipHold(@NonNull View itemView) {
            super(itemView);
          vip_img= itemView.findViewById(R.id.vip_img);
        }
    }
}
