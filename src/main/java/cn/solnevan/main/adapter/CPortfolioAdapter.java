/*
 * Shows a list of archive records in a RecyclerView, with one extra row at the end that offers to
 * create a new entry. getItemCount reports the list size plus one, and onBindViewHolder treats the
 * last position as that add row and every other position as a record from archiveList. The adapter
 * holds the list, the edit mode and the click listener, and each mutator calls a notify method so
 * rows are rebound. Clicks on a row's views go to one OnItemClickListener, with a negative tag
 * naming the view and the holder's current adapter position.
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
import butterknife.InjectView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.main.result.GetCArchivesResult;
import cn.solnevan.widget.MyTextView;

import java.util.ArrayList;
import java.util.List;

public class CPortfolioAdapter extends RecyclerView.Adapter<CPortfolioAdapter.CpViewHolder> {

    /**
     * Receives every click from bound rows; rows bound while it is null get no click listeners at
     * all.
     */
    private OnItemClickListener mOnItemClickListener;
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Mode 0 hides the check image on each record row; any other value shows it, through the
     * switch in onBindViewHolder.
     */
    int mEditMode = MYLIVE_MODE_CHECK;
    private List<GetCArchivesResult.DataBean> archiveList = new ArrayList<>();

    public CPortfolioAdapter(Context context){


    }
    public void setOnItemClickListener(OnItemClickListener listener){

        this.mOnItemClickListener=listener;

    }



    public List<GetCArchivesResult.DataBean> getArchiveList() {
        if (archiveList == null){
            archiveList = new ArrayList<>();
        }
        return archiveList;
    }

    /**
     * When a different list is passed, the current one is cleared first. A non-null argument then
     * becomes the adapter's list itself, so later changes the caller makes to it show up after the
     * next notify. A null argument leaves the adapter holding its old list, now emptied.
     */
    public void setArchiveList(List<GetCArchivesResult.DataBean> archiveList) {
        if (this.archiveList != archiveList) {
            this.archiveList.clear();
        }
        if (archiveList != null) {
            this.archiveList = archiveList;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place instead of appending, then rebinds every row since the size
     * may change.
     */
    public void addList(List<GetCArchivesResult.DataBean> archiveList) {
        if (archiveList != null && archiveList != this.archiveList) {
            this.archiveList.clear();
            this.archiveList.addAll(archiveList);
        }

        if (archiveList != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public CpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_record, parent, false);

        return new CpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CpViewHolder holder, final int position) {


        // A stored "type" of "1" labels the add row 创建新简历; any other value, or none stored, gives
        // 创建新职位.
        if (SPUtils.getInstance(BaseApplication.getInstance()).getValue("type","").equals("1")){

            holder.tvAddPortfolio.setText("创建新简历");
        }else {
            holder.tvAddPortfolio.setText("创建新职位");
        }
        // The last position is the add row, for example position 3 when archiveList holds 3
        // records. Only record rows index into archiveList, so that lookup never runs past its
        // end.
        if (position == getItemCount()-1){
            holder.rlAdd.setVisibility(View.VISIBLE);
        }else {

            final GetCArchivesResult.DataBean dataBean = archiveList.get(position);
            holder.rlAdd.setVisibility(View.GONE);

            //加载信息
            holder.tvTitle.setText(dataBean.getJob_name());
            holder.tvTime.setText(dataBean.getCreate_time());
            holder.sendTvNum.setText(dataBean.getSend_num());
            holder.collectNum.setText(dataBean.getCollect_num());
            holder.browseNum.setText(dataBean.getBrowse_num());
            holder.acceptNum.setText(dataBean.getAccept_num());

            switch (mEditMode) {
                case MYLIVE_MODE_CHECK:
                    //正常模式
                    holder.tvCheck.setVisibility(View.GONE);


                    break;
                default:
                    //编辑模式
                    holder.tvCheck.setVisibility(View.VISIBLE);

                    break;
            }

            // An Urgent_time of "0" leaves tvEx enabled in the grey style. Any other value
            // disables it in the ex_bg white style, and tvTop follows the same rule from Top_time.
            if (dataBean.getUrgent_time().equals("0")){
                holder.tvEx.setBackgroundResource(R.drawable.airport_quicks_bg);
                holder.tvEx.setEnabled(true);
                holder.tvEx.setTextColor(Color.parseColor("#8f8f8f"));

            }else {
                holder.tvEx.setBackgroundResource(R.drawable.ex_bg);
                holder.tvEx.setEnabled(false);
                holder.tvEx.setTextColor(Color.parseColor("#ffffff"));

            }
            if (dataBean.getTop_time().equals("0")){
                holder.tvTop.setBackgroundResource(R.drawable.airport_quicks_bg);
                holder.tvTop.setEnabled(true);
                holder.tvTop.setTextColor(Color.parseColor("#8f8f8f"));
            }else {
                holder.tvTop.setBackgroundResource(R.drawable.ex_bg);
                holder.tvTop.setEnabled(false);
                holder.tvTop.setTextColor(Color.parseColor("#ffffff"));

            }

            // Only the Open_type values "0" and "3" restyle the open view. Both show the same 公开
            // label and differ only in background and text color.
            if (dataBean.getOpen_type().equals("0")){
                holder.open.setBackgroundResource(R.drawable.top_bg);
                holder.open.setTextColor(Color.parseColor("#ffffff"));
                holder.open.setText("公开");
            }else if (dataBean.getOpen_type().equals("3")){
                holder.open.setBackgroundResource(R.drawable.airport_quicks_bg);
                holder.open.setTextColor(Color.parseColor("#8f8f8f"));
                holder.open.setText("公开");
            }
            //type       1=自动投递，2=自动审核，3=自动审核投递
            switch (dataBean.getType()){
                case "0":
                    holder.tvAuto.setVisibility(View.GONE);

                    break;
                case "1":
                    holder.tvAuto.setVisibility(View.VISIBLE);

                    holder.tvAuto.setText("自动投递");
                    break;
                case "2":
                    holder.tvAuto.setVisibility(View.VISIBLE);

                    holder.tvAuto.setText("自动审核");
                    break;
                case "3":
                    holder.tvAuto.setVisibility(View.VISIBLE);

                    holder.tvAuto.setText("自动审核投递");
                    break;
            }




        }


        // The tags are -11 for the add row, -22 for the row root, -33 share, -44 check, -55 open,
        // -66 tvEx and -77 tvTop. Each lambda reads getAdapterPosition when the click happens, not
        // the position passed to this bind.
        if (mOnItemClickListener != null) {

            holder.rlAdd.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-11, v, holder.getAdapterPosition()));
            holder.rlRoot.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-22, v, holder.getAdapterPosition()));
            holder.tvShare.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-33, v, holder.getAdapterPosition()));
            holder.tvCheck.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-44,v, holder.getAdapterPosition()));
            holder.open.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-55,v, holder.getAdapterPosition()));
            holder.tvEx.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-66,v, holder.getAdapterPosition()));
            holder.tvTop.setOnClickListener(v -> mOnItemClickListener.onItemClickListener(-77,v, holder.getAdapterPosition()));



        }


    }

    public interface OnItemClickListener {
        void onItemClickListener(int tag, View v, int postion);
    }

    /**
     * Rebinds all rows so that every check image picks up the new mode.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();

    }
    /**
     * Clears the select flag on every record, then rebinds all rows. The add row has no record, so
     * the loop never touches it.
     */
    public void clickNo(){
        for (GetCArchivesResult.DataBean bean :archiveList){
            bean.setSelect(false);
        }
        notifyDataSetChanged();

    }

    /**
     * 删除某个Item
     *
     * @param position
     */
    public void removeData(int position) {
        archiveList.remove(position);
        notifyItemRemoved(position);
        // Rebinds only the rows from position to the last record, whose indices shifted down by
        // one. For example, with 5 records, removing position 2 leaves 4 and rebinds positions 2
        // and 3.
        notifyItemRangeChanged(position, (archiveList.size() - position));
    }


    @Override
    public int getItemCount() {
        // The extra 1 is the add row, so even a null or empty list shows one row.
        if (archiveList != null ){
            return archiveList.size() + 1;
        }else {
            return 1;
        }

    }


    /**
     * Holds the views of one row. The constructor fills the annotated fields from the inflated
     * view before any bind uses them.
     */
    class CpViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title)
        MyTextView tvTitle;
        @InjectView(R.id.tv_money)
        TextView tvMoney;
        @InjectView(R.id.tv_check)
        ImageView tvCheck;

        @InjectView(R.id.send_tv_num)
        TextView sendTvNum;
        @InjectView(R.id.accept_num)
        TextView acceptNum;
        @InjectView(R.id.collect_num)
        TextView collectNum;
        @InjectView(R.id.browse_num)
        TextView browseNum;
        @InjectView(R.id.tv_auto)
        TextView tvAuto;
        @InjectView(R.id.por_view_line)
        View porViewLine;
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.v_option)
        View vOption;
        @InjectView(R.id.tv_share)
        ImageView tvShare;
        @InjectView(R.id.rl_root)
        RelativeLayout rlRoot;
        @InjectView(R.id.tv_add_portfolio)
        TextView tvAddPortfolio;
        @InjectView(R.id.rl_add)
        RelativeLayout rlAdd;
        @InjectView(R.id.open)
        TextView open;
        @InjectView(R.id.tv_ex)
        TextView tvEx;
        @InjectView(R.id.tv_top)
        TextView tvTop;


        public CpViewHolder(View view){
            super(view);
            ButterKnife.inject(this,view);


        }
    }

}
