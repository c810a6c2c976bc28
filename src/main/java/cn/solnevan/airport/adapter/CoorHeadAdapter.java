/*
 * Shows up to five image URLs as circular images in a RecyclerView. The caller supplies the list
 * with setDatas. Each bind hands the URL at that position to DrawableUtil.loadCircleWrite, and
 * getItemCount caps the count so longer lists show only their first five entries.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class CoorHeadAdapter extends RecyclerView.Adapter<CoorHeadAdapter.CoorHeadHold> {

    /**
     * Starts empty so getItemCount returns 0 before setDatas is called; a null list passed to
     * setDatas would make size() throw.
     */
    private List<String> datas = new ArrayList<>();

    /**
     * Stores the caller's list reference and does not notify the adapter, so the RecyclerView
     * picks up the change only on its next refresh.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public CoorHeadHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coor_head,parent,false);
        return new CoorHeadHold(rootView);
    }


    @Override
    public void onBindViewHolder(CoorHeadHold holder, int position) {
        String urlImg = datas.get(position);
        DrawableUtil.loadCircleWrite(
                urlImg,
                holder.imgHead);

    }

    @Override
    public int getItemCount() {
        // Caps the count at five: a list of 8 URLs shows positions 0 to 4, while a list of 3 shows
        // all 3.
        if(datas.size()>=5){
            return 5;
        }
        return datas.size();
    }

    static
    class CoorHeadHold extends RecyclerView.ViewHolder{

        private ImageView imgHead;

        public CoorHeadHold(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_coor_head);
        }
    }

}
