/*
 * A three-level job category picker. Level one is loaded with parent id "0". Tapping an item asks
 * MainPresenter for its children by cate_id, and onGetJobTitles puts each response into the first
 * of the three lists that is empty, showing level two or three as it fills. Once level three holds
 * items, a tap opens SelectedMatchsActivity with the chosen id and the passed-in "auto" value and
 * closes this screen; a search result does the same through onActivityResult. Back and the left
 * title text first collapse the deepest open level, and the lists' emptiness is the only record of
 * how deep the picker is.
 */
package cn.solnevan.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetJobTitlesResult;
import cn.solnevan.main.view.SelectedJobTitleView;

import java.util.ArrayList;
import java.util.List;

public class SelectedJobTitleActivity extends BaseActivity implements SelectedJobTitleView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_job_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        tvTitle.setText("选择职位类型");
        tvRight.setVisibility(View.VISIBLE);
        // The right title text gets a search icon. onViewClicked makes it open
        // SearchJobTitleActivity.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zw_search, 0);

        mainPresenter = new MainPresenter();

        // Taken from the launching intent and passed through unchanged to SelectedMatchsActivity.
        auto = getIntent().getStringExtra("auto");
    }

    @Override
    protected void initData() {
        rvJobtitle1.setLayoutManager(new GridLayoutManager(SelectedJobTitleActivity.this, 2));
        rvJobtitle2.setLayoutManager(new GridLayoutManager(SelectedJobTitleActivity.this, 2));
        rvJobtitle3.setLayoutManager(new GridLayoutManager(SelectedJobTitleActivity.this, 2));

        // All three lists start empty, so the first response from the request below lands in level
        // one.
        jobTitleInfoList1 = new ArrayList<>();
        jobTitleInfoList2 = new ArrayList<>();
        jobTitleInfoList3 = new ArrayList<>();

        // Each level uses its own item layout but the same binding and click logic.
        jobTitleAdapter1 = new JobTitleAdapter(SelectedJobTitleActivity.this, R.layout.item_selected_job_title, jobTitleInfoList1);
        jobTitleAdapter2 = new JobTitleAdapter(SelectedJobTitleActivity.this, R.layout.item_selected_job_title2, jobTitleInfoList2);
        jobTitleAdapter3 = new JobTitleAdapter(SelectedJobTitleActivity.this, R.layout.item_selected_job_title3, jobTitleInfoList3);

        rvJobtitle1.setAdapter(jobTitleAdapter1);
        rvJobtitle2.setAdapter(jobTitleAdapter2);
        rvJobtitle3.setAdapter(jobTitleAdapter3);

        // "0" is the parent id sent for the top level.
        mainPresenter.getJobTitles(this, "0");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Leaves the screen only when no inner level was open to collapse.
                if(!doBack()) {
                    onBackPressed();
                }
                break;
            case R.id.tv_right:
                // onActivityResult handles the reply without checking this request code.
                startActivityForResult(new Intent(this, SearchJobTitleActivity.class), 100);
                break;
        }
    }

    private MainPresenter mainPresenter;

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * The hardware back key uses the same doBack as the left title text.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && doBack()) {
            // The back key collapses the deepest open level first; other keys, and back with no
            // inner level shown, fall to the system handling.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only levels three and two are ever collapsed, deepest first, and level one is never hidden.
     * Emptying the list makes that level the next slot onGetJobTitles fills.
     */
    private boolean doBack() {
        if(rlJobtitle3.getVisibility() == View.VISIBLE) {
            rlJobtitle3.setVisibility(View.GONE);
            jobTitleInfoList3.clear();
            return true;
        } else if(rlJobtitle2.getVisibility() == View.VISIBLE) {
            rlJobtitle2.setVisibility(View.GONE);
            jobTitleInfoList2.clear();
            return true;
        }

        return false;
    }

    @Override
    public void onGetJobTitles(GetJobTitlesResult result) {
        // Example: levels one and two hold items and level three is empty, so the response goes to
        // level three and rlJobtitle3 is shown. When all three hold items, the response is
        // dropped. An empty response leaves its level at size 0, so the next response targets that
        // same level.
        List<GetJobTitlesResult.JobTitleInfo> jobTitleInfos = result.getContent();
        if(jobTitleInfoList1.size() == 0) {
            // The field is pointed at the response's list rather than copied into, so later
            // clear() calls act on that list.
            jobTitleInfoList1 = jobTitleInfos;
            jobTitleAdapter1.setDatas(jobTitleInfoList1);
        } else if(jobTitleInfoList2.size() == 0) {
            jobTitleInfoList2 = jobTitleInfos;
            jobTitleAdapter2.setDatas(jobTitleInfoList2);
            rlJobtitle2.setVisibility(View.VISIBLE);
        } else if(jobTitleInfoList3.size() == 0) {
            jobTitleInfoList3 = jobTitleInfos;
            jobTitleAdapter3.setDatas(jobTitleInfoList3);
            rlJobtitle3.setVisibility(View.VISIBLE);
        }
    }

    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList1, jobTitleInfoList2, jobTitleInfoList3;

    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView rvJobtitle1;
    RelativeLayout rlJobtitle1;
    RecyclerView rvJobtitle2;
    RelativeLayout rlJobtitle2;
    RecyclerView rvJobtitle3;
    RelativeLayout rlJobtitle3;

    private JobTitleAdapter jobTitleAdapter1, jobTitleAdapter2, jobTitleAdapter3;

    private String auto;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result that carries data moves on to the matches screen. The id arrives as
        // "job_id" and is sent on as "job_title_id".
        if(resultCode == Activity.RESULT_OK && data != null) {

            Intent intent = new Intent(this, SelectedMatchsActivity.class);
            intent.putExtra("job_title_id", data.getStringExtra("job_id"));
            intent.putExtra("auto", auto);
            startActivity(intent);

            finish();
        }
    }

    private class JobTitleAdapter extends CommonRecyclerAdapter<GetJobTitlesResult.JobTitleInfo> {
        public JobTitleAdapter(Context context, int layoutId, List<GetJobTitlesResult.JobTitleInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, GetJobTitlesResult.JobTitleInfo jobTitleInfo) {
            holder.setText(jobTitleInfo.getName(), R.id.tv_name);
            holder.setText(jobTitleInfo.getEnglish_name(), R.id.tv_uk_name);
            holder.itemView.setOnClickListener(view -> {
                // Which path a tap takes depends on whether level three holds items, not on which
                // grid the tapped item belongs to.
                if(jobTitleInfoList3.size() > 0) {
                    Intent intent = new Intent(mContext, SelectedMatchsActivity.class);
                    intent.putExtra("job_title_id", jobTitleInfo.getCate_id());
                    intent.putExtra("auto", auto);
                    startActivity(intent);

                    finish();
                } else {
                    // Example: levels one and two are open and another level-one item is tapped.
                    // Level two is emptied, so the new response replaces it instead of filling
                    // level three. A level-two tap reaches here only while level three is empty,
                    // so its response fills level three.
                    if(jobTitleInfoList1.contains(jobTitleInfo)) {
                        jobTitleInfoList2.clear();
                        jobTitleAdapter2.notifyDataSetChanged();
                    }
                    mainPresenter.getJobTitles(SelectedJobTitleActivity.this, jobTitleInfo.getCate_id());
                }
            });
        }
    }
}
