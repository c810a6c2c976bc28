/*
 * Shows a list of titled groups, and each group holds a nested three-column grid of option strings
 * from getSon. The groups at positions 0 and 4 also show a section header above them. addList
 * appends groups and redraws all rows. Each bind makes a fresh child adapter and
 * GridLayoutManager, so a nested grid is rebuilt every time its row is bound.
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

public class ResumeBCoustomAdapter extends RecyclerView.Adapter<ResumeBCoustomAdapter.Resume> {
    /**
     * Only addList changes this list and it is never reassigned, so the null check in getItemCount
     * never triggers.
     */
    private List<CoustomBean> coustomBeans = new ArrayList<>();

    /**
     * Appends to the list and redraws it.
     */
    public void addList(List<CoustomBean> poBeanList) {
        if (poBeanList != null) {
            coustomBeans.addAll(poBeanList);
        }
        // Runs even for a null argument, redrawing rows that did not change.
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
        // The grid is three columns wide and is built with the application context rather than the
        // row's context.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getInstance(), 3));
        List<String> options=  coustomBeans.get(position).getSon();
        // A new child adapter for each bind keeps options from piling up. Reusing the holder's old
        // ReChild and calling addList would append this group's options after the previous
        // group's.
        ReChild reChild=new ReChild();
        holder.recyclerView.setAdapter(reChild);
        // The child adapter is attached before addList, so its range-inserted notice reaches the
        // nested RecyclerView.
        reChild.addList(options);
        // Header text depends only on position, so the group at index 4 always opens the second
        // section. Every branch sets visibility because a reused holder may still show a header.
        if (position==0){//要求
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("要求");
        }else if (position==4){//提供
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("提供");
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
     * Caches the header, group title and nested grid views for one group row.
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
     * A flat adapter of option strings. Items are only ever appended, never removed.
     */
    public class ReChild extends RecyclerView.Adapter<ReChild.ViewHd> {

        private List<String> options=new ArrayList<>();
        public void addList(List<String> poBeanList) {
            if (poBeanList != null) {
                options.addAll(poBeanList);
            }
            // Reports only the range just appended, e.g. 3 old plus 2 new gives start 3 and count
            // 2.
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
            // Each cell shows one option string as is.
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
