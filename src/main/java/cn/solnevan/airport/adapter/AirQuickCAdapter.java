/*
 * Shows a list of records in a RecyclerView followed by one extra row for creating a new entry.
 * addList swaps in a new list and redraws, and getItemCount reports its size plus one, so
 * onBindViewHolder treats the last position as the add row and reads every other position from
 * dataBeans. Record rows show counters and style the urgent, top, open and mode labels from string
 * codes in the record. Taps report only an id, the view and the position, so a listener that needs
 * the record looks it up through getArchiveList().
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
import cn.solnevan.airport.result.AirQucikCResult.DataBean;
import cn.solnevan.widget.MyTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * C型快速发布的列表的数据
 */
public class AirQuickCAdapter extends RecyclerView.Adapter<AirQuickCAdapter.CpViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty and is only refilled in place, never reassigned, so getItemCount always returns
     * at least one.
     */
    private List<DataBean> dataBeans = new ArrayList<>();
    public AirQuickCAdapter() {
    }

    public void setOnItemClickListener(final OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    /**
     * Returns the live backing list rather than a copy; listeners use it to turn a tapped position
     * into a record.
     */
    public List<DataBean> getArchiveList() {
        return dataBeans;
    }

    /**
     * A null argument is ignored and keeps the current rows; a non-null one replaces every record,
     * so passing an empty list leaves only the add row.
     */
    public void addList(List<DataBean> dataBeans) {
        if (dataBeans != null) {
            this.dataBeans.clear();
            this.dataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public CpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every position, the add row included, uses the same layout; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_portfolio_record, viewGroup, false);
        return new AirQuickCAdapter.CpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CpViewHolder viewHolder, int i) {
        // The stored "type" is read on every bind; "1" gives the resume label, and anything else,
        // including the "" default when nothing is stored, gives the job label.
        String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        if (type.equals("1")) {
            viewHolder.tvAddPortfolio.setText("创建新简历");
        } else {
            viewHolder.tvAddPortfolio.setText("创建新职位");
        }
        // 最后一条
        if (i == getItemCount() - 1) {
            // With two records getItemCount is 3, so position 2 is the add row and positions 0 and
            // 1 read from the list.
            viewHolder.rlAdd.setVisibility(View.VISIBLE);
        } else {
            // Fetched only in the record branch, because the add row's index equals
            // dataBeans.size() and would be out of range for get.
            DataBean archive = dataBeans.get(i);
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

            // Any urgent_time other than "0" disables the label, so it can no longer be tapped.
            if (archive.getUrgent_time().equals("0")){//加急为0
                viewHolder.tvEx.setBackgroundResource(R.drawable.airport_quicks_bg);
                viewHolder.tvEx.setEnabled(true);
                viewHolder.tvEx.setTextColor(Color.parseColor("#8f8f8f"));
            }else {//加急不为0
                viewHolder.tvEx.setBackgroundResource(R.drawable.ex_bg);
                viewHolder.tvEx.setEnabled(false);
                viewHolder.tvEx.setTextColor(Color.WHITE);
            }

            if (archive.getTop_time().equals("0")){//置顶为0
                viewHolder.tvTop.setBackgroundResource(R.drawable.airport_quicks_bg);
                viewHolder.tvTop.setEnabled(true);
                viewHolder.tvTop.setTextColor(Color.parseColor("#8f8f8f"));
            }else {//置顶不为0
                viewHolder.tvTop.setBackgroundResource(R.drawable.ex_bg);
                viewHolder.tvTop.setEnabled(false);
                viewHolder.tvTop.setTextColor(Color.WHITE);
            }

            if (archive.getOpen_type().equals("0")){//公开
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
        // Listeners are attached only if one was registered before this bind; -11 marks the add
        // row, -22 the row body and -33 the share icon. The position is read at tap time, so it
        // follows later moves in the list.
        if (mOnItemClickListener != null) {
            viewHolder.rlAdd.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(-11, view, viewHolder.getAdapterPosition()));
            viewHolder.rlRoot.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(-22, view, viewHolder.getAdapterPosition()));
            viewHolder.tvShare.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(-33, view, viewHolder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // With zero records this still returns 1, so the add row always shows.
        if (dataBeans != null) {
            return dataBeans.size() + 1;
        }
        return 1;
    }

    /**
     * Serves both record rows and the add row; the fields are package-private so the ViewInjector
     * can assign them directly.
     */
    class CpViewHolder extends RecyclerView.ViewHolder {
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

        private CpViewHolder(View itemView) {
            super(itemView);
            // Fills every field before onBindViewHolder reads them, since RecyclerView only binds
            // holders returned by onCreateViewHolder.
            ButterKnife.inject(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * pos comes from getAdapterPosition when the tap happens; for the add row it equals
         * getArchiveList().size(), so it must not be used as a list index.
         */
        void onItemClickListener(int id, View view, int pos);
    }
}
