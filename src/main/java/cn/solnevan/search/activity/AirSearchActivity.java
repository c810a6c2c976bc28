/*
 * Search screen over AirportModel.getAirportData that uses one of two list layouts, chosen by the
 * searchtype extra. Type 1 uses GhostListAdapter and opens CAirActivity; any other value uses
 * JobListAdapter and opens BAirActivity. On start it asks CompletePerenter whether the profile is
 * complete, and the answer, kept in is_complete, gates loading page 2. A search runs when the
 * keyboard search action is pressed, or at once when the search_keyword extra is not empty. The
 * page field is shared by the request paths and the AirportView callbacks, which use it to replace
 * or append rows and roll it back on failure.
 */
package cn.solnevan.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.BAirActivity;
import cn.solnevan.airport.activity.CAirActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.adapter.GhostListAdapter;
import cn.solnevan.airport.adapter.JobListAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.SelectDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class AirSearchActivity extends BaseActivity implements AirportView, View.OnClickListener, EmptyView, CompleteViewB {

    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    private AirportModel airportModel;
    private String keyword = "";
    /**
     * Value of the searchtype extra, 0 when absent. 1 selects the ghost list, and every other
     * value selects the job list.
     */
    private int type = 0;
    /**
     * Page last requested, starting at 1; load-more raises it first, and onError lowers it again
     * when a later page fails.
     */
    private int page = 1;
    private JobListAdapter jobListAdapter;
    private GhostListAdapter ghostListAdapter;
    private InputMethodManager imm;
    /**
     * Stays false until onBSuccess stores the bcomplete answer, so a load-more attempted before
     * that reply shows the completion dialog.
     */
    private boolean is_complete = false;
    private CompletePerenter completePerenter;

    @Override
    public void initView() {
        // Read before initAdapter runs, because initAdapter builds only the adapter for this type.
        type = getIntent().getIntExtra("searchtype", 0);
        airportModel = new AirportModel();

        completePerenter = new CompletePerenter();
        // A stored type of "1" asks bcomplete about "1"; any other value, including the empty
        // default, asks about "2". The answer reaches onBSuccess.
        String key = SPUtils.getInstance(this).getValue("type", "");
        if (key.equals("1")) {
            completePerenter.bcomplete("1", this);
        } else {
            completePerenter.bcomplete("2", this);
        }
        setStatusTextColor();
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the search action with non-blank trimmed text starts a search; blank input sends
        // nothing and keeps the keyboard up. Returning true marks every editor action as handled.
        etInput.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // Back to page 1 so onSuccess replaces the list rather than appending to
                    // earlier results.
                    page = 1;
                    airportModel.getAirportData(type, page, keyword, "0", "0", "", "", this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0); //强制隐藏键盘
                }
            }

            return true;
        });

        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);

        // Must run before the keyword search below, because the result callbacks write into the
        // adapter created here.
        initAdapter();

        // A keyword passed in by the launching screen starts a page-1 search immediately, without
        // the keyboard action.
        keyword = getIntent().getStringExtra("search_keyword");
        if (!keyword.isEmpty()) {
            page = 1;
            airportModel.getAirportData(type, 1, keyword, "", "0", "", "", this);
        }
    }

    private void initAdapter() {
        // Both adapters are shown in a two-column grid.
        rvJobtitles.setLayoutManager(new GridLayoutManager(this, 2));

        if (type == 1) {
            ghostListAdapter = new GhostListAdapter(0);
            ghostListAdapter.setEnableLoadMore(true);
            rvJobtitles.setAdapter(ghostListAdapter);
            etInput.setHint("搜索姓名/职位/地区名称");
            // page is raised first. Only the step to page 2 checks is_complete, so once page 2 has
            // loaded, pages 3, 4 and later load without the check.
            ghostListAdapter.setOnLoadMoreListener(() -> {
                        page++;
                        if (page == 2) {
                            if (is_complete) {
                                airportModel.getAirportData(1, page, keyword, "", "0", "", "", AirSearchActivity.this);
                            } else {
                                // Cancel in this dialog opens company editing and confirm only
                                // dismisses it. page is restored and the load-more row offers a
                                // retry, which checks the profile again.
                                page--;
                                ghostListAdapter.loadMoreFail();
                                CommonDialog dialog = new CommonDialog(this);

                                dialog.setOnConfirmListener(v -> {
                                    dialog.dismiss();
                                });
                                dialog.setOnCancelListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialog.comprompt();

                            }
                        } else {

                            airportModel.getAirportData(1, page, keyword, "", "0", "", "", AirSearchActivity.this);
                        }
                    }
            );
            // item_rl_job opens CAirActivity with the row's match id, ownership flag, open type
            // and name. tv_ex and tv_top start the urgent and goTop flows, and any other child id
            // shows a retry-later toast.
            ghostListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        MatchResult.DataBean dataBean = ghostListAdapter.getItem(position);
                        switch (view.getId()) {

                            case R.id.item_rl_job:
                                Intent intent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                                intent.putExtra("id", dataBean.getMatch_id());
                                intent.putExtra("is_myself", dataBean.isIs_myself());
                                intent.putExtra("open_type", dataBean.getOpen_type());
                                intent.putExtra("nikename", dataBean.getName());
                                startActivity(intent);
                                break;

                            case R.id.tv_ex:
                                urgent(dataBean);
                                break;
                            case R.id.tv_top:
                                goTop(dataBean);
                                break;
                            default:
                                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后重试");
                                break;
                        }
                    }
            );
        } else {
            jobListAdapter = new JobListAdapter(0);
            jobListAdapter.setEnableLoadMore(true);
            rvJobtitles.setAdapter(jobListAdapter);
            etInput.setHint("搜索公司/职位/地区名称");
            // Same page-2 completion gate as the type-1 branch, but every request asks for kind 2.
            jobListAdapter.setOnLoadMoreListener(() -> {
                        page++;
                        if (page == 2) {
                            if (is_complete) {
                                airportModel.getAirportData(2, page, keyword, "", "0", "", "", AirSearchActivity.this);
                            } else {
                                // When the profile is incomplete, page is restored and the
                                // load-more row switches to retry. In this branch cancel opens
                                // profile editing, confirm dismisses the dialog, and the dialog is
                                // shown through prompt rather than comprompt.
                                page--;
                                jobListAdapter.loadMoreFail();
                                CommonDialog dialog = new CommonDialog(this);
                                dialog.setOnCancelListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                dialog.setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.prompt();

                            }
                        } else {

                            airportModel.getAirportData(2, page, keyword, "", "0", "", "", AirSearchActivity.this);
                        }
                    }
            );
            // Row clicks open BAirActivity with the same four extras as the ghost list; tv_ex and
            // tv_top lead to urgentB and goTopB, and unknown ids show the retry-later toast.
            jobListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        MatchResult.DataBean dataBean = jobListAdapter.getItem(position);
                        switch (view.getId()) {

                            case R.id.item_rl_job:
                                Intent intent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                                intent.putExtra("id", dataBean.getMatch_id());
                                intent.putExtra("is_myself", dataBean.isIs_myself());
                                intent.putExtra("open_type", dataBean.getOpen_type());
                                intent.putExtra("nikename", dataBean.getName());
                                startActivity(intent);
                                break;

                            case R.id.tv_ex:
                                urgentB(dataBean);
                                break;
                            case R.id.tv_top:
                                goTopB(dataBean);
                                break;
                            default:
                                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后重试");
                                break;
                        }
                    }
            );
        }
    }

    /**
     * Asks for confirmation before calling getEx with "2" and the row's match id. Both buttons
     * dismiss the dialog, and only the positive button sends the request.
     */
    private void urgentB(MatchResult.DataBean dataBean) {
        SelectDialog dialogex = new SelectDialog(AirSearchActivity.this);
        dialogex.setMessage("").setTitle("加速24小时，消耗50个时机点")
                .setPositive("确定")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                airportModel.getEx("2", dataBean.getMatch_id(),
                        AirSearchActivity.this);
                dialogex.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                dialogex.dismiss();
            }
        }).show();
    }

    /**
     * Opens PromotionActivity for the row with both pro_type and type set to "2", matching the job
     * list; goTop passes "1" for the ghost list.
     */
    private void goTopB(MatchResult.DataBean dataBean) {

        Intent intent = new Intent(AirSearchActivity.this, PromotionActivity.class);
        intent.putExtra("pro_type", "2");
        intent.putExtra("proid", dataBean.getMatch_id());
        intent.putExtra("type", "2");
        startActivity(intent);

    }

    /**
     * Same confirmation as urgentB but with "1". The dialog is built inside a Runnable posted to
     * llTitle, so it appears on a later pass of the main thread, after the click handler has
     * returned.
     */
    private void urgent(MatchResult.DataBean item) {
        llTitle.post(new Runnable() {
            @Override
            public void run() {
                SelectDialog dialogex = new SelectDialog(AirSearchActivity.this);
                dialogex.setMessage("").setTitle("加速24小时，消耗50个时机点")
                        .setPositive("确定")
                        .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        airportModel.getEx("1", item.getMatch_id(),
                                AirSearchActivity.this);
                        dialogex.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialogex.dismiss();
                    }
                }).show();
            }
        });

    }

    private void goTop(MatchResult.DataBean dataBean) {

        Intent intent = new Intent(AirSearchActivity.this, PromotionActivity.class);
        intent.putExtra("pro_type", "1");
        intent.putExtra("proid", dataBean.getMatch_id());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already bound the views and run initView; this binds them again.
        ButterKnife.inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_search;
    }

    /**
     * Dispatches on type to the adapter that initAdapter created. The other adapter field is never
     * assigned, so type must not change after initAdapter. Page 1 replaces the list and ends
     * load-more when fewer than 10 rows arrive, for example 4; later pages append rows and re-arm
     * load-more.
     */
    @Override
    public void onSuccess(List<MatchResult.DataBean> dataBeans) {
        if (type == 1) {
            if (page == 1) {
                ghostListAdapter.setNewData(dataBeans);
                if (dataBeans != null && dataBeans.size() < 10) {
                    ghostListAdapter.loadMoreEnd();
                }
            } else {
                ghostListAdapter.addData(dataBeans);
                ghostListAdapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                jobListAdapter.setNewData(dataBeans);
                if (dataBeans != null && dataBeans.size() < 10) {
                    jobListAdapter.loadMoreEnd();
                }
            } else {
                jobListAdapter.addData(dataBeans);
                jobListAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * Only records completeness for the page-2 gate. A load-more that was refused earlier is not
     * repeated when this arrives; the user's retry runs the check again.
     */
    @Override
    public void onBSuccess(CompleteResult result) {
        is_complete = result.getData().isIs_complete();
    }


    /**
     * Deliberately empty: a string success changes nothing on this screen.
     */
    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onError(String msg) {
        // Undo the optimistic load-more increment so the same page is retried, and show the
        // message.
        if (page > 1) {
            page--;
            // If page 2 fails, page returns to 1, so the retry passes through the is_complete
            // check again; a failed page 3 drops to 2 and the retry asks for 3.
            if (type == 1) {
                ghostListAdapter.loadMoreFail();
            } else {
                jobListAdapter.loadMoreFail();
            }
        }
        ToastUtils.showToast(BaseApplication.getInstance(), msg);
    }

    /**
     * An empty first page clears the active list; an empty later page shows a toast and ends
     * load-more, so no further page is requested.
     */
    @Override
    public void onNoData(String msg) {
        if (type == 1) {
            if (page == 1) {
                ghostListAdapter.setNewData(null);
            } else {
                ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
                ghostListAdapter.loadMoreEnd();
            }
        } else {
            if (page == 1) {
                jobListAdapter.setNewData(null);
            } else {
                ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
                jobListAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Clear only empties the input and keeps the current rows; cancel closes the screen.
        switch (v.getId()) {
            case R.id.ib_clear:
                etInput.setText("");
                break;

            case R.id.tv_cancel:
                finish();
                break;
        }

    }

    @Override
    public void onLogine() {

    }
}
