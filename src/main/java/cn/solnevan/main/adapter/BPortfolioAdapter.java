/*
 * Lists archive records in a RecyclerView with one extra trailing row that starts creation of a
 * new record. Data enters through setArchiveList or addList, each followed by a full refresh;
 * onBindViewHolder fills ordinary rows from the bean at that position, while the last row only
 * shows rlAdd. Taps on a row's views go to a single OnItemClickListener with a negative action
 * code and the holder's current adapter position, and setEditMode and clickNo change the check
 * mark and selection state of every row.
 */
package cn.solnevan.main.adapter;

import android.content.Context;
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
import cn.solnevan.main.result.GetBArchivesResult;
import cn.solnevan.widget.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class BPortfolioAdapter extends RecyclerView.Adapter<BPortfolioAdapter.BpViewHolder> {
    private List<GetBArchivesResult.DataBean> archiveList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Edit mode 0 hides the check mark on each row; any other value set through setEditMode shows
     * it.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    int mEditMode = MYLIVE_MODE_CHECK;

    public BPortfolioAdapter(Context context) {
        this.archiveList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public List<GetBArchivesResult.DataBean> getArchiveList() {
        return archiveList;
    }

    /**
     * clear() runs on the list currently held before the new reference is kept, so passing the
     * list from getArchiveList empties it, and null leaves the adapter empty. The caller's list is
     * kept itself, not copied.
     */
    public void setArchiveList(List<GetBArchivesResult.DataBean> archiveList) {
        this.archiveList.clear();
        if (archiveList != null) {
            this.archiveList = archiveList;
        }
        notifyDataSetChanged();
    }

    /**
     * The contents are replaced, not appended, then every row is rebound since the size may change.
     */
    public void addList(List<GetBArchivesResult.DataBean> list) {
        // A null list leaves the current contents in place but still refreshes.
        if (list != null) {
            this.archiveList.clear();
            this.archiveList.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Resets the select flag of every bean, then rebinds so the rows reflect it.
     */
    public void clickNo() {
        for (GetBArchivesResult.DataBean dataBean : archiveList) {
            dataBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(int EditMode) {
        this.mEditMode = EditMode;
        notifyDataSetChanged();
    }

    @Override
    public BpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_record, parent, false);
        return new BpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BpViewHolder holder, int position) {
        // The stored "type" is read on each bind; "1" labels the add entry for a new resume, and
        // any other value, including the empty default, labels it for a new position.
        String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
        if (type.equals("1")) {
            holder.tvAddPortfolio.setText("创建新简历");
        } else {
            holder.tvAddPortfolio.setText("创建新职位");
        }

        // The last row is the "add new" entry
        if (position == getItemCount() - 1) {
            holder.rlAdd.setVisibility(View.VISIBLE);
        } else {
            GetBArchivesResult.DataBean bean = archiveList.get(position);
            holder.rlAdd.setVisibility(View.GONE);
            holder.tvTitle.setText(bean.getCate_name());
            holder.tvTime.setText(bean.getCreate_time());
            holder.sendTvNum.setText(bean.getSend_num());
            holder.collectNum.setText(bean.getCollect_num());
            holder.browseNum.setText(bean.getBrowse_num());
            holder.acceptNum.setText(bean.getAccept_num());

            if (mEditMode == MYLIVE_MODE_CHECK) {
                holder.tvCheck.setVisibility(View.GONE);
            } else {
                holder.tvCheck.setVisibility(View.VISIBLE);
            }

            // "0" leaves the button enabled in the grey style; any other value disables it with
            // the ex_bg style and white text. tvTop follows the same rule with top_time.
            if (bean.getUrgent_time().equals("0")) {
                holder.tvEx.setEnabled(true);
                holder.tvEx.setBackgroundResource(R.drawable.airport_quicks_bg);
                holder.tvEx.setTextColor(Color.parseColor("#8f8f8f"));
            } else {
                holder.tvEx.setEnabled(false);
                holder.tvEx.setBackgroundResource(R.drawable.ex_bg);
                holder.tvEx.setTextColor(Color.parseColor("#ffffff"));
            }

            if (bean.getTop_time().equals("0")) {
                holder.tvTop.setEnabled(true);
                holder.tvTop.setBackgroundResource(R.drawable.airport_quicks_bg);
                holder.tvTop.setTextColor(Color.parseColor("#8f8f8f"));
            } else {
                holder.tvTop.setEnabled(false);
                holder.tvTop.setBackgroundResource(R.drawable.ex_bg);
                holder.tvTop.setTextColor(Color.parseColor("#ffffff"));
            }

            // Only "0" and "3" restyle this view; other values leave whatever style a recycled
            // holder had from its previous row.
            if (bean.getOpen_type().equals("0")) { //公开
                holder.open.setBackgroundResource(R.drawable.top_bg);
                holder.open.setTextColor(Color.parseColor("#ffffff"));
                holder.open.setText("公开");
            } else if (bean.getOpen_type().equals("3")) {
                holder.open.setBackgroundResource(R.drawable.airport_quicks_bg);
                holder.open.setTextColor(Color.parseColor("#8f8f8f"));
                holder.open.setText("公开");
            }


            // Values outside "0" to "3" leave tvAuto as it was on the recycled holder.
            switch (bean.getType()) {
                case "0":
                    holder.tvAuto.setVisibility(View.GONE);
                    break;
                case "1":
                    //自动投递
                    holder.tvAuto.setVisibility(View.VISIBLE);
                    holder.tvAuto.setText("自动投递");
                    break;
                case "2":
                    //自动审核
                    holder.tvAuto.setVisibility(View.VISIBLE);
                    holder.tvAuto.setText("自动审核");
                    break;
                case "3":
                    //自动审核投递
                    holder.tvAuto.setVisibility(View.VISIBLE);
                    holder.tvAuto.setText("自动审核投递");
                    break;
            }


        }


        // Listeners are attached only if one was registered before binding. The position is read
        // with getAdapterPosition at click time, so it stays current after removeData shifts rows;
        // the first argument tells the receiver which view was tapped, from -11 for the add entry
        // to -77 for tvTop.
        if (mOnItemClickListener != null) {
            holder.rlAdd.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-11, view, holder.getAdapterPosition()));

            holder.rlRoot.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-22, view, holder.getAdapterPosition()));

            holder.tvShare.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-33, view, holder.getAdapterPosition()));

            holder.tvCheck.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-44, view, holder.getAdapterPosition()));

            holder.open.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-55, view, holder.getAdapterPosition()));

            holder.tvEx.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-66, view, holder.getAdapterPosition()));

            holder.tvTop.setOnClickListener(view ->
                    mOnItemClickListener.onItemClickListener(-77, view, holder.getAdapterPosition()));
        }


    }

    //移除列表项
    public void removeData(int position) {
        // Removing shifts every later row up by one, so the range notification rebinds them; with
        // 5 archives and position 2, it covers positions 2 and 3 of the new size 4. The position
        // must be below the list size, so the add entry cannot be removed this way.
        archiveList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, archiveList.size() - position);

    }

    @Override
    public int getItemCount() {
        return archiveList != null ? archiveList.size() + 1 : 1;
    }

    /**
     * The fields stay package-visible because the generated ViewInjector assigns them directly
     * when ButterKnife.inject runs in the constructor.
     */
    class BpViewHolder extends RecyclerView.ViewHolder {
        MyTextView tvTitle;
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
        RelativeLayout rlRoot;
        TextView tvAddPortfolio;
        RelativeLayout rlAdd;
        TextView open;
        TextView tvEx;
        TextView tvTop;
        TextView tvAuto;


        public BpViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }


    /**
     * The first argument is the action code of the tapped view, not a position; the third is the
     * adapter position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, View view, int postion1);
    }
}
