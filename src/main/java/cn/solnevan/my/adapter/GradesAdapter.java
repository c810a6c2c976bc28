/*
 * Shows one row per entry of a string map and picks each row's image from the key at that
 * position. The host passes the map in with setMap. The row count comes from the map's size, and
 * each bind copies the key set into a list and indexes it, so a row's image follows the map's
 * iteration order. Only the keys are read during binding; the values and the holder's two text
 * views are not written.
 */
package cn.solnevan.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one row per map entry; each row's image is chosen from the map key at that row's
 * position.
 */
public class GradesAdapter extends RecyclerView.Adapter<GradesAdapter.GradesHold>{

/**
 * Starts empty, so getItemCount returns 0 until setMap is called.
 */
private Map<String,String> map=new HashMap<>();


    private String  pay_video_discount;
    private String sbuscribe_discount;
    private String free_interview;
    private String large_group_leader;
    private String free_spread_num;
    private String group_num;
    private String small_group_leader;
    private String write_label;
    private String open_subscribe;
    private String open_pay_video;

    /**
     * Replaces the map by reference and does not refresh the list; the caller has to notify the
     * adapter afterwards so the row count and images are read again.
     */
    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    @NonNull
    @Override
    public GradesHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grades,parent,false);
        GradesHold gradesHold=new GradesHold(view);
        return gradesHold;
    }

    @Override
    public void onBindViewHolder(@NonNull GradesHold holder, int position) {


        // The key at this position decides the image for this row.
        String key=new ArrayList<>(map.keySet()).get(position);
        // Keys are matched exactly and case-sensitively, and each known key maps to one drawable;
        // for example, "group_num" shows task_group_com.
        if("open_pay_video".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_video_com,holder.task_pep, R.drawable.one_icon);
        }else if("open_subscribe".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_dy_com,holder.task_pep, R.drawable.one_icon);
        }else if("write_label".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_labe_com,holder.task_pep, R.drawable.one_icon);
        }else if("small_group_leader".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_pep_com,holder.task_pep, R.drawable.one_icon);
        }else if("group_num".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_group_com,holder.task_pep, R.drawable.one_icon);
        }else if("free_spread_num".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_tk_com,holder.task_pep, R.drawable.one_icon);
        }else if("large_group_leader".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_pepv_com,holder.task_pep, R.drawable.one_icon);
        }else if("free_interview".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_money_com,holder.task_pep, R.drawable.one_icon);
        }else if("sbuscribe_discount".equals(key)){
            DrawableUtil.toRidius(0, R.drawable.task_share_com,holder.task_pep, R.drawable.one_icon);
        }else if("pay_video_discount".equals(key)){
            // If the key is none of these, the recycled view keeps whatever image it showed
            // before.
            DrawableUtil.toRidius(0, R.drawable.task_update_com,holder.task_pep, R.drawable.one_icon);
        }



    }

    @Override
    public int getItemCount() {
        // Must agree with the key list built in onBindViewHolder; if the map changes without the
        // adapter being notified, get(position) can run past the end of that list.
        return map.size() ;
    }

    /**
     * Holds the child views, which are looked up once when a row is inflated so binding does not
     * repeat findViewById; only task_pep is written during binding.
     */
    static class GradesHold extends RecyclerView.ViewHolder {

        private ImageView task_pep;
        private TextView tv_task_pep;
        private TextView tv_task_pep_com;

        public GradesHold(@NonNull View itemView) {
            super(itemView);
            task_pep=itemView.findViewById(R.id.task_pep);
            tv_task_pep=itemView.findViewById(R.id.tv_task_pep);
            tv_task_pep_com=itemView.findViewById(R.id.tv_task_pep_com);

        }



    }

}
