/*
 * Renders titled groups, each with a nested three-column grid of option strings, and puts section
 * headers on the groups at positions 0 and 4. addList appends groups and refreshes the whole list.
 * Binding a row builds a new GridLayoutManager and a new ReChild filled from that group's getSon
 * list.
 */
package cn.solnevan.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.bean.CoustomBean;

import java.util.ArrayList;
import java.util.List;

public class ResumeCoustomAdapter extends RecyclerView.Adapter<ResumeCoustomAdapter.Resume> {
    /**
     * Never reassigned and only grown by addList, so it is never null here.
     */
    private List<CoustomBean> coustomBeans = new ArrayList<>();

    /**
     * Appends to the list and redraws it.
     */
    public void addList(List<CoustomBean> poBeanList) {
        if (poBeanList != null) {
            coustomBeans.addAll(poBeanList);
        }
        // A full refresh happens even when nothing was added.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Resume onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.re_stat_item,
                parent, false);
        return new Resume(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Resume holder, int position) {
        holder.tv_name.setText(coustomBeans.get(position).getTitle());
        // The layout manager is replaced on each bind, and its span count of 3 sets the number of
        // options per grid row.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        List<String> options=  coustomBeans.get(position).getSon();
        // Creating the child adapter per bind, instead of keeping one per holder, stops a recycled
        // row from showing both the old and the new group's options.
        ReChild reChild=new ReChild();
        holder.recyclerView.setAdapter(reChild);
        // Setting the adapter first means the nested RecyclerView is already observing when the
        // inserted range is reported.
        reChild.addList(options);
        // The two header labels are tied to indexes 0 and 4, so callers must supply groups in that
        // order. Other rows hide the header explicitly so that recycled rows lose any old header.
        if (position==0){//状态
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("我的状态");
        }else if (position==4){//期望
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("我的期望");
        }else {
            holder.tv_title.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (coustomBeans != null) {
            return coustomBeans.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the header, group title and nested grid views, found once when the row is inflated.
     */
    class Resume extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_name;
        private RecyclerView recyclerView;

        public Resume(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_name = view.findViewById(R.id.tv_name);
            recyclerView = view.findViewById(R.id.rv_p_match);
        }
    }
    /**
     * Holds one group's option strings for the nested grid and only supports appending.
     */
    public class ReChild extends RecyclerView.Adapter<ReChild.ViewHd> {

        private List<String> options=new ArrayList<>();
        public void addList(List<String> poBeanList) {
            if (poBeanList != null) {
                options.addAll(poBeanList);
            }
            // For 4 existing plus 3 added, this reports the 3 items inserted from position 4.
            if (poBeanList!=null)
                notifyItemRangeInserted(options.size() - poBeanList.size(), poBeanList.size());
        }
        @NonNull
        @Override
        public ViewHd onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.re_stat_child_item,
                    parent, false);
            return new ViewHd(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHd holder, int position) {
            // Binds the option string at this position into the single text view.
            holder.textView.setText(options.get(position));
        }

        @Override
        public int getItemCount() {
            if (options!=null)
                return options.size();
                else
            return 0;
        }

        class ViewHd extends RecyclerView.ViewHolder {
            private TextView textView;
            public ViewHd(@NonNull View itemView) {
                super(itemView);
                textView=itemView.findViewById(R.id.tv_name);

            }
        }
    }

}
