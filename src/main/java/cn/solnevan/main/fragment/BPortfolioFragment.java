/*
 * Shows the user's company archives in a two-column grid that always ends with an add tile, and
 * lets each archive be opened, marked, deleted or shared. MainActivity's presenter loads the list
 * through initData and answers with onGetArchivesed, and deletes through deleteJob and answers
 * with onDelete. The fields selectId, optionId and deleteId are state shared between the adapter's
 * click handlers, its binding and those callbacks. Sharing builds a bottom popup of platform
 * buttons for one archive and hands a web link to the share SDK, whose outcome comes back through
 * shareListener and onActivityResult. onAttach must run first because every presenter call and
 * screen switch goes through mainActivity.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.result.GetBArchivesResult;
import cn.solnevan.main.view.BPortfolioView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class BPortfolioFragment extends BaseFragment implements BPortfolioView {
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rv_portfolio)
    RecyclerView rvPortfolio;
    @InjectView(R.id.allLayout)
    LinearLayout allLayout;
    /**
     * Set in onAttach from the host activity; presenter calls and fragment switches all go through
     * it.
     */
    private MainActivity mainActivity;

    /**
     * Id of the archive the user last opened by tapping its tile; that tile shows tvCheck, and
     * "-1" means none.
     */
    private String selectId = "-1";
    /**
     * Id of the archive whose option panel is open; at most one panel is open.
     */
    public String optionId = "-1";
    /**
     * Id of the archive sent for deletion; onDelete uses this id to find the row the server removed.
     */
    private String deleteId = "-1";
    /**
     * Null until the first load arrives; the adapter then shows only the add tile.
     */
    private List<GetBArchivesResult.ArchiveInfo> archiveList;
    private ArchiveAdapter archiveAdapter;
    private UMShareListener shareListener;
    /**
     * Link, title, thumbnail and description of the archive whose share popup was opened last;
     * every platform button in that popup shares this one object.
     */
    private UMWeb web;
    /**
     * The share popup built most recently; each button handler dismisses it after acting.
     */
    private PopupWindow popupWindow;
    /**
     * These share buttons are looked up again from a new popup layout each time
     * initShardPopupWindow runs.
     */
    TextView shareWx;
    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView share_weibo;
    TextView cancel;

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
        // Clearing selectId hides the previous check mark only once rows are next bound, since
        // nothing is refreshed here.
        selectId = "-1";
        FloatingMsgPop.getInstance(getActivity()).show(3);
    }

    @Override
    public void initView() {
        tvTitle.setText("企业档案袋");
        // Two tiles per row.
        rvPortfolio.setLayoutManager(new GridLayoutManager(getContext(), 2));
        archiveAdapter = new ArchiveAdapter();
        rvPortfolio.setAdapter(archiveAdapter);

        // One listener reports the outcome of every share started from the popup; on success it
        // also notifies the presenter through shard.
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

                ToastUtils.showToast(getActivity(), "成功了！");
                mainActivity.mainPresenter.shard();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.showToast(getActivity(), t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

                ToastUtils.showToast(getActivity(), "取消分享！");
            }
        };
    }

    @Override
    public void initData() {
        // The result arrives later through onGetArchivesed, or onError on failure.
        mainActivity.mainPresenter.getBArchives(this);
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
    public void onGetArchivesed(List<GetBArchivesResult.ArchiveInfo> data) {
        // The list object is kept as given, so onDelete's removals edit it directly; a full
        // refresh rebinds every tile, the add tile included.
        archiveList = data;
        archiveAdapter.notifyDataSetChanged();
    }

    /**
     * Called after a delete succeeds; removes the row whose id matches deleteId, so deleteId must
     * still hold the deleted id when this runs.
     */
    @Override
    public void onDelete() {
        // List index equals adapter position because the add tile sits after the last archive, so
        // removing at i and notifying position i keeps the grid in step. If no id matches, nothing
        // changes and deleteId keeps its value.
        for (int i = 0; i < archiveList.size(); i++) {
            if (archiveList.get(i).getId().equals(deleteId)) {
                archiveList.remove(i);
                archiveAdapter.notifyItemRemoved(i);
                // Reset so a later onDelete cannot remove another row with the same id.
                deleteId = "-1";
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The annotated fields stay null until this binds them to the view the base class
        // inflated.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields so the fragment does not keep the destroyed view tree alive.
        ButterKnife.reset(this);


    }

    /**
     * Builds and shows a fresh bottom popup for one archive each time its share label is tapped.
     * The QQ, Qzone, WeChat, WeChat Moments and Weibo buttons each send the shared web object to
     * that platform through ShareAction with shareListener as callback and then dismiss; cancel
     * only dismisses.
     */
    private void initShardPopupWindow(GetBArchivesResult.ArchiveInfo item) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_shard_all, null);
        shareWx = (TextView) contentView.findViewById(R.id.share_wx);
        shareFriend = (TextView) contentView.findViewById(R.id.share_friend);
        shareQq = (TextView) contentView.findViewById(R.id.share_qq);
        shareQzone = (TextView) contentView.findViewById(R.id.share_qzone);
        share_weibo = (TextView) contentView.findViewById(R.id.share_weibo);
        cancel = (TextView) contentView.findViewById(R.id.cancel);
        // The link carries the archive id and the current session token as query parameters.
        web = new UMWeb("http://web.share.example/applyShare.html?id=" + item.getId() + "&uid=" + BaseApplication.getInstance().getSessionToken());
        web.setTitle(item.getJob());//标题
        web.setThumb(new UMImage(getActivity(), item.getLogo()));  //缩略图
        web.setDescription(item.getCompany_name());//描述

        shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("SHARE_LOG", "mShareQq====initDialog=");
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
            }
        });

        shareQzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("SHARE_LOG", "mShareQzone====initDialog=");
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
            }
        });

        shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
            }
        });

        shareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        share_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                popupWindow.dismiss();
            }
        });
        // Assigned after the listeners are set but before the popup is shown, so popupWindow
        // already refers to this popup when any button can be tapped.
        popupWindow = new BasePopupWindow(getContext(), 0.4f, true);
        popupWindow.setContentView(contentView);
        // Anchored to the screen's root layout at the bottom with no offset.
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives results from screens
        // it started.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One tile layout serves both archive tiles and the trailing add tile; rlAdd is visible only
     * on the add tile.
     */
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
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvCheck = (TextView) itemView.findViewById(R.id.tv_check);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvShare = (TextView) itemView.findViewById(R.id.tv_share);
            vOption = itemView.findViewById(R.id.v_option);
            rlOption = (RelativeLayout) itemView.findViewById(R.id.rl_option);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            rlAdd = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add_portfolio);
            // Set on every holder because any holder can be recycled into the add tile's position.
            tvAdd.setText("添加企业档案袋");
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

            // The last position is always the add tile, since getItemCount reports one more than
            // the list size: with 3 archives, positions 0 to 2 bind archives and position 3 binds
            // the add tile. Returning early keeps archiveList.get in range, including when the
            // list is null and the count is 1.
            if (position == getItemCount() - 1) {
                holder.rlAdd.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears any open option panel before switching to the job title
                                // screen.
                                optionId = "-1";
                                mainActivity.repalceFragment(new SelectedJobTitleFragment(), true);
                            }
                        }
                );
                return;
            }
            final GetBArchivesResult.ArchiveInfo archive = archiveList.get(position);
            // A recycled holder may have been the add tile or a marked tile, so rlAdd, tvCheck and
            // rlOption are reset on every bind.
            holder.rlAdd.setVisibility(View.GONE);
            holder.tvTitle.setText(archive.getJob());
            holder.tvMoney.setText(archive.getXinzi());
            holder.tvTime.setText(archive.getCreate_time());
            holder.tvCheck.setVisibility(View.GONE);
            if (selectId.equals(archive.getId())) {
                holder.tvCheck.setVisibility(View.VISIBLE);
            }


            // Only the tile whose id equals optionId shows its panel, which keeps at most one
            // panel open.
            if (archive.getId().equals(optionId)) {
                holder.rlOption.setVisibility(View.VISIBLE);
            } else {
                holder.rlOption.setVisibility(View.GONE);
            }

            holder.tvShare.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initShardPopupWindow(archive);

                        }
                    }
            );

            // Opening a panel records this id and rebinds all tiles, so any other open panel
            // closes.
            holder.vOption.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                            // Closing hides this panel in place and clears optionId without a
                            // rebind.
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
                            // deleteId keeps this archive's id because onDelete needs it to find
                            // the row once the server confirms.
                            holder.rlOption.setVisibility(View.GONE);
                            deleteId = archive.getId();
                            mainActivity.mainPresenter.deleteJob(archive.getId(), BPortfolioFragment.this);


                        }
                    }
            );
            holder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears any open panel, marks this archive selected and pushes its
                            // CompanyCardFragment; the rebind then shows the check mark.
                            optionId = "-1";
                            selectId = archive.getId();
                            mainActivity.repalceFragment(CompanyCardFragment.getInstance(archive.getId()), true);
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
