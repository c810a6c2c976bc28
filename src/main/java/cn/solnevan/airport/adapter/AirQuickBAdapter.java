/*
 * Shows a list of records in a RecyclerView with one extra row appended after them for creating a
 * new entry. addList replaces the whole backing list and redraws, and getItemCount reports its
 * size plus one. onBindViewHolder treats the last position as the add row and every other position
 * as archiveList.get(position), styling the urgent, top, open and mode labels from string codes in
 * the record. Taps on the add row, the row body and the share icon all go to one
 * OnItemClickListener, with a negative id telling them apart and the tapped record attached.
 */
package cn.solnevan.airport.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.result.AirQuickBResult.DataBean;
import cn.solnevan.widget.MyTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * B型快速发布的列表的数据
 */
public class AirQuickBAdapter extends RecyclerView.Adapter<AirQuickBAdapter.BpViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty and is only refilled in place, never reassigned, so getItemCount always returns
     * at least one.
     */
    private List<DataBean> archiveList = new ArrayList<>();

    public AirQuickBAdapter() {
    }

    public void setOnItemClickListener(final OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    /**
     * Returns the live backing list rather than a copy; changing it directly does not notify the
     * RecyclerView.
     */
    public List<DataBean> getArchiveList() {
        return archiveList;
    }

    /**
     * A null argument is ignored and keeps the current rows; a non-null one replaces every record,
     * so passing an empty list leaves only the add row.
     */
    public void addList(List<DataBean> archiveList) {
        if (archiveList != null) {
            this.archiveList.clear();
            this.archiveList.addAll(archiveList);
            notifyDataSetChanged();
        }
    }

    @Override
    public BpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every position, the add row included, uses the same layout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_portfolio_record, viewGroup, false);
        return new AirQuickBAdapter.BpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BpViewHolder viewHolder, int i) {
        // The stored "type" is read on every bind; "1" gives the resume label, and anything else,
        // including the "" default when nothing is stored, gives the job label.
        String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        if (type.equals("1")) {
            viewHolder.tvAddPortfolio.setText("创建新简历");
        } else {
            viewHolder.tvAddPortfolio.setText("创建新职位");
        }
        // A local per bind, so each row's taps pass that row's own record (the add row has none).
        DataBean archive = i == getItemCount() - 1 ? null : archiveList.get(i);
        // 最后一条
        if (i == getItemCount() - 1) {
            // With three records getItemCount is 4, so position 3 is the add row and positions 0
            // to 2 read from the list.
            viewHolder.rlAdd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlAdd.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(archive.getJob_name());
            viewHolder.tvTime.setText(archive.getCreate_time());

            viewHolder.sendTvNum.setText(archive.getSend_num());
            viewHolder.collectNum.setText(archive.getCollect_num());
            viewHolder.browseNum.setText(archive.getBrowse_num());
            viewHolder.acceptNum.setText(archive.getAccept_num());
            if (archive.isIs_apply()) {
                viewHolder.imgDelivered.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgDelivered.setVisibility(View.GONE);
            }

            // An urgent_time of "0" shows the label grey and enabled; any other value switches it
            // to the ex_bg style, disabled, with white text.
            if (archive.getUrgent_time().equals("0")){
                viewHolder.tvEx.setBackgroundResource(R.drawable.airport_quicks_bg);
                viewHolder.tvEx.setEnabled(true);
                viewHolder.tvEx.setTextColor(Color.parseColor("#8f8f8f"));
            }else {
                viewHolder.tvEx.setBackgroundResource(R.drawable.ex_bg);
                viewHolder.tvEx.setEnabled(false);
                viewHolder.tvEx.setTextColor(Color.WHITE);
            }

            // Same rule as the urgent label: "0" leaves the top label enabled and grey, anything
            // else disables it with the ex_bg style.
            if (archive.getTop_time().equals("0")){
                viewHolder.tvTop.setBackgroundResource(R.drawable.airport_quicks_bg);
                viewHolder.tvTop.setEnabled(true);
                viewHolder.tvTop.setTextColor(Color.parseColor("#8f8f8f"));
            }else {
                viewHolder.tvTop.setBackgroundResource(R.drawable.ex_bg);
                viewHolder.tvTop.setEnabled(false);
                viewHolder.tvTop.setTextColor(Color.WHITE);
            }

            // Only "0" and "3" restyle the open label, both with the same text; for any other
            // open_type the label keeps the text and style from the holder's last bind.
            if (archive.getOpen_type().equals("0")){
                viewHolder.open.setBackgroundResource(R.drawable.top_bg);
                viewHolder.open.setTextColor(Color.WHITE);
                viewHolder.open.setText("公开");
            }else if (archive.getOpen_type().equals("3")){
                viewHolder.open.setBackgroundResource(R.drawable.airport_quicks_bg);
                viewHolder.open.setTextColor(Color.parseColor("#8f8f8f"));
                viewHolder.open.setText("公开");
            }

            // Codes "1" to "3" show the mode label with its text and "0" hides it; an unmatched
            // code leaves its visibility as the last bind set it.
            switch (archive.getType()){
                case "0"://普通职位
                    viewHolder.tvAuto.setVisibility(View.GONE);
                    break;
                case "1"://自动投递
                    viewHolder.tvAuto.setVisibility(View.VISIBLE);
                    viewHolder.tvAuto.setText("自动投递");
                    break;
                case "2"://自动审核
                    viewHolder.tvAuto.setVisibility(View.VISIBLE);
                    viewHolder.tvAuto.setText("自动审核");
                    break;
                case "3"://自动审核投递
                    viewHolder.tvAuto.setVisibility(View.VISIBLE);
                    viewHolder.tvAuto.setText("自动审核投递");
                    break;
            }
        }
        // Listeners are attached only if one was registered before this bind. The position is read
        // at tap time through getAdapterPosition, while archive is the record captured at this
        // bind, so every tap on the add row carries null.
        if (mOnItemClickListener != null) {
            viewHolder.rlAdd.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(-11, view, viewHolder.getAdapterPosition(), archive));
            viewHolder.rlRoot.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(-22, view, viewHolder.getAdapterPosition(), archive));
            viewHolder.tvShare.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(-33, view, viewHolder.getAdapterPosition(), archive));
        }
    }

    @Override
    public int getItemCount() {
        // With zero records this still returns 1, so the add row always shows.
        if (archiveList != null) {
            return archiveList.size() + 1;
        }
        return 1;
    }

    /**
     * Serves both record rows and the add row; the fields are package-private so the ViewInjector
     * can assign them directly.
     */
    class BpViewHolder extends RecyclerView.ViewHolder {
        MyTextView tvTitle;
        TextView open;
        TextView tvAuto;
        TextView tvEx;
        TextView tvTop;
        TextView tvMoney;
        ImageView tvCheck;

        TextView sendTvNum;
        TextView acceptNum;
        TextView collectNum;
        TextView browseNum;

        View porViewLine;
        TextView tvTime;
        View vOption;
        ImageView tvShare;
        ImageView imgDelivered;
        RelativeLayout rlRoot;
        TextView tvAddPortfolio;
        RelativeLayout rlAdd;

        private BpViewHolder(View itemView) {
            super(itemView);
            // Fills every field before onBindViewHolder reads them, since RecyclerView only binds
            // holders returned by onCreateViewHolder.
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * id is -11 for the add row, -22 for the row body and -33 for the share icon; archiveInfo is
     * null for taps on the add row.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int id, View view, int pos, DataBean archiveInfo);
    }
}
