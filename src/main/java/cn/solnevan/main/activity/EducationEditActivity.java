/*
 * Lists the user's education entries, loading them through MainPresenter and deleting them through
 * PostEduPresenter, with results coming back through the EducationView callbacks. initView sets up
 * the title bar, the swipe refresh and the adapter. The list is reloaded on every resume, on
 * pull-to-refresh and after a delete. Tapping a row opens EducationAddActivity with "edumodify"
 * set to "1" plus the entry, while the right title button opens it with "0" and no entry.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.adapter.EdutionListAdapter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.presenter.PostEduPresenter;
import cn.solnevan.main.result.GetEducationResult;
import cn.solnevan.main.view.EducationView;

import java.util.List;

public class EducationEditActivity extends BaseActivity implements EducationView,View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView recyEdu;
    SwipeRefreshLayout eduSwip;
    RelativeLayout rlEmpty;

    MainPresenter mainPresenter;
    EdutionListAdapter listAdapter;
    PostEduPresenter postEduPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_education;
    }

    @Override
    public boolean isShowFloatingBtn() {
        return false;
    }

    @Override
    public void initView() {
        setStatusTextColor();
        tvTitle.setText("学历背景");
        tvRight.setText("添加");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The spinner starts on, and only onLoadEducationSuccess or onError turn it off.
        eduSwip.setRefreshing(true);
        eduSwip.setOnRefreshListener(this);
        postEduPresenter = new PostEduPresenter();
        initAdapter();
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    private void initAdapter() {
        recyEdu.setLayoutManager(new LinearLayoutManager(this));
        listAdapter=new EdutionListAdapter(0);
        recyEdu.setAdapter(listAdapter);
        // One listener serves every row; the clicked child's id picks between editing the entry
        // and deleting it.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetEducationResult.DataBean item = listAdapter.getItem(position);
            switch (view.getId()){
                case R.id.ll_edu:
                    Intent intent=new Intent(EducationEditActivity.this,EducationAddActivity.class);
                    intent.putExtra("edumodify","1");
                    // The entry travels as an intent extra, so DataBean must be Parcelable or
                    // Serializable.
                    intent.putExtra("edudata",item);
                    startActivity(intent);
                    break;
                case R.id.edu_delete:
                    CommonDialog dialog=new CommonDialog(EducationEditActivity.this);
                    dialog.setOnCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is not removed locally; onDeleteSuccess reloads the whole
                            // list from the presenter.
                            postEduPresenter.deleteWork(item.getEdu_id(),EducationEditActivity.this);
                            // This only redraws the data already held, since the reload has not
                            // returned yet.
                            listAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                    dialog.deleteEdc();
                    break;
            }
        });

    }

    @Override
    public void initData() {
        // A fresh presenter is built on every load, and this runs from onResume, onRefresh and
        // onDeleteSuccess.
        mainPresenter=new MainPresenter();
        mainPresenter.getEducation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, because the finder needs the inflated layout to
        // resolve the ids.
        ButterKnife.inject(this);
    }


    @Override
    public void onError(String errormsg) {
        // On failure the list is hidden and the empty panel shown, even if earlier data had been
        // displayed.
        eduSwip.setRefreshing(false);
        showToast(errormsg);
        recyEdu.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateSuccess() {

    }

    @Override
    public void onDeleteSuccess(String msg) {
        showToast("删除成功");
        // The list is refetched; until it arrives the following notify redraws the old entries.
        initData();
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows entries added or changed in EducationAddActivity when the user
        // comes back.
        initData();
    }

    @Override
    public void onLoadEducationSuccess(GetEducationResult result) {
        eduSwip.setRefreshing(false);
        // The data is passed to the adapter unchecked, and the empty state is shown when the
        // result has no entries.
        List<GetEducationResult.DataBean> data = result.getData();
        listAdapter.setNewData(data);
        // A null or zero-length list shows the empty panel; with one entry the list is shown and
        // the panel hidden.
        boolean empty = data == null || data.isEmpty();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyEdu.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent=new Intent(EducationEditActivity.this,EducationAddActivity.class);
                // "0" opens the add screen without an existing entry.
                intent.putExtra("edumodify","0");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the normal load, whose callbacks stop the spinner.
        initData();
    }
}
