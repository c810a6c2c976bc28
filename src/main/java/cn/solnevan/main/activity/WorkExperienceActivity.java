/*
 * Lists the user's work-experience entries, and supports adding, editing and deleting them.
 * initData asks a new MainPresenter for the data, and the answer comes back through onGetWorkData
 * or onError. Those callbacks stop the spinner and switch between the list and the empty layout.
 * Deletion goes through a confirm dialog and then PostWorkPresenter, and deleteSuccess reloads the
 * list. The add button and taps on an entry open WorksAddActivity with a "modify" flag of "0" for
 * a new entry or "1" for an existing one.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.caltezo.utils.DialogHelp;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.adapter.WorkListAdapter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.presenter.PostWorkPresenter;
import cn.solnevan.main.result.GetWorkDataResult;
import cn.solnevan.main.view.WorkExperienceView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工作经历
 */
public class WorkExperienceActivity extends BaseActivity implements WorkExperienceView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Filled by WorkExperienceActivity$$ViewInjector and read throughout this activity once
     * injection has run.
     */
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView workRecy;
    SwipeRefreshLayout workSwp;
    RelativeLayout rlEmpty;
    WorkListAdapter workListAdapter;

    /**
     * Created in initView and used only by the delete confirm action.
     */
    PostWorkPresenter postWorkPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_experience;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("工作经历");

        tvRight.setText("添加");
        tvRight.setTextColor(getColor(R.color.colorText));
        DialogHelp.getWaitDialog(this, "正在加载...");
        // The spinner stays on until onGetWorkData or onError turns it off.
        workSwp.setRefreshing(true);
        workSwp.setOnRefreshListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        postWorkPresenter = new PostWorkPresenter();
        initAdapter();
    }
    private void initAdapter() {
        workRecy.setLayoutManager(new LinearLayoutManager(this));
        workListAdapter = new WorkListAdapter(0);
        workRecy.setAdapter(workListAdapter);
    }

    @Override
    public void initData() {
        // The activity passes itself as the WorkExperienceView that receives the result. A new
        // presenter is created on every load.
        new MainPresenter().getWorkData(this);
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onGetWorkData(GetWorkDataResult workExperience) {
        workSwp.setRefreshing(false);
        List<GetWorkDataResult.DataBean> data = workExperience.getData();
        workListAdapter.setNewData(data);

        // The empty layout is shown only when the returned list is empty.
        boolean empty = data == null || data.isEmpty();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        workRecy.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The item-child listener is set again on every load, and each time it replaces the
        // previous one.
        workListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetWorkDataResult.DataBean item = workListAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.work_delete:
                    CommonDialog dialog = new CommonDialog(WorkExperienceActivity.this);
                    dialog.setOnCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // The entry's work_id is sent for deletion. The list changes only once
                    // deleteSuccess triggers a reload, so the notify call here redraws the old
                    // data.
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String work_id = item.getWork_id();
                            postWorkPresenter.deleteWork(work_id, WorkExperienceActivity.this);
                            workListAdapter.notifyDataSetChanged();

                            dialog.dismiss();
                        }

                    });
                    dialog.deleteWork();
                    break;
                case R.id.ll_work:
                    // For an edit, the entry is passed in the "data" extra, together with "modify"
                    // set to "1".
                    Intent intent = new Intent(getApplication(), WorksAddActivity.class);
                    intent.putExtra("modify", "1");
                    intent.putExtra("data", item);
                    startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onError(String msg) {
        workSwp.setRefreshing(false);
        // A failed load shows the empty layout even if earlier data is still held by the adapter.
        rlEmpty.setVisibility(View.VISIBLE);
        workRecy.setVisibility(View.GONE);
    }

    @Override
    public void deleteSuccess(String message) {
        // The server message is ignored, and the list is fetched again so the deleted entry
        // disappears.
        showToast("删除成功");
        workListAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes additions and edits made in WorksAddActivity appear when
        // the user returns.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, WorksAddActivity.class);
                // "0" opens WorksAddActivity for a new entry, and no "data" extra is sent.
                intent.putExtra("modify", "0");
                startActivity(intent);
                break;
        }
    }
}
