/*
 * Lists users who can be invited into the group named by the group_id extra, with pull-to-refresh
 * and paging. initView wires the title bar, builds the adapter and its empty view, and reads
 * group_id; initData requests the current page from AirportModel. onInG, onErInG and onNoIn fill,
 * extend or empty the list. Tapping a row's invite button asks for confirmation first; only after
 * that is the invitation sent, and onSuccess removes the invited row. The page, the last fetched
 * list and the tapped position are shared between the handlers and these callbacks.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.caltezo.utils.PhotosSelectorUtils;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.InviteGroupAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.InviteGroupResult;
import cn.solnevan.airport.view.InviteGroupView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class InviteGroupActivity extends BaseActivity implements InviteGroupView, SwipeRefreshLayout.OnRefreshListener, EmptyView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyInvite;
    SwipeRefreshLayout swp;
    /**
     * 1-based page index, raised by load-more, reset by refresh and stepped back after a failed
     * later page.
     */
    private int page = 1;
    private AirportModel airportModel;
    private String group_id;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_group;
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("邀请进入群组");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        initAdapter();
        swp.setRefreshing(true);
        swp.setOnRefreshListener(this);

        // Read after the adapter is set up but needed by initData and by every invitation call.
        group_id = getIntent().getStringExtra("group_id");
    }

    private InviteGroupAdapter inviteGroupAdapter;

    private void initAdapter() {
        recyInvite.setLayoutManager(new LinearLayoutManager(this));
        inviteGroupAdapter = new InviteGroupAdapter(0);
        inviteGroupAdapter.setEnableLoadMore(true);
        recyInvite.setAdapter(inviteGroupAdapter);
        inviteGroupAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request uses the raised page; onErInG lowers it again on failure so the same
                // page is retried.
                page++;
                initData();
            }
        });
        // Held as a field so setNo can later put the no-group image on it.
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(14);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);

        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        inviteGroupAdapter.setEmptyView(relativeLayout);
        inviteGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local is captured by the confirm lambda below, so the invitation targets
                // the row tapped.
                InviteGroupResult.DataBean item = (InviteGroupResult.DataBean) inviteGroupAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_head: {
                        Intent intent = new Intent(InviteGroupActivity.this, OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                    }
                    break;

                    case R.id.tv_attention: {
                        CommonDialog commonDialog = new CommonDialog(InviteGroupActivity.this);
                        // The invitation is sent only from the confirm listener: it dismisses the
                        // dialog, records the row for onSuccess, and passes the group, uid and
                        // user type to the model.
                        commonDialog.setOnConfirmListener(v -> {
                            PhotosSelectorUtils.clearCacheData();
                            commonDialog.dismiss();
                            invited.add(item);
                            airportModel.invitation(group_id, item.getUid(), item.getUser_type(), InviteGroupActivity.this);
                        });
                        commonDialog.inviteGroup();
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each call creates a new model, and the invitation in the dialog uses whichever instance
        // is current.
        airportModel = new AirportModel();
        airportModel.inviteGroup(page, group_id, this);
    }

    /**
     * Last page received from onInG.
     */
    private List<InviteGroupResult.DataBean> data;

    @Override
    public void onInG(InviteGroupResult result) {
        // The null check covers swp having been cleared, as the injector's reset does.
        if (swp != null) {
            swp.setRefreshing(false);
        }
        data = result.getData();
        // If the first page has fewer than 10 items, for example 4, load-more ends immediately;
        // otherwise it stays open for page 2.
        if (page == 1) {
            inviteGroupAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) {
                    inviteGroupAdapter.loadMoreEnd();
                }
            }
        } else {
            inviteGroupAdapter.addData(data);
            inviteGroupAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErInG(String error) {
        if (swp != null) {
            swp.setRefreshing(false);
        }
        // A failed later page is rolled back so the next load-more asks for it again; the first
        // page stays at 1.
        if (page > 1) {
            page--;
            inviteGroupAdapter.loadMoreFail();
        }
        showToast(error);
        setNo();
    }

    @Override
    public void onNoIn() {
        if (swp != null) {
            swp.setRefreshing(false);
        }
        // With nothing on page 1, the list is emptied so the empty view shows; on later pages only
        // the load-more footer is ended.
        if (page == 1) {
            setNo();
            inviteGroupAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            inviteGroupAdapter.loadMoreEnd();
        }
    }

    private void setNo() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_group);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size here; without this the image would have empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes onInG replace the list rather than append to it.
        page = 1;
        initData();
    }

    /** Rows whose invitation was sent, oldest first; each reply is for the oldest. */
    private final List<InviteGroupResult.DataBean> invited = new ArrayList<>();

    @Override
    public void onSuccess(String success) {
        showToast("操作成功");
        // Removes the invited row wherever it now is. The range below starts there and runs to the
        // end of the rows still in the list, which are refreshed.
        int pos = invited.isEmpty() ? -1 : inviteGroupAdapter.getData().indexOf(invited.remove(0));
        if (pos < 0) {
            return;
        }
        inviteGroupAdapter.remove(pos);
        inviteGroupAdapter.notifyDataSetChanged();
        inviteGroupAdapter.notifyItemRangeChanged(pos, inviteGroupAdapter.getData().size() - pos);
    }

    @Override
    public void onError(String error) {
        if (!invited.isEmpty()) {
            invited.remove(0);
        }
        showToast(error);
    }
}
