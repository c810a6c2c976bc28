/*
 * Shows up to three rounded image thumbnails and reports taps to an optional listener. The
 * listener is read only when a row binds, so rows bound before setOnItemClickListener get no click
 * handler. Each tap passes code -11, the tapped view and the holder's current adapter position.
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

public class CoorImgsAdapter extends RecyclerView.Adapter<CoorImgsAdapter.ImgHd> {

    private OnItemClickListener onItemClickListener;
    private List<String> datas = new ArrayList<>();

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

    /**
     * Takes effect only for rows bound after this call, because onBindViewHolder checks the field
     * at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ImgHd onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coor_imgs,parent,false);
        return new ImgHd(rootView);
    }

    @Override
    public void onBindViewHolder(ImgHd holder, int position) {
        String urlImg = datas.get(position);
        // Loads the URL with its final character replaced by "0", so a URL ending in "jpg1" is
        // loaded as one ending in "jpg0". The corner radius is 15 and the one_icon resource is
        // passed along.
        DrawableUtil.toRidius(15,
                urlImg.substring(0,urlImg.length()-1)+"0",
                holder.coor_img,
                R.drawable.one_icon);
        if(onItemClickListener!=null){
            holder.coor_img.setOnClickListener(v->{
                // getAdapterPosition is read at click time rather than capturing position, so the
                // index stays correct if items shift after binding.
                onItemClickListener.onItemClickListener(-11,v,holder.getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most three items: 5 URLs give 3, and 2 URLs give 2.
        if(datas.size()>3){
            return 3;
        }else if(datas.size()<=3){
            return datas.size();
        }
        return datas.size();
    }

    static
    class ImgHd extends RecyclerView.ViewHolder{

        private ImageView coor_img;

        public ImgHd(View itemView) {
            super(itemView);
            coor_img = itemView.findViewById(R.id.coor_img);
        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(int code,View view,int position);
    }
}
