/*
 * Shows the first three works as ranked cards. Each card has the author's avatar, the work's first
 * image, a name cut to seven characters and a rank label from 1 to 3 taken from the position.
 * setDataBeans keeps the caller's list by reference and does not notify, so the caller refreshes
 * after setting it.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.utils.DrawableUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class WorkHeadAdapter extends RecyclerView.Adapter<WorkHeadAdapter.ViewHold> {

    private List<WorksResult.DataBean> dataBeans = new ArrayList<>();
    public void setDataBeans(List<WorksResult.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    private GroupHeadAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(GroupHeadAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_head_item, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, final int i) {
        // The avatar loads through DrawableUtil.toRidius with 100 and one_icon. The cover image
        // below uses 20.
        DrawableUtil.toRidius(100, dataBeans.get(i).getHead_img(), holder.img_top_one_head, R.drawable.one_icon);
        // A work with a null or empty imgs list shows the default icon, after any load still
        // pending from a recycled row is cancelled.
        List<String> imgs = dataBeans.get(i).getImgs();
        if (imgs != null && !imgs.isEmpty()) {
            DrawableUtil.toRidius(20, imgs.get(0), holder.img_top_one, R.drawable.one_icon);
        } else {
            Glide.with(holder.img_top_one).clear(holder.img_top_one);
            holder.img_top_one.setImageResource(R.drawable.one_icon);
        }
        // Same seven-character cut as the other card lists: a 9-character name shows its first 7
        // characters plus "...".
        if (dataBeans.get(i).getName().length()>7){
            holder.tv_name_one.setText(dataBeans.get(i).getName().substring(0,7) + "...");
        }else {
            holder.tv_name_one.setText(dataBeans.get(i).getName());
        }


        // The rank comes only from the position. getItemCount never returns more than three, so
        // rows always get "1", "2" or "3" and the default branch is never reached.
        switch (i){
            case 0:
                holder.tv_num.setText("1");
                break;
            case 1:
                holder.tv_num.setText("2");
                break;
            case 2:
                holder.tv_num.setText("3");
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Caps at three rows: 5 works give 3 rows, 2 works give 2.
        if (dataBeans.size()>=3) {
            return 3;
        }else if (dataBeans.size()<3){
            return dataBeans.size();
        }else {
            return dataBeans.size();
        }
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private TextView tv_name_one,tv_num;
        private ImageView img_top_one,img_top_one_head;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            tv_name_one = itemView.findViewById(R.id.tv_name_one);
            tv_num = itemView.findViewById(R.id.tv_num);
            img_top_one = itemView.findViewById(R.id.img_top_one);
            img_top_one_head = itemView.findViewById(R.id.img_top_one_head);
        }
    }

    /**
     * Declares a listener taking p, a view and a position. The field above uses GroupHeadAdapter's
     * interface type rather than this one.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int p,View view,int position);
    }



}
