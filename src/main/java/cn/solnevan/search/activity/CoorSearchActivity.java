/*
 * Searches published projects. The screen shows a header of topic labels above a paged project
 * list. Labels come from CoorModel.getCoorLabel, and projects come from coorModel.getpro with the
 * keyword and three filters. The activity is the callback for three views: labels, projects and
 * collect toggles. As in the brand search, the page field decides whether a project reply replaces
 * or extends the list. A collect tap flips the row's flag at once and stores the row in keeppos,
 * so the collect callbacks can redraw or undo it.
 */
package cn.solnevan.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.CoorDetailActivity;
import cn.solnevan.airport.activity.CoorLabelActivity;
import cn.solnevan.airport.activity.CoorLabelSearchActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.adapter.InitateTopAdapter;
import cn.solnevan.airport.adapter.InitiateAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.GetCoorLabelResult;
import cn.solnevan.airport.result.ProCollectResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.view.GetCoorLabelView;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.airport.view.ProjectCollectView;
import cn.solnevan.base.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class CoorSearchActivity extends BaseActivity implements View.OnClickListener, GetCoorLabelView, ProView, ProjectCollectView {

    EditText etInput;
    ImageButton ibClear;
    TextView tvCancel;
    LinearLayout llTitle;
    RecyclerView rvJobtitles;
    TextView huati;
    /**
     * 1-based page of the last project request, read by onProSuc, onProError and onPerNo.
     */
    private int page = 1;
    private CoorModel coorModel;
    private View headView;

    private TextView tv_change;
    private RecyclerView re_topic;

    private InitiateAdapter initiateAdapter;
    private List<String> bgColor = new ArrayList<>();

    /**
     * projectType, areaCode and label_id are never reassigned in this class, so every getpro call
     * sends "0" for each of them.
     */
    private String projectType = "0";//项目类型
    private String areaCode = "0";//项目地点
    private String label_id = "0";
    /**
     * Overwritten in initView by the "sw" extra and by each keyboard search, so load-more keeps
     * the latest term.
     */
    private String keyword = "0";
    /**
     * Holds the most recent page of projects received.
     */
    private List<ProjectResult.DataBean.ListBean> list;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Starts the label request, wires the keyboard search, builds the header before the adapter
     * that needs it, and searches right away when a keyword was passed in.
     */
    @Override
    protected void initView() {
        coorModel = new CoorModel();
        coorModel.getCoorLabel("1", "0", page, "0", this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is updated even when the trimmed text is empty, though only
                // non-empty text starts a request.
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    coorModel.getpro(page, projectType, areaCode, label_id, keyword, CoorSearchActivity.this);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                    // The dialog stays up until onProSuc, onProError or onPerNo dismisses it.
                    WaitDialog.show("请稍候...");
                }
            }
            return true;
        });

        initHeadOne();
        initAdapter();
        tvCancel.setOnClickListener(this);
        ibClear.setOnClickListener(this);

        // Here the hint is fixed text, and the incoming keyword is not shown in the field.
        etInput.setHint("搜索已经发布的项目");
        keyword = getIntent().getStringExtra("sw");
        if (!keyword.isEmpty()) {
            page = 1;
            coorModel.getpro(page, projectType, areaCode, label_id, keyword, CoorSearchActivity.this);
        }

        huati.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The header is inflated without a parent, so its layout params are set explicitly to full
     * width and content height. tv_change and re_topic are kept in fields, because the label reply
     * fills re_topic later.
     */
    private void initHeadOne() {
        headView = LayoutInflater.from(this).inflate(R.layout.search_coor_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_change = headView.findViewById(R.id.tv_change);
        re_topic = headView.findViewById(R.id.re_topic);

        tv_change.setOnClickListener(this);
    }

    /**
     * Adapter data position of the last collect tap, with the header excluded; a second tap before
     * the reply replaces it.
     */
    private int keeppos;

    private void initAdapter() {
        rvJobtitles.setLayoutManager(new LinearLayoutManager(this));
        initiateAdapter = new InitiateAdapter(0);
        initiateAdapter.setEnableLoadMore(true);
        // The header holds the topic labels, and setHeaderAndEmpty keeps it visible even when the
        // project list is empty.
        initiateAdapter.addHeaderView(headView);
        initiateAdapter.setHeaderAndEmpty(true);
        rvJobtitles.setAdapter(initiateAdapter);
        initiateAdapter.setOnLoadMoreListener(() -> {
            // Moves forward before the request; onProError steps back if the page fails.
            page++;
            coorModel.getpro(page, projectType, areaCode, label_id, keyword, CoorSearchActivity.this);
        });
        initiateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectResult.DataBean.ListBean dataBean = initiateAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_keep:
                        keeppos = position;
                        // Type 1 items are collected by project_id, and all others by work_id.
                        if (dataBean.getType() == 1) {
                            coorModel.proCollect(dataBean.getProject_id(), CoorSearchActivity.this);
                        } else {
                            coorModel.proCollect(dataBean.getWork_id(), CoorSearchActivity.this);
                        }
                        // Flips the local flag right away, before the server answers;
                        // errorProCollect restores it if the request fails.
                        if (dataBean.isIs_collect()) {
                            dataBean.setIs_collect(false);
                        } else {
                            dataBean.setIs_collect(true);
                        }
                        break;

                    case R.id.card:
                        // Type 1 items open their link_url in a web page with their title, and
                        // other types open the detail screen by work_id.
                        if (dataBean.getType() == 1) {
                            Intent intent = new Intent(CoorSearchActivity.this, ProWebActivity.class);
                            intent.putExtra("webUrl", dataBean.getLink_url());
                            intent.putExtra("biaoti", dataBean.getTitle());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CoorSearchActivity.this, CoorDetailActivity.class);
                            intent.putExtra("work_id", dataBean.getWork_id());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_clear:
                etInput.setText("");
                break;
            case R.id.huati:
                startActivity(new Intent(CoorSearchActivity.this, CoorLabelSearchActivity.class));
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_change:
                // Asks again for label page 1 with the same arguments as initView; the reply
                // rebuilds the header's label list.
                coorModel.getCoorLabel("1", "0", 1, "0", this);
                break;
        }
    }


    /**
     * Each reply creates a new flex layout manager and adapter. The labels are laid out in rows
     * starting from the left and fully replace the earlier ones.
     */
    @Override
    public void onSucCoorLabel(GetCoorLabelResult getCoorLabelResult) {
        List<GetCoorLabelResult.DataBean> data = getCoorLabelResult.getData();

        FlexboxLayoutManager manager = new FlexboxLayoutManager(BaseApplication.getInstance());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        re_topic.setLayoutManager(manager);
        InitateTopAdapter initateTopAdapter = new InitateTopAdapter(0);
        re_topic.setAdapter(initateTopAdapter);
        initateTopAdapter.setNewData(data);
        initateTopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetCoorLabelResult.DataBean dataBean = initateTopAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_topic_name:
                        // The activity is started from the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is set.
                        Intent intent = new Intent(BaseApplication.getInstance(), CoorLabelActivity.class);
                        intent.putExtra("topic_id", dataBean.getLabel_id());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void onErCoorLabel(String errorMsg) {

    }

    @Override
    public void onNoCoorLabel() {

    }

    /**
     * Marks every item with demotype "1" before it is shown. On page 1, fewer than 10 items also
     * ends load-more. Later pages are appended and load-more stays open.
     */
    @Override
    public void onProSuc(ProjectResult projectResult) {
        WaitDialog.dismiss();
        list = projectResult.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDemotype("1");
        }

        if (page == 1) {
            initiateAdapter.setNewData(list);
            if (list != null && list.size() < 10) {
                initiateAdapter.loadMoreEnd();
            }
        } else {
            initiateAdapter.addData(list);
            initiateAdapter.loadMoreComplete();
        }
    }

    /**
     * Only a failed later page rolls page back, so the next load-more asks for the same page
     * again. A failed page 1 keeps the current list.
     */
    @Override
    public void onProError(String msg) {
        if (page > 1) {
            page--;
            initiateAdapter.loadMoreFail();
        }
        showToast(msg);
        WaitDialog.dismiss();
    }

    /**
     * An empty page 1 clears the list. An empty later page ends load-more and leaves page at the
     * number that came back empty.
     */
    @Override
    public void onPerNo() {
        WaitDialog.dismiss();
        if (page == 1) {
            initiateAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            initiateAdapter.loadMoreEnd();
        }
    }

    /**
     * The flag was already flipped locally, so only the row is redrawn. The adapter position adds
     * the header count: with keeppos 2 and one header, row 3 is redrawn.
     */
    @Override
    public void sucProCollect(ProCollectResult proCollectResult) {
        initiateAdapter.notifyItemChanged(keeppos + initiateAdapter.getHeaderLayoutCount());
    }

    /**
     * Reverses the local flip made when the row was tapped and redraws the row at the same
     * header-offset position.
     */
    @Override
    public void errorProCollect(String errorMsg) {
        ProjectResult.DataBean.ListBean dataBean = initiateAdapter.getItem(keeppos);
        if (dataBean != null) {
            dataBean.setIs_collect(!dataBean.isIs_collect());
            initiateAdapter.notifyItemChanged(keeppos + initiateAdapter.getHeaderLayoutCount());
        }
    }
}
