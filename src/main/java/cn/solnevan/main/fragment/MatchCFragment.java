/*
 * Shows a two-column grid of matched job cards passed in through the fragment arguments, tracks
 * which of them the user has selected, and hands either the selection or the whole list to other
 * activities. The selection starts as the first three jobs and is toggled card by card through the
 * adapter. The refresh button asks the host MainActivity's presenter for new data, with this
 * fragment as the MatchDataView callback, and each of the three callbacks here dismisses the wait
 * dialog opened for that request.
 */
package cn.solnevan.main.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.DialogHelp;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.ApplyActivity;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.activity.SelectedCardActivity;
import cn.solnevan.main.result.GetMatchJobDataResult;
import cn.solnevan.main.result.GetMatchManDataResult;
import cn.solnevan.main.view.MatchDataView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MatchCFragment extends BaseFragment implements MatchDataView {

  @InjectView(R.id.tv_left) TextView tvLeft;
  @InjectView(R.id.tv_title) TextView tvTitle;
  @InjectView(R.id.tv_right) TextView tvRight;
  @InjectView(R.id.rv_job) RecyclerView rvJob;
  @InjectView(R.id.tv_empty) TextView tvEmpty;
  private MainActivity mainActivity;
  private JobAdapter jobAdapter;
  /**
   * Jobs chosen for the apply action, kept in the order they were added; it holds the same element
   * objects as jobs, matched with equals in the adapter.
   */
  private ArrayList<GetMatchJobDataResult.MatchJobSimpleInfo> selectedJobs;
  private String cid;
  /**
   * The list the grid currently shows; it is replaced on each refresh and read at tap time by the
   * card click handler.
   */
  private ArrayList<GetMatchJobDataResult.MatchJobSimpleInfo> jobs;
  private ProgressDialog waitDialog;

  /**
   * Puts cid and the job list into the argument bundle; initData reads both back, so a fragment
   * built with the bare constructor has no arguments to read.
   */
  public static MatchCFragment getInstance(
      String cid, ArrayList<GetMatchJobDataResult.MatchJobSimpleInfo> data) {
    MatchCFragment fragment = new MatchCFragment();
    Bundle bundle = new Bundle();
    bundle.putString("cid", cid);
    bundle.putSerializable("data", data);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * The cast requires the host to be a MainActivity, whose presenter and back handling
   * onViewClicked uses.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mainActivity = (MainActivity) getActivity();
  }

  @Override protected void onVisible() {
    super.onVisible();
    FloatingMsgPop.getInstance(getActivity()).show(7);
  }

  @Override public int getLayoutResourceId() {
    return R.layout.fragment_match_c_fragment;
  }

  @Override public void initView() {
    tvTitle.setText("匹配结果");
    tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_refresh, 0);
    rvJob.setLayoutManager(new GridLayoutManager(getContext(), 2));
    // The refresh click and all three data callbacks reuse this dialog, so they rely on initView
    // having run.
    waitDialog = DialogHelp.getWaitDialog(getContext(), "刷新中...");
  }

  @Override public void initData() {
    selectedJobs = new ArrayList<>();
    cid = getArguments().getString("cid");
    jobs = (ArrayList<GetMatchJobDataResult.MatchJobSimpleInfo>) getArguments().getSerializable(
        "data");
    // Preselect at most the first three matches
    if (jobs != null) {
      // Example: five jobs select indices 0, 1 and 2; two jobs select both.
      if (jobs.size() > 3) {
        selectedJobs.addAll(jobs.subList(0, 3));
      } else {
        selectedJobs.addAll(jobs);
      }
    }
    if (jobs == null || jobs.size() == 0) {
      tvEmpty.setVisibility(View.VISIBLE);
    } else {
      tvEmpty.setVisibility(View.GONE);
    }
    jobAdapter = new JobAdapter(getContext(), R.layout.item_match_job, jobs);
    rvJob.setAdapter(jobAdapter);
  }

  /**
   * Builds three parallel lists aligned by index in selection order: if the user deselects the
   * second preselected job and then selects the fifth, ids holds jobs 1, 3 and 5 in that order.
   */
  @Override public void onFloatingClick() {
    Intent intent = new Intent(getContext(), ApplyActivity.class);
    ArrayList<String> ids = new ArrayList<>();
    ArrayList<String> rates = new ArrayList<>();
    ArrayList<String> users = new ArrayList<>();
    for (int i = 0; i < selectedJobs.size(); i++) {
      ids.add(selectedJobs.get(i).getId());
      rates.add(selectedJobs.get(i).getGl());
      users.add(selectedJobs.get(i).getBuid());
    }
    intent.putExtra("cid", cid);
    intent.putExtra("card_ids", ids);
    intent.putExtra("matching_rates", rates);
    intent.putExtra("users", users);
    startActivity(intent);
  }

  @OnClick({ R.id.tv_left, R.id.tv_right }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_left:
        mainActivity.onBackPressed();
        break;
      case R.id.tv_right:
        waitDialog.show();
        // The wait dialog stays open until onError or a data callback dismisses it.
        mainActivity.mainPresenter.getMatchJobData(cid, this);
        break;
    }
  }

  @Override public void onError(String msg) {
    showToast(msg);
    waitDialog.dismiss();
  }

  @Override public void onGetMatchData(ArrayList<GetMatchJobDataResult.MatchJobSimpleInfo> data) {
    jobs = data;
    if (jobs == null || jobs.size() == 0) {
      tvEmpty.setVisibility(View.VISIBLE);
    } else {
      tvEmpty.setVisibility(View.GONE);
    }
    // Drops the old selection and rebuilds it from the new list with the same first-three rule as
    // initData.
    if (jobs != null) {
      selectedJobs.clear();
      if (jobs.size() > 3) {
        selectedJobs.addAll(jobs.subList(0, 3));
      } else {
        selectedJobs.addAll(jobs);
      }
    }
    jobAdapter.setDatas(jobs);
    waitDialog.dismiss();
  }

  /**
   * The only request this fragment makes is getMatchJobData, so this callback just closes the
   * dialog.
   */
  @Override public void onGetMatchBData(ArrayList<GetMatchManDataResult.MatchManSimpleInfo> data) {
    waitDialog.dismiss();
  }

  private class JobAdapter extends CommonRecyclerAdapter<GetMatchJobDataResult.MatchJobSimpleInfo> {

    public JobAdapter(Context mContext, int mLayoutId,
        List<GetMatchJobDataResult.MatchJobSimpleInfo> mDatas) {
      super(mContext, mLayoutId, mDatas);
    }

    @Override public void convert(ViewHolder holder,
        GetMatchJobDataResult.MatchJobSimpleInfo matchJobSimpleInfo) {

    }

    /**
     * This overload does the binding; position is the card's index in jobs at bind time.
     */
    @Override public void convert(ViewHolder holder,
        final GetMatchJobDataResult.MatchJobSimpleInfo matchJobSimpleInfo, final int position) {
      Glide.with(mContext)
          .load(matchJobSimpleInfo.getLogo())
          .error(R.drawable.img_morelogo)
          .into((ImageView) holder.getView(R.id.iv_cover));
      holder.setText(matchJobSimpleInfo.getGl(), R.id.tv_match);
      holder.setText(matchJobSimpleInfo.getMoney(), R.id.tv_money);
      holder.setText(matchJobSimpleInfo.getArea_code(), R.id.tv_area);
      holder.setText(matchJobSimpleInfo.getCompany_name(), R.id.tv_name);
      holder.setText(matchJobSimpleInfo.getPosition_name(), R.id.tv_job_title);
      // The toggle state is set on every bind because a recycled holder keeps the selected flag of
      // the card it showed before.
      if (selectedJobs.contains(matchJobSimpleInfo)) {
        holder.getView(R.id.tv_select).setSelected(true);
      } else {
        holder.getView(R.id.tv_select).setSelected(false);
      }
      // Each tap adds the job to selectedJobs or removes it, so after the preselection there is no
      // limit of three.
      holder.getView(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (selectedJobs.contains(matchJobSimpleInfo)) {
            selectedJobs.remove(matchJobSimpleInfo);
            v.setSelected(false);
          } else {
            selectedJobs.add(matchJobSimpleInfo);
            v.setSelected(true);
          }
        }
      });
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(getContext(), SelectedCardActivity.class);
          ArrayList<String> ids = new ArrayList<>();
          ArrayList<String> rates = new ArrayList<>();
          ArrayList<String> users = new ArrayList<>();
          // Unlike onFloatingClick, this sends every job rather than only the selected ones, with
          // ids, rates and users aligned by index.
          for (int i = 0; i < jobs.size(); i++) {
            ids.add(jobs.get(i).getId());
            rates.add(jobs.get(i).getGl());
            users.add(jobs.get(i).getBuid());
          }
          intent.putExtra("cid", cid);
          intent.putExtra("start_index", position);
          intent.putExtra("card_ids", ids);
          intent.putExtra("users", users);
          intent.putExtra("matching_rates", rates);
          startActivity(intent);
        }
      });
    }
  }
}
