/*
 * Shows the jobs matched for the card id passed in as "cid" in a two-column grid, lets the user
 * tick which ones to apply to, and hands them to the next screen. After initView reads cid,
 * initData asks MainPresenter for the match data, which comes back through onGetMatchData, or
 * through onError as a toast. That callback fills the adapter and preselects up to three jobs into
 * selectedJobs, the list that the item ticks toggle and the match bar reads. Tapping the match bar
 * sends the selected jobs to ApplyActivity and closes this screen; tapping a card opens
 * CoustomeBSelectActivity with every job and the tapped position.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.view.MatchDataView;
import cn.solnevan.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchCActivity extends BaseActivity implements MatchDataView {


    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.re_rl_match)
    RelativeLayout reRlMatch;

    @InjectView(R.id.rv_job)
    RecyclerView rvJob;
    @InjectView(R.id.tv_empty)
    TextView tvEmpty;
    @InjectView(R.id.re_tv_match)
    TextView reTvMatch;
    private JobAdapter jobAdapter;
    /**
     * Card id from the launching intent, forwarded unchanged to both follow-up screens.
     */
    private String cid;

    /**
     * Full list from the last onGetMatchData call, possibly null; the card click handler reads it
     * directly.
     */
    private ArrayList<GetMatchJobDataResult.DataBean> jobs;
    /**
     * Jobs the user has ticked, tested with contains and remove, so membership follows DataBean
     * equality; its order sets the order of card_ids and matching_rates sent to ApplyActivity.
     */
    private ArrayList<GetMatchJobDataResult.DataBean> selectedJobs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_c;
    }

    @Override
    protected void initView() {
        tvTitle.setText("匹配结果");

        rvJob.setLayoutManager(new GridLayoutManager(MatchCActivity.this, 2));

        tvEmpty.setText("该职位没有匹配到任何简历，换个职位试试吧");

        // getExtras() is dereferenced directly, so the starting intent must carry extras; a
        // missing "cid" key leaves cid null.
        cid = getIntent().getExtras().getString("cid");
    }

    @Override
    protected void initData() {
        // Uses the cid set in initView, so initView has to run first; results arrive through
        // onGetMatchData or onError.
        new MainPresenter().getMatchJobData(cid, 1, MatchCActivity.this);
        selectedJobs = new ArrayList<>();
    }

    @OnClick({R.id.tv_left, R.id.re_rl_match})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.re_rl_match:
                Intent intent = new Intent(MatchCActivity.this, ApplyActivity.class);
                ArrayList<String> card_ids = new ArrayList<>();
                ArrayList<String> matching_rates = new ArrayList<>();
                ArrayList<String> buids = new ArrayList<>();
                // Builds parallel lists in which index i of card_ids and matching_rates describes
                // the same selected job; with nothing ticked both are empty and the next screen
                // still opens.
                for (int i = 0; i < selectedJobs.size(); i++) {//获取数据
                    card_ids.add(selectedJobs.get(i).getBmath_id());
                    matching_rates.add(selectedJobs.get(i).getGl());
                    buids.add(selectedJobs.get(i).getBuid());
                }
                intent.putExtra("cid", cid);

                intent.putExtra("card_ids", card_ids);
                intent.putExtra("matching_rates", matching_rates);
                startActivity(intent);
                // Closes this screen, so pressing back in ApplyActivity does not return to the
                // match list.
                finish();
                break;

        }
    }

    @Override
    public void onError(String massage) {
        showToast(massage);
    }

    /**
     * Part of MatchDataView for the other kind of match; this screen ignores it.
     */
    @Override
    public void onGetMatchBData(GetMatchManDataResult result) {
        ArrayList<GetMatchManDataResult.DataBean> data = result.getData() == null ? null : new ArrayList<>(result.getData());

    }

    @Override
    public void onGetMatchData(GetMatchJobDataResult result) {
        ArrayList<GetMatchJobDataResult.DataBean> data = result.getData() == null ? null : new ArrayList<>(result.getData());
        this.jobs = data;
        jobAdapter = new JobAdapter(MatchCActivity.this, R.layout.item_match_job, jobs);
        rvJob.setAdapter(jobAdapter);
        // Preselects the top entries: 5 jobs gives the first 3, and 2 jobs gives both; when data
        // is null the previous selection is kept as it was.
        if(jobs!=null){

            selectedJobs.clear();
            if(jobs.size()>3){
                selectedJobs.addAll(jobs.subList(0,3));
            }else{
                selectedJobs.addAll(jobs);
            }
        }
        // Called after selectedJobs is rebuilt, so rows bound from here on read the new selection.
        jobAdapter.setDatas(jobs);

    }

    private class JobAdapter extends CommonRecyclerAdapter<GetMatchJobDataResult.DataBean> {

        public JobAdapter(Context context, int layoutId, List<GetMatchJobDataResult.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, GetMatchJobDataResult.DataBean data) {
        }

        /**
         * Binds one card; the two-argument convert above is empty, so all view filling happens in
         * this overload.
         */
        @Override
        public void convert(ViewHolder holder, GetMatchJobDataResult.DataBean data, int position) {
            ImageView imageView = holder.getView(R.id.iv_cover);
            DrawableUtil.toRidius(6, data.getLogo(), imageView,R.drawable.one_icon);
            holder.setText(data.getGl(), R.id.tv_match);
            holder.setText(data.getMoney(), R.id.tv_money);
            holder.setText(data.getArea_code(), R.id.tv_area);
            holder.setText(data.getCompany_name(), R.id.tv_name);
            holder.setText(data.getPosition_name(), R.id.tv_job_title);

            // The tick is recomputed from selectedJobs on every bind because recycled item views
            // keep the selected state of the row they showed before.
            if (selectedJobs.contains(data)) {
                holder.getView(R.id.tv_select).setSelected(true);
            } else {
                holder.getView(R.id.tv_select).setSelected(false);
            }
            ImageView coverImage = holder.getView(R.id.bgimgs);
            // With no works image the fixed air_bgs drawable is shown instead; both paths round
            // the corners by 6 and fall back to one_icon.
            if(!data.getWorks_img().equals("")){
                DrawableUtil.toRidius(6, data.getWorks_img(), coverImage, R.drawable.one_icon);
            }else {
                DrawableUtil.toRidius(6, R.drawable.air_bgs, coverImage, R.drawable.one_icon);
            }
           holder.getView(R.id.bgimg).setBackgroundResource(R.drawable.touming);
            // Toggles list membership and the tick together, so only this view needs to change.
            holder.getView(R.id.tv_select).setOnClickListener(v -> {
                if (selectedJobs.contains(data)) {
                    selectedJobs.remove(data);
                    v.setSelected(false);
                } else {
                    selectedJobs.add(data);
                    v.setSelected(true);
                }
            });

            // Unlike the match bar, this sends every job rather than only the ticked ones, adds
            // the tapped position as "coustom", and keeps this screen open.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(MatchCActivity.this, CoustomeBSelectActivity.class);
                ArrayList<String> card_ids = new ArrayList<>();
                ArrayList<String> matching_rates = new ArrayList<>();
                ArrayList<String> buids = new ArrayList<>();
                for (int i = 0; i < jobs.size(); i++) {//获取数据
                    card_ids.add(jobs.get(i).getBmath_id());
                    matching_rates.add(jobs.get(i).getGl());
                    buids.add(jobs.get(i).getBuid());
                }
                intent.putExtra("cid", cid);

                intent.putExtra("card_ids", card_ids);
                intent.putExtra("matching_rates", matching_rates);
                intent.putExtra("coustom",position);

                startActivity(intent);
            });

        }
    }
}
