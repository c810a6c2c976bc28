/*
 * Lets the user drill through three levels of job titles in three two-column grids, then passes
 * the chosen title on to the next screen. initView builds the grids, reads the values passed in
 * the intent and picks the title from the stored type. initData asks the presenter for the top
 * level, keyed "0". Each answer arrives in onGetJobTitles and fills the first grid whose list is
 * still empty, so a tap on an upper grid first empties the grids below it and then requests the
 * children of the tapped item.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetJobTitlesResult;
import cn.solnevan.main.view.SelectedJobTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view callback and as the click handler for the left title button.
 */
public class AirSeleJobTitleActivity extends BaseActivity implements SelectedJobTitleView, View.OnClickListener {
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

    /**
     * Read from the launching intent, except airtype, and forwarded unchanged to the next screen;
     * an extra that is absent stays null.
     */
    private String air, airtype, jobname, headimg;
    private String nickname;
    /**
     * Read only when the stored type is "1"; otherwise both stay null and are still forwarded as
     * null extras.
     */
    private String encourage_point, assure_point;
    private String match_id;

    private MainPresenter mainPresenter;
    /**
     * One list per grid level; an empty list marks the level that the next presenter answer will
     * fill.
     */
    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList1;
    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList2;
    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList3;
    private JobTitleAdapter jobTitleAdapter1;
    private JobTitleAdapter jobTitleAdapter2;
    private JobTitleAdapter jobTitleAdapter3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_sele_job_title;
    }

    @Override
    public void initView() {
        mainPresenter = new MainPresenter();
        // Each level is a two-column grid with its own item layout, but all three share the same
        // adapter class.
        rvJobtitle1.setLayoutManager(new GridLayoutManager(this, 2));
        rvJobtitle2.setLayoutManager(new GridLayoutManager(this, 2));
        rvJobtitle3.setLayoutManager(new GridLayoutManager(this, 2));
        jobTitleInfoList1 = new ArrayList<>();
        jobTitleInfoList2 = new ArrayList<>();
        jobTitleInfoList3 = new ArrayList<>();
        jobTitleAdapter1 = new JobTitleAdapter(this, R.layout.item_selected_job_title, jobTitleInfoList1);
        jobTitleAdapter2 = new JobTitleAdapter(this, R.layout.item_selected_job_title2, jobTitleInfoList2);
        jobTitleAdapter3 = new JobTitleAdapter(this, R.layout.item_selected_job_title3, jobTitleInfoList3);
        rvJobtitle1.setAdapter(jobTitleAdapter1);
        rvJobtitle2.setAdapter(jobTitleAdapter2);
        rvJobtitle3.setAdapter(jobTitleAdapter3);

        tvLeft.setOnClickListener(this);

        match_id = getIntent().getStringExtra("match_id");

        air = getIntent().getStringExtra("air");
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        // The stored type decides the mode. "1" builds a resume and reads the point values; any
        // other value, including the default when nothing is stored, creates a position.
        airtype = SPUtils.getInstance(this).getValue("type", "");
        if (airtype.equals("1")) {
            tvTitle.setText("创建简历");
            encourage_point = getIntent().getStringExtra("encourage_point");
            assure_point = getIntent().getStringExtra("assure_point");
        } else {
            tvTitle.setText("创建职位");
        }

    }

    @Override
    public void initData() {
        // The top level is requested with parent id "0"; because all lists start empty, the answer
        // lands in grid 1.
        mainPresenter.getJobTitles(this, "0");
    }

    /**
     * Presenter errors are not shown, and the grids keep whatever they already hold.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onGetJobTitles(GetJobTitlesResult getJobTitlesResult) {
        // The answer is routed by checking the lists in order. For example, after a tap in grid 1
        // has emptied lists 2 and 3, list 1 is non-empty and list 2 is empty, so the children go
        // to grid 2 and its container is shown. If all three lists are filled, the answer is
        // dropped. An empty answer leaves its level empty, so the next answer goes to that same
        // level.
        List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoListTemp = getJobTitlesResult.getContent();
        if (jobTitleInfoList1.size() == 0) {
            jobTitleInfoList1 = jobTitleInfoListTemp;
            jobTitleAdapter1.setDatas(jobTitleInfoListTemp);
        } else {
            if (jobTitleInfoList2.size() == 0) {
                jobTitleInfoList2 = jobTitleInfoListTemp;
                jobTitleAdapter2.setDatas(jobTitleInfoListTemp);
                rlJobtitle2.setVisibility(View.VISIBLE);
            } else {
                if (jobTitleInfoList3.size() == 0) {
                    jobTitleInfoList3 = jobTitleInfoListTemp;
                    jobTitleAdapter3.setDatas(jobTitleInfoListTemp);
                    rlJobtitle3.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the left title button is given this listener, and it closes the screen.
        int id = v.getId();
        if (id == R.id.tv_left) {
            finish();
        }
    }

    /**
     * Fills each grid cell with the title's name and English name and handles taps. Comparing this
     * instance with the three adapter fields tells which level was tapped.
     */
    private class JobTitleAdapter extends CommonRecyclerAdapter<GetJobTitlesResult.JobTitleInfo> {
        private JobTitleAdapter(Context context, int layoutId, List<GetJobTitlesResult.JobTitleInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, GetJobTitlesResult.JobTitleInfo jobTitleInfo) {
            holder.setText(jobTitleInfo.getName(), R.id.tv_name);
            holder.setText(jobTitleInfo.getEnglish_name(), R.id.tv_uk_name);

            holder.itemView.setOnClickListener((v) -> {
                // A tap on the third grid goes to the next screen; a tap on an upper grid clears the
                // levels below it and uses the tapped item's cate_id to request the next level.
                if (JobTitleAdapter.this == jobTitleAdapter3) {
                    // The chosen third-level cate_id is sent as job_cate_id together with every
                    // value this screen received. The screen then closes, so going back skips it.
                    Intent intent = new Intent(BaseApplication.getInstance(), AirKeyActivity.class);
                    intent.putExtra("job_cate_id", jobTitleInfo.getCate_id());
                    intent.putExtra("airtype",airtype);
                    intent.putExtra("air", air);
                    intent.putExtra("match_id", match_id);
                    intent.putExtra("assure_point",assure_point);
                    intent.putExtra("encourage_point",encourage_point);
                    intent.putExtra("jobname", jobname);
                    intent.putExtra("headimg", headimg);
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                    finish();
                } else {
                    if (JobTitleAdapter.this == jobTitleAdapter1) {
                        // Emptying list 2 is what makes onGetJobTitles route the requested
                        // children into grid 2 instead of grid 3.
                        jobTitleInfoList2 = new ArrayList<>();
                        jobTitleAdapter2.setDatas(jobTitleInfoList2);
                    }
                    // Grid 3 is emptied for a tap in grid 1 or grid 2, so after a tap in grid 2
                    // the answer fills grid 3.
                    jobTitleInfoList3 = new ArrayList<>();
                    jobTitleAdapter3.setDatas(jobTitleInfoList3);
                    // The request is keyed by the tapped item's cate_id, and its answer comes back
                    // through onGetJobTitles.
                    mainPresenter.getJobTitles(AirSeleJobTitleActivity.this, jobTitleInfo.getCate_id());
                }
            });
        }
    }
}
