/*
 * Lists the user's personal archives in a two-column grid ending with an add tile; each tile can
 * be opened, marked or deleted through an option panel. MainActivity's presenter loads the list
 * through getCArchives, answered by onGetArchivesed, and deletes through deleteResume, answered by
 * onDelete, which finds the row through deleteId. selectId and optionId are shared between the
 * tiles' click handlers and the adapter's binding. The flow matches BPortfolioFragment except that
 * there is no sharing: the share label is hidden on every tile.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.result.GetCArchivesResult;
import cn.solnevan.main.view.CPortfolioView;

import java.util.List;

public class CPortfolioFragment extends BaseFragment implements CPortfolioView {
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rv_portfolio)
    RecyclerView rvPortfolio;

    private MainActivity mainActivity;

    /**
     * Id of the archive last opened by tapping its tile, which shows the check mark; "-1" means
     * none, and onVisible resets it.
     */
    public String selectId = "-1";
    /**
     * Id of the archive whose option panel is open; "-1" means none, so at most one panel is open.
     */
    public String optionId = "-1";
    private String deleteId = "-1";
    /**
     * Null until the first load; kept as given, so onDelete's removals change it directly.
     */
    private List<GetCArchivesResult.ArchiveInfo> archiveList;
    private ArchiveAdapter archiveAdapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_portfolio;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        selectId = "-1";
        FloatingMsgPop.getInstance(getActivity()).show(3);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的档案袋");
        // Two tiles per row.
        rvPortfolio.setLayoutManager(new GridLayoutManager(getContext(), 2));
        archiveAdapter = new ArchiveAdapter();
        rvPortfolio.setAdapter(archiveAdapter);
    }

    @Override
    public void initData() {
        // The result arrives through onGetArchivesed, or onError on failure.
        mainActivity.mainPresenter.getCArchives(this);
    }

    @Override
    public void onFloatingClick() {
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        mainActivity.onBackPressed();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetArchivesed(List<GetCArchivesResult.ArchiveInfo> data) {
        archiveList = data;
        archiveAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after the server confirms a delete; it matches on deleteId, which the delete click
     * sets.
     */
    @Override
    public void onDelete() {
        // Index equals adapter position because the add tile comes after every archive, so
        // removing at i and notifying i stays aligned; if no id matches, nothing changes.
        for (int i = 0; i < archiveList.size(); i++) {
            if (archiveList.get(i).getId().equals(deleteId)) {
                archiveList.remove(i);
                archiveAdapter.notifyItemRemoved(i);
                // Reset so a later onDelete cannot match a row with the same id.
                deleteId = "-1";
                break;
            }
        }
    }

    private class ArchiveViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvMoney;
        public TextView tvCheck;
        public TextView tvTime;
        public TextView tvShare;
        public View vOption;
        public RelativeLayout rlOption;
        public TextView tvDelete;
        public RelativeLayout rlAdd;
        public TextView tvAdd;

        public ArchiveViewHolder(View itemView) {
            super(itemView);
            // Both archive tiles and the add tile use this background color.
            itemView.setBackgroundColor(getResources().getColor(R.color.colorPortfolio1));
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvCheck = (TextView) itemView.findViewById(R.id.tv_check);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
            // Hidden on every tile because this screen offers no sharing.
            tvShare.setVisibility(View.GONE);
            vOption = itemView.findViewById(R.id.v_option);
            rlOption = (RelativeLayout) itemView.findViewById(R.id.rl_option);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            rlAdd = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            rlAdd.setBackgroundColor(getResources().getColor(R.color.colorPortfolio1));
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add_portfolio);
            // Set on every holder because any holder may be recycled into the add tile's position.
            tvAdd.setText("添加个人档案袋");
        }
    }

    private class ArchiveAdapter extends RecyclerView.Adapter<ArchiveViewHolder> {

        @Override
        public ArchiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_portfolio_record, parent, false);
            return new ArchiveViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ArchiveViewHolder holder, int position) {

            // The last position is always the add tile: with 2 archives, positions 0 and 1 bind
            // archives and position 2 binds the add tile. Returning early keeps archiveList.get in
            // range, also when the list is null.
            if (position == getItemCount() - 1) {
                holder.rlAdd.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionId = "-1";
                                mainActivity.repalceFragment(new SelectedJobTitleFragment(), true);
                            }
                        }
                );
                return;
            }
            // Recycled holders may have been the add tile or marked, so rlAdd, tvCheck and
            // rlOption are reset below.
            final GetCArchivesResult.ArchiveInfo archive = archiveList.get(position);
            holder.rlAdd.setVisibility(View.GONE);
            holder.tvTitle.setText(archive.getCate_name());
            holder.tvMoney.setText(archive.getMoney());
            holder.tvTime.setText(archive.getCreate_time());
            holder.tvCheck.setVisibility(View.GONE);
            if (selectId.equals(archive.getId())) {
                holder.tvCheck.setVisibility(View.VISIBLE);
            }


            // Only the tile matching optionId shows its panel.
            if (archive.getId().equals(optionId)) {
                holder.rlOption.setVisibility(View.VISIBLE);
            } else {
                holder.rlOption.setVisibility(View.GONE);
            }

            holder.vOption.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records this id and rebinds everything, which closes any other open
                            // panel.
                            if (holder.rlOption.getVisibility() != View.VISIBLE) {
                                optionId = archive.getId();
                                notifyDataSetChanged();
                            }
                        }
                    }
            );
            holder.rlOption.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes this panel in place without a rebind.
                            if (holder.rlOption.getVisibility() == View.VISIBLE) {
                                holder.rlOption.setVisibility(View.GONE);
                                optionId = "-1";
                            }
                        }
                    }
            );
            holder.tvDelete.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hides the panel; deleteId keeps the row so onDelete can find it.
                            holder.rlOption.setVisibility(View.GONE);
                            // Clearing optionId keeps a later rebind from reopening this panel
                            // while the delete is pending.
                            optionId = "-1";
                            deleteId = archive.getId();
                            mainActivity.mainPresenter.deleteResume(archive.getId(), CPortfolioFragment.this);


                        }
                    }
            );
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears any open panel, marks this archive selected and pushes its
                            // ResumeCardFragment; the rebind shows the check mark.
                            optionId = "-1";
                            selectId = archive.getId();
                            mainActivity.repalceFragment(ResumeCardFragment.getInstance(archive.getId()), true);
                            notifyDataSetChanged();
                        }
                    }
            );
        }

        @Override
        public int getItemCount() {
            // One extra slot for the add tile; 1 before the list has loaded.
            return archiveList != null ? archiveList.size() + 1 : 1;
        }

    }
}
