/*
 * Shows a job title picker of up to three levels, each a four-column grid, and opens
 * SelectedMatchsFragment for the chosen title. Titles come from
 * mainActivity.mainPresenter.getJobTitles, and every response arrives in onGetJobTitles, which
 * fills the first level whose list is still empty. Tapping an item requests that title's children,
 * and tapping once level 3 holds items opens the matches screen. Back steps collapse level 3 and
 * then level 2 before leaving. The search button opens SearchJobTitleActivity, and a job_id it
 * returns also opens the matches screen.
 */
package cn.solnevan.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.activity.SearchJobTitleActivity;
import cn.solnevan.main.result.GetJobTitlesResult;
import cn.solnevan.main.view.SelectedJobTitleView;

import java.util.ArrayList;
import java.util.List;

public class SelectedJobTitleFragment extends BaseFragment implements SelectedJobTitleView {

    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rv_jobtitle_1)
    RecyclerView rvJobtitle1;
    @InjectView(R.id.rl_jobtitle_1)
    RelativeLayout rlJobtitle1;
    @InjectView(R.id.rv_jobtitle_2)
    RecyclerView rvJobtitle2;
    @InjectView(R.id.rl_jobtitle_2)
    RelativeLayout rlJobtitle2;
    @InjectView(R.id.rv_jobtitle_3)
    RecyclerView rvJobtitle3;
    @InjectView(R.id.rl_jobtitle_3)
    RelativeLayout rlJobtitle3;


    /**
     * Whether a level's list is empty decides where onGetJobTitles puts the next response and
     * whether an item tap drills down or finishes.
     */
    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList1;
    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList2;
    private List<GetJobTitlesResult.JobTitleInfo> jobTitleInfoList3;
    private JobTitleAdapter jobTitleAdapter1;
    private JobTitleAdapter jobTitleAdapter2;
    private JobTitleAdapter jobTitleAdapter3;
    private MainActivity mainActivity;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_selected_job_title;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires a MainActivity host; any other activity makes this cast throw
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        FloatingMsgPop.getInstance(getActivity()).show(4);
    }

    @Override
    public void initView() {
        tvTitle.setText("选择职位类型");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zw_search, 0);
        // Four columns per row in each level's grid.
        rvJobtitle1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvJobtitle2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvJobtitle3.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    public void initData() {
        mainActivity.mainPresenter.getJobTitles(this, "");
        // Lists start empty so the first response's size checks route it to level 1.
        jobTitleInfoList1 = new ArrayList<>();
        jobTitleInfoList2 = new ArrayList<>();
        jobTitleInfoList3 = new ArrayList<>();
        jobTitleAdapter1 = new JobTitleAdapter(getContext(), R.layout.item_selected_job_title, jobTitleInfoList1);
        jobTitleAdapter2 = new JobTitleAdapter(getContext(), R.layout.item_selected_job_title2, jobTitleInfoList2);
        jobTitleAdapter3 = new JobTitleAdapter(getContext(), R.layout.item_selected_job_title3, jobTitleInfoList3);
        rvJobtitle1.setAdapter(jobTitleAdapter1);
        rvJobtitle2.setAdapter(jobTitleAdapter2);
        rvJobtitle3.setAdapter(jobTitleAdapter3);
    }


    @Override
    public void onFloatingClick() {

    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Back collapses an open level first; the activity's own back runs only when
                // doBack had nothing to collapse.
                if (!doBack()) {
                    mainActivity.onBackPressed();
                }
                break;
            case R.id.tv_right:
                // Request code 100 is not checked in onActivityResult, which acts on any RESULT_OK
                // result that carries data.
                startActivityForResult(new Intent(getContext(), SearchJobTitleActivity.class), 100);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Bails out only when both conditions hold; otherwise doBack reads the injected views.
        if (getContext() == null && isDetached()) {
            return false;
        }
        return doBack();
    }

    /**
     * Collapses the deepest visible level, level 3 before level 2, and level 1 is never hidden.
     * With both shown, the first call hides 3 and returns true, the second hides 2, and the third
     * returns false.
     */
    private boolean doBack() {
        boolean handled = true;
        if (rlJobtitle3.getVisibility() == View.VISIBLE) {
            rlJobtitle3.setVisibility(View.GONE);
            // Emptying the list lets the next response refill this level.
            jobTitleInfoList3.clear();
        } else if (rlJobtitle2.getVisibility() == View.VISIBLE) {
            rlJobtitle2.setVisibility(View.GONE);
            jobTitleInfoList2.clear();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetJobTitles(List<GetJobTitlesResult.JobTitleInfo> data) {
        // Fills the first empty level, in order 1, 2, 3. With level 1 filled and level 2 empty,
        // data goes to level 2, which is then shown. If all three hold items, the response is
        // ignored.
        if (jobTitleInfoList1.size() == 0) {
            jobTitleInfoList1 = data;
            jobTitleAdapter1.setDatas(jobTitleInfoList1);
        } else if (jobTitleInfoList2.size() == 0) {
            jobTitleInfoList2 = data;
            jobTitleAdapter2.setDatas(jobTitleInfoList2);
            rlJobtitle2.setVisibility(View.VISIBLE);
        } else if (jobTitleInfoList3.size() == 0) {
            jobTitleInfoList3 = data;
            jobTitleAdapter3.setDatas(jobTitleInfoList3);
            rlJobtitle3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Opens matches for the job_id extra that SearchJobTitleActivity returned.
            mainActivity.repalceFragment(SelectedMatchsFragment.getInstance(data.getStringExtra("job_id")), true);
        }
    }

    /**
     * One adapter class serves all three levels, which differ only in item layout. Tap behaviour
     * depends on the fragment's lists, not on which adapter holds the item.
     */
    private class JobTitleAdapter extends CommonRecyclerAdapter<GetJobTitlesResult.JobTitleInfo> {

        public JobTitleAdapter(Context mContext, int mLayoutId, List<GetJobTitlesResult.JobTitleInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetJobTitlesResult.JobTitleInfo jobTitleInfo) {
            holder.setText(jobTitleInfo.getName(), R.id.tv_name);
            holder.setText(jobTitleInfo.getEnglish_name(), R.id.tv_uk_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check is on level 3's list, not on the tapped item's level, so once
                    // level 3 holds items a tap in any level opens SelectedMatchsFragment for that
                    // title's id.
                    if (jobTitleInfoList3.size() > 0) {
                        mainActivity.repalceFragment(SelectedMatchsFragment.getInstance(jobTitleInfo.getId()), false);
                    } else {
                        // Tapping a level 1 item empties level 2, so the child response lands in
                        // level 2 and replaces it. Tapping a level 2 item leaves level 2 filled,
                        // so the response lands in level 3.
                        if (jobTitleInfoList1.contains(jobTitleInfo)) {
                            jobTitleInfoList2.clear();
                            jobTitleAdapter2.notifyDataSetChanged();
                        }
                        mainActivity.mainPresenter.getJobTitles(SelectedJobTitleFragment.this, jobTitleInfo.getId());
                    }


                }
            });
        }
    }


}
