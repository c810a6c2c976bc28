/*
 * Searches works by keyword and shows them in a paged three-column staggered grid. A keyword comes
 * either from the keyboard's search action or from the sw intent extra, and it is sent to
 * AirportModel.getAirportWorks. That call reports back through the AirportWorkView callbacks. The
 * shared page field tells those callbacks whether to replace the list or append to it. Item child
 * clicks open topic or detail screens, a bottom popup reports the last tapped work, and a
 * CommentEvent from EventBus raises one item's comment count. onDestroy undoes the EventBus
 * registration made in initView.
 */
package cn.solnevan.search.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.airport.adapter.AirportWorksAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.SpacesItemDecoration;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkSearchActivity extends BaseActivity implements View.OnClickListener, AirportWorkView, EmptyView {
    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    TextView huati;
    private MainPresenter mainPresenter;
    /**
     * Keyword sent with every page request; the search action sets it, and initView overwrites it
     * from the sw extra.
     */
    private String keyword = "";
    private AirportWorksAdapter airportWorkAdapter;
    /**
     * One-based page of the latest request; load-more increments it before calling, and onError
     * steps it back.
     */
    private int page = 1;
    /**
     * Passed as the type argument of every request; nothing shown changes it.
     */
    private String type = "0";
    private AirportModel airportModel;
    private InputMethodManager imm;
    private List<WorksResult.DataBean> data;
    private PopupWindow mMorePopupWindow;
    /**
     * Id of the item whose child was last clicked, read later by the report and promotion clicks.
     */
    String workid;
    private PopupWindow reportpop;
    private TextView textView;
    TextView tv_rotic,tv_adv,tv_sen,tv_infrin,tv_other,cancel,reporttv,share;
    private int collectnum;
    private int like;
    /**
     * Adapter index that onrefresh updates; set to the position of the last item child click.
     */
    private int pos;
    int evalu;
    View viewById;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        airportModel = new AirportModel();
        setStatusTextColor();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the keyboard search action triggers a query; blank input is ignored, yet returning
        // true still consumes the event.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // Resetting to page 1 makes onSuccess replace the list instead of appending to
                    // the previous results.
                    page = 1;
                    airportModel.getAirportWorks(1, type, keyword, "0", "0", "", "", this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                }
            }
            return true;
        });
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);
        initAdapter();
        etInput.setHint("\u641c\u7d22\u516c\u53f8\u6216\u4e2a\u4eba\u4f5c\u54c1");
        huati.setOnClickListener(this);
        // The extra replaces the keyword and appears only as the hint, so the box stays empty
        // while this keyword is what initData sends.
        keyword = getIntent().getStringExtra("sw");
        if (!keyword.isEmpty()) {
            etInput.setHint(keyword);
        }
    }


    private void initAdapter() {
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        rvJobtitles.addItemDecoration(decoration);
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        rvJobtitles.setLayoutManager(layoutManager);
        airportWorkAdapter = new AirportWorksAdapter(0);
        airportWorkAdapter.setEnableLoadMore(true);
        rvJobtitles.setAdapter(airportWorkAdapter);
        // Page is incremented before the call so onSuccess sees page > 1 and appends the results.
        airportWorkAdapter.setOnLoadMoreListener(() -> {
            page++;
            airportModel.getAirportWorks(page, type, keyword, "0", "0", "", "", this);
        });
        // Every child click records the item's id and collect count before dispatching on the view
        // id, so workid always names the last item touched.
        airportWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WorksResult.DataBean item = airportWorkAdapter.getItem(position);
            pos = position;

            String title = item.getTitle();
            workid = item.getWorks_id();
            String new_collect_num = item.getNew_collect_num();
            // Null or non-digit counts fall back to 999, so "42" gives 42 and "1.2k" gives 999.
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }
            switch (view.getId()) {
                case R.id.ll_topic:
                    Intent topicIntent = new Intent(this, TopicHNActivity.class);
                    topicIntent.putExtra("flagType", "1");
                    topicIntent.putExtra("topic_id", item.getTopic_id());
                    topicIntent.putExtra("topic_name", item.getTopic_name());
                    startActivity(topicIntent);
                    break;
                case R.id.work_img:
                    Intent intent = new Intent(WorkSearchActivity.this, WorkDetailActivity.class);
                    intent.putExtra("j_id", item.getWorks_id());
                    intent.putExtra("evalu", "1");
                    startActivity(intent);
                    break;
                // Any other child view id only shows a toast.
                default:
                    showToast("\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    break;
            }
        });

    }

    @Override
    public void initData() {
        page = 1;
        airportModel.getAirportWorks(1, type, keyword, "0", "0", "", "", this);

    }

    @Override
    public void onClick(View v) {
        // One listener serves the header views and the views inside the report popup, dispatched
        // by view id.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ib_clear:
                etInput.setText("");
                break;
            case R.id.huati:
                Intent huaTiIntent = new Intent(WorkSearchActivity.this, HuaTiActivity.class);
                huaTiIntent.putExtra("type", "1");
                startActivity(huaTiIntent);
                break;
            // Each reason sends type "3" with the current workid and its own fixed reason text,
            // then closes the report popup.
            case R.id.tv_rotic:

                airportModel.report("3", workid, "\u8272\u60c5\u4f4e\u4fd7", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("3", workid, "\u5e7f\u544a\u9a9a\u6270", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("3", workid, "\u653f\u6cbb\u654f\u611f", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("3", workid, "\u4f5c\u54c1\u4fb5\u6743", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("3", workid, "\u5176\u4ed6", this);
                reportpop.dismiss();
                break;
            case R.id.report:
                Intent intent = new Intent(WorkSearchActivity.this, PromotionActivity.class);
                intent.putExtra("pro_type", "3");
                intent.putExtra("proid", workid);
                intent.putExtra("type", "3");
                startActivity(intent);
                mMorePopupWindow.dismiss();
                break;
            // The share id opens the report popup and closes the more popup.
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;

        }
    }

    /**
     * On page 1 the results replace the list, and fewer than 10 rows ends load-more, so 7 rows
     * shows no further loading. Later pages are appended and load-more is re-armed.
     */
    @Override
    public void onSuccess(WorksResult result) {
        data = result.getData();
        if (page == 1) {
            airportWorkAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                airportWorkAdapter.loadMoreEnd();
            }
        } else {
            airportWorkAdapter.addData(data);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    /**
     * String results are ignored.
     */
    @Override
    public void onSuccess(String result) {

    }

    /**
     * Undoes the load-more increment so the next scroll retries the same page; page 1 stays 1.
     */
    @Override
    public void onError(String msg) {
        if (page > 1) {
            page--;
            airportWorkAdapter.loadMoreFail();
        }
    }

    /**
     * On page 1 an empty result clears the list; on later pages it shows a toast and stops
     * load-more, leaving page where it is.
     */
    @Override
    public void onNoData(String msg) {
        if (page == 1) {
            airportWorkAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "\u6ca1\u6709\u66f4\u591a\u4e86");
            airportWorkAdapter.loadMoreEnd();
        }

    }

    /**
     * True only for a non-null, non-empty run of ASCII digits, so "-5" and "" give false. A digit
     * string beyond int range still passes, and parseInt then throws.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return str != null && pattern.matcher(str).matches();
    }
    /**
     * Builds a new report popup on each call and dims the window to half alpha until it is
     * dismissed.
     */
    private void report() {
        // 创建一个PopupWindow
        // 参数1:contentView 指定PopupWindow的内容
        // 参数2:width 指定PopupWindow的宽度
        // 参数3:height 指定PopupWindow的高度
        // 全屏的宽和高、包裹内容的宽和高

        // 设置背景颜色变暗
        backgroundAlpha(0.5f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = null;
        if (mLayoutInflater != null) {
            contentView = mLayoutInflater.inflate(R.layout.report_pop, null);
        }
        // Full width and content height; the transparent background plus outside touch lets a tap
        // outside dismiss it.
        reportpop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow可获得焦点
        reportpop.setFocusable(true);
        // 设置PopupWindow可触摸补丁区域
        reportpop.setOutsideTouchable(true);
        // Anchored to the bottom edge of the activity's decor view.
        reportpop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        // 设置popWindow消失的时候改变SDK背景透明度为1
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        // Listeners are attached after showing; these ids are the ones onClick handles for reasons
        // and cancel.
        tv_rotic = contentView.findViewById(R.id.tv_rotic);
        tv_adv = contentView.findViewById(R.id.tv_adv);
        tv_sen = contentView.findViewById(R.id.tv_sen);
        tv_infrin = contentView.findViewById(R.id.tv_infrin);
        tv_other = contentView.findViewById(R.id.tv_other);
        cancel = contentView.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);


    }
    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind the popup, and 1 restores
     * it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * Runs on the main thread. Only a message equal to "success" raises the comment count of the
     * item at pos and redraws that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEntity) {
        if (("success").equals(commentEntity.getMsg())) {
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos);
            String evalu_num = null;
            if (item != null) {
                evalu_num = item.getEvalu_num();
            }
            // Counts that are not plain digits are treated as 999, and 999 or more is left as is.
            // So "12" becomes "13", while "999" stays "999".
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                if (item != null) {
                    item.setEvalu_num((evalu + 1) + "");
                }
            } else if (item != null) {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos);
        }
    }
}
