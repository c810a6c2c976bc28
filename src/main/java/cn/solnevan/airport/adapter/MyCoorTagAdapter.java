/*
 * Shows a row of tags where exactly one can be marked selected at a time. A tap, or a call to
 * clikcFirst, clears the select flag on every bean in the shared list, sets it on one bean and
 * redraws all rows. Binding reads that flag to choose the on or off background and text colour.
 * Taps are also reported to the registered callback with the bean and its position, while
 * clikcFirst changes the selection silently.
 */
package cn.solnevan.airport.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.GetCoorTagResult;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class MyCoorTagAdapter extends RecyclerView.Adapter<MyCoorTagAdapter.TagCoorHolder> {
    /**
     * Holds the beans whose select flags drive every row's look; it is replaced by reference in
     * setDataBeans.
     */
    private List<GetCoorTagResult.DataBean> dataBeans = new ArrayList<>();
    /**
     * Must be set before any tag can be tapped, because the click handler calls it without
     * checking for null.
     */
    private OnItemFun2<GetCoorTagResult.DataBean, Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<GetCoorTagResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    @NonNull
    @Override
    public TagCoorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_tags_desorg, parent, false);
        return new TagCoorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagCoorHolder holder, @SuppressLint("RecyclerView") final int position) {
        final GetCoorTagResult.DataBean dataBean = dataBeans.get(position);
        holder.allTags.setText(dataBean.getData_value());
        // Selected tags get the "on" background with dark text; all others get the "off"
        // background with lighter grey text.
        if (dataBean.isSelect()) {
            holder.allTags.setBackgroundResource(R.drawable.desorg_tag_on);
            holder.allTags.setTextColor(0xFF262626);
        } else {
            holder.allTags.setBackgroundResource(R.drawable.desorg_tag_off);
            holder.allTags.setTextColor(0xFF737373);
        }
        // Clearing every flag before setting the tapped one keeps at most one tag selected.
        holder.allTags.setOnClickListener(view -> {
            for (GetCoorTagResult.DataBean bean : dataBeans) {
                bean.setSelect(false);
            }
            dataBean.setSelect(true);
            // A full refresh is needed because the previously selected row, somewhere else in the
            // list, must be redrawn as off.
            notifyDataSetChanged();
            // The callback runs after the flags change, so the listener sees the new selection
            // state.
            onItemFun2.click(dataBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Selects a tag from code, for example the first one on load, without invoking onItemFun2;
     * position must be a valid index into the current list.
     */
    public void clikcFirst(int position) {
        for (GetCoorTagResult.DataBean bean : dataBeans) {
            bean.setSelect(false);
        }
        dataBeans.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    static class TagCoorHolder extends RecyclerView.ViewHolder {
        private TextView allTags;

        public TagCoorHolder(@NonNull View itemView) {
            super(itemView);
            allTags = itemView.findViewById(R.id.all_tags);
        }
    }

    /**
     * Stores the caller's list without notifying, so the caller must trigger a refresh for the new
     * tags to appear.
     */
    public void setDataBeans(List<GetCoorTagResult.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

}
