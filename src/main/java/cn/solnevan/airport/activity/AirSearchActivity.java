/*
 * Shows a two-column searchable list of either talent entries (intent extra searchtype 1) or job
 * entries (any other value), with paged loading and per-item actions. initView reads the type,
 * wires the search key and the cancel and clear buttons, then builds the matching adapter. A
 * search resets page to 1 and asks AirportModel for data, passing this activity as the callback.
 * onSuccess, onError and onNoData then replace or append adapter rows based on the shared page and
 * type fields. Scrolling to the end bumps page before asking again, and item taps open a detail
 * screen or a pin-to-top or rush confirmation.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.GhostListAdapter;
import cn.solnevan.airport.adapter.JobListAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.MatchResult;
import cn.solnevan.airport.view.AirportView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.SelectDialog;

import java.util.List;

public class AirSearchActivity extends BaseActivity implements
        AirportView,View.OnClickListener,EmptyView {
    @InjectView(R.id.et_input)
    EditText etInput;
    @InjectView(R.id.ib_clear)
    ImageButton ibClear;
    @InjectView(R.id.tv_cancel)
    TextView tvCancel;
    @InjectView(R.id.ll_title)
    LinearLayout llTitle;
    @InjectView(R.id.rv_jobtitles)
    RecyclerView rvJobtitles;
    AirportModel airportModel;
    private InputMethodManager imm;

    private JobListAdapter jobListAdapter;//兼职adapter
    private GhostListAdapter ghostListAdapter;//人才adapter
    /**
     * Last submitted search text; load-more requests reuse it, so later pages match the same
     * query.
     */
    private String keyword = "";
    /**
     * Chosen once from the intent in initView; it decides which adapter exists, so only one of the
     * two adapter fields is ever non-null.
     */
    private int type = 0; //1 人才，其他 兼职
    /**
     * One-based page of the current request, shared by the search, load-more and result callbacks.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_search;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("searchtype", 0);
        airportModel = new AirportModel();
        setStatusTextColor();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the keyboard's search action triggers a query, and an empty or blank trimmed text
        // sends nothing.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // A new search always starts from the first page, so onSuccess replaces the
                    // list rather than appending.
                    page = 1;
                    airportModel.getAirportData(type, page, keyword, "0", "0", "", "", this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);//隐藏键盘
                }
            }
            // Returning true consumes every editor action, including non-search ones, so the
            // keyboard's default handling never runs.
            return true;
        });
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        initAdapter();
    }

    @Override
    public void initData() {
    }

    private void initAdapter() {
        // Both list kinds use a two-column grid.
        rvJobtitles.setLayoutManager(new GridLayoutManager(this, 2));
        if (type == 1) {
            //人才
            ghostListAdapter = new GhostListAdapter(0);
            ghostListAdapter.setEnableLoadMore(true);
            rvJobtitles.setAdapter(ghostListAdapter);
            etInput.setHint("搜索姓名/职位/地区名称");
            // Load-more increments page before the request; if it then fails, onError steps it
            // back so the next attempt asks for the same page.
            ghostListAdapter.setOnLoadMoreListener(() -> {
                page += 1;
                airportModel.getAirportData(type, page, keyword, "0", "0", "", "", AirSearchActivity.this);
            });
            // The row is fetched by position before the switch, so every branch acts on the tapped
            // entry's match id.
            ghostListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                final MatchResult.DataBean item = ghostListAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_rl_job:
                        //跳转详情
                        Intent intent = new Intent(BaseApplication.getInstance(), CAirActivity.class);
                        intent.putExtra("id", item.getMatch_id());
                        intent.putExtra("is_myself", item.isIs_myself());
                        intent.putExtra("open_type", item.getOpen_type());
                        intent.putExtra("nikename", item.getName());
                        startActivity(intent);
                        break;
                    // Pin-to-top opens PromotionActivity only after the user confirms; cancelling
                    // just closes the dialog.
                    case R.id.tv_top:
                        SelectDialog dialog = new SelectDialog(BaseApplication.getInstance());
                        dialog.setMessage("")
                                .setTitle("置顶30分钟，消耗5个时机点")
                                .setPositive("确定")
                                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                startActivity(new Intent(AirSearchActivity.this, PromotionActivity.class).putExtra("pro_type", "1").putExtra("proid", item.getMatch_id()).putExtra("type", "1"));
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    // Rush goes straight to airportModel.getEx after confirmation, with "1"
                    // marking a talent entry.
                    case R.id.tv_ex:
                        SelectDialog dialog1 = new SelectDialog(BaseApplication.getInstance());
                        dialog1.setMessage("")
                                .setTitle("加急24小时，消耗50个时机点")
                                .setPositive("确定")
                                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                airportModel.getEx("1", item.getMatch_id(), AirSearchActivity.this);
                                dialog1.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog1.dismiss();
                            }
                        }).show();
                        break;
                    default:
                        showToast("请稍后重试");
                        break;
                }
            });
        } else {
            jobListAdapter = new JobListAdapter(0);
            jobListAdapter.setEnableLoadMore(true);
            rvJobtitles.setAdapter(jobListAdapter);
            etInput.setHint("搜索公司/职位/地区名称");
            // Unlike the initial search, which passes the type field and "0", load-more here
            // always sends type 2 and an empty fourth argument.
            jobListAdapter.setOnLoadMoreListener(() -> {
                page += 1;
                airportModel.getAirportData(2, page, keyword, "", "0", "", "", AirSearchActivity.this);
            });
            jobListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                final MatchResult.DataBean item = jobListAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_rl_job:
                        Intent intent = new Intent(BaseApplication.getInstance(), BAirActivity.class);
                        intent.putExtra("id", item.getMatch_id());
                        intent.putExtra("is_myself", item.isIs_myself());
                        intent.putExtra("open_type",item.getOpen_type());
                        intent.putExtra("nikename", item.getName());
                        startActivity(intent);
                        break;
                    case R.id.tv_top:
                        SelectDialog dialog = new SelectDialog(BaseApplication.getInstance());
                        dialog.setMessage("")
                                .setTitle("置顶30分钟，消耗5个时机点")
                                .setPositive("确定")
                                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // Job entries pass "2" as both pro_type and type, where talent
                                // entries pass "1".
                                startActivity(new Intent(AirSearchActivity.this, PromotionActivity.class).putExtra("pro_type", "2").putExtra("proid", item.getMatch_id()).putExtra("type", "2"));
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    case R.id.tv_ex:
                        SelectDialog dialog1 = new SelectDialog(BaseApplication.getInstance());
                        dialog1.setMessage("")
                                .setTitle("加急24小时，消耗50个时机点")
                                .setPositive("确定")
                                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                // "2" marks a job entry for the rush request.
                                airportModel.getEx("2", item.getMatch_id(), AirSearchActivity.this);
                                dialog1.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog1.dismiss();
                            }
                        }).show();
                        break;
                    default:
                        showToast("请稍后重试");
                        break;
                }
            });
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the @InjectView fields are filled only from that
        // point on.
        ButterKnife.inject(this);
    }

    @Override
    public void onSuccess(List<MatchResult.DataBean> data) {
        if (type == 1) {
            if (page == 1) {
                ghostListAdapter.setNewData(data);
                if(data!= null && data.size() < 10){
                    ghostListAdapter.loadMoreEnd();
                }
            } else {
                ghostListAdapter.addData(data);
                ghostListAdapter.loadMoreComplete();
            }
        } else {
            if (page == 1) {
                jobListAdapter.setNewData(data);
                if(data!= null && data.size() < 10){
                    jobListAdapter.loadMoreEnd();
                }
            } else {
                jobListAdapter.addData(data);
                jobListAdapter.loadMoreComplete();
            }
        }

    }

    @Override
    public void onError(String result) {
        if (page > 1) {
            page -= 1;
            if (type == 1) {
                ghostListAdapter.loadMoreFail();
            } else {
                jobListAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onNoData(String msg) {
        if (type == 1) {
            if (page == 1) {
                ghostListAdapter.setNewData(null);
            } else {
                showToast("没有更多了");
                ghostListAdapter.loadMoreEnd();
            }
            // The step back happens in both branches, so after an empty page 3 the field returns
            // to 2.
            page -= 1;
        } else {
            if (page == 1) {
                jobListAdapter.setNewData(null);
            } else {
                showToast("没有更多了");
                jobListAdapter.loadMoreEnd();
            }
            page -= 1;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ib_clear:
                etInput.setText("");
                break;
        }
    }

}
