/*
 * Shows tags as a single-select list, each row's text coming from getData_value and its style
 * following the bean's select flag. Selection state lives in the beans themselves, not in the
 * adapter. A tap clears every flag, marks the tapped bean, rebinds the whole list and then reports
 * the bean and its position through onItemFun2; clickFirst makes the same selection without that
 * callback.
 */
package cn.solnevan.airport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.result.AllTagResult;
import cn.solnevan.utils.OnItemFun2;

import java.util.ArrayList;
import java.util.List;

public class AllTagsAdapter extends RecyclerView.Adapter<AllTagsAdapter.TagsHolder> {

    private List<AllTagResult.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Receives the tapped bean and its position after the selection is redrawn; it should be set
     * before any tag can be tapped.
     */
    private OnItemFun2<AllTagResult.DataBean, Integer> onItemFun2;

    public void setOnItemFun2(OnItemFun2<AllTagResult.DataBean, Integer> onItemFun2) {
        this.onItemFun2 = onItemFun2;
    }

    @NonNull
    @Override
    public TagsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tags_desorg, parent, false);

        return new TagsHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsHolder holder, int position) {

        AllTagResult.DataBean dataBean = dataBeanList.get(position);


        holder.all_tags.setText(dataBean.getData_value());


        // Both branches set background and text color, so a recycled holder never keeps the look
        // of a previously selected tag.
        if (dataBean.isSelect()) {
            holder.all_tags.setBackgroundResource(R.drawable.desorg_tag_on);
            holder.all_tags.setTextColor(0xFF262626);
        } else {
            holder.all_tags.setBackgroundResource(R.drawable.desorg_tag_off);
            holder.all_tags.setTextColor(0xFF737373);
        }

        holder.all_tags.setOnClickListener(v -> {

            // Clearing every flag before setting one keeps at most one tag selected.
            for (AllTagResult.DataBean dataBean1 : dataBeanList) {
                dataBean1.setSelect(false);
            }

            dataBean.setSelect(true);


            // The whole list is rebound because the previously selected tag can sit at any
            // position and must switch back to the off style.
            notifyDataSetChanged();
            onItemFun2.click(dataBean, position);

        });


    }

    /**
     * 只选中指定项，不回调点击
     */

    public void clickFirst(int position) {
        for (AllTagResult.DataBean dataBean1 : dataBeanList) {
            dataBean1.setSelect(false);
        }

        // position must lie inside the current list, otherwise get throws
        // IndexOutOfBoundsException.
        dataBeanList.get(position).setSelect(true);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference without notifying; call notifyDataSetChanged or clickFirst
     * afterwards to redraw, and later edits to that same list appear on the next redraw.
     */
    public void setDataBeanList(List<AllTagResult.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }


    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }


    static class TagsHolder extends RecyclerView.ViewHolder {

        private TextView all_tags;

        public TagsHolder(View itemView) {
            super(itemView);

            all_tags = itemView.findViewById(R.id.all_tags);

        }
    }
}
