/*
 * Shows matched candidates for one position id in a two-column grid and lets the user pick some of
 * them. The candidate list arrives through the arguments. The first three entries start out
 * selected, and each card's select toggle adds or removes it from that selection. The floating
 * action sends the selected candidates' ids, match rates and user ids to ApplyActivity. Tapping a
 * card opens SelectedCardActivity with the whole list and the tapped position. The refresh button
 * shows a wait dialog and asks the host MainActivity's presenter for data. onGetMatchBData
 * replaces the list and resets the selection, and onError or either data callback closes the
 * dialog.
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

public class MatchBFragment extends BaseFragment implements MatchDataView {

    private ProgressDialog waitDialog;
    private MainActivity mainActivity;
    private ManAdapter manAdapter;
    /**
     * The full candidate list shown by the adapter; it is replaced wholesale on refresh and may be
     * null when no data was passed.
     */
    private ArrayList<GetMatchManDataResult.MatchManSimpleInfo> mans;
    private String cid;
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rv_job)
    RecyclerView rvJob;
    @InjectView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Candidates currently chosen for applying, kept as a subset of mans and compared with
     * contains(), so membership follows the items' equals.
     */
    private ArrayList<GetMatchManDataResult.MatchManSimpleInfo> selectedMans;

    /**
     * The list travels as a Serializable in the arguments Bundle; initData reads it back under the
     * same "cid" and "data" keys.
     */
    public static MatchBFragment getInstance(String cid, ArrayList<GetMatchManDataResult.MatchManSimpleInfo> data) {
        MatchBFragment matchBFragment = new MatchBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putSerializable("data", data);
        matchBFragment.setArguments(bundle);
        return matchBFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here means the fragment only works inside MainActivity, whose presenter and back
        // handling onViewClicked relies on.
        mainActivity = ((MainActivity) getActivity());
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        FloatingMsgPop.getInstance(getActivity()).show(7);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_match_c_fragment;
    }

    @Override
    public void initView() {
        tvTitle.setText("匹配结果");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_refresh, 0);
        rvJob.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Created once and reused; every refresh shows it and each result or error callback
        // dismisses it.
        waitDialog = DialogHelp.getWaitDialog(getContext(), "刷新中...");
        tvEmpty.setText("该职位没有匹配到任何简历，换个职位试试吧");
    }

    @Override
    public void initData() {
        selectedMans = new ArrayList<>();
        cid = getArguments().getString("cid");
        // Unchecked cast of the serialized list back to the element type that getInstance stored.
        mans = (ArrayList<GetMatchManDataResult.MatchManSimpleInfo>) getArguments().getSerializable("data");
        if (mans != null) {
            // Preselects at most the first three. With five candidates, indices 0 to 2 are chosen;
            // with two, both are. addAll copies the elements, so selectedMans does not depend on
            // the subList view afterwards.
            if (mans.size() > 3) {
                selectedMans.addAll(mans.subList(0, 3));
            } else {
                selectedMans.addAll(mans);
            }
        }
        // The empty message covers both a missing list and an empty one.
        if (mans == null || mans.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
        manAdapter = new ManAdapter(getContext(), R.layout.item_match_job, mans);
        rvJob.setAdapter(manAdapter);
    }


    @Override
    public void onFloatingClick() {
        // Builds three parallel lists in selection order, so index i in each list describes the
        // same candidate; an empty selection still sends three empty lists.
        Intent intent = new Intent(getContext(), ApplyActivity.class);
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> matchingRates = new ArrayList<>();
        ArrayList<String> users = new ArrayList<>();
        for (int i = 0; i < selectedMans.size(); i++) {
            ids.add(selectedMans.get(i).getId());
            matchingRates.add(selectedMans.get(i).getProbability());
            users.add(selectedMans.get(i).getUid());
        }
        intent.putExtra("cid", cid);
        intent.putExtra("card_ids", ids);
        intent.putExtra("matching_rates", matchingRates);
        intent.putExtra("users", users);
        startActivity(intent);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                mainActivity.onBackPressed();
                break;
            case R.id.tv_right:
                // The dialog is shown before the request so it is already on screen if the result
                // arrives quickly.
                waitDialog.show();
                mainActivity.mainPresenter.getMatchJobData(cid, MatchBFragment.this);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        waitDialog.dismiss();
    }

    @Override
    public void onGetMatchData(ArrayList<GetMatchJobDataResult.MatchJobSimpleInfo> data) {
        // This callback does not update the list; it only closes the wait dialog.
        waitDialog.dismiss();
    }

    @Override
    public void onGetMatchBData(ArrayList<GetMatchManDataResult.MatchManSimpleInfo> data) {
        // The new list replaces the old one; the empty message is recomputed the same way as in
        // initData.
        mans = data;
        if (mans == null || mans.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
        if (mans != null) {
            // The previous selection is dropped and the first three of the new list are
            // preselected. When data is null, this block is skipped and the old selection remains.
            selectedMans.clear();
            if (mans.size() > 3) {
                selectedMans.addAll(mans.subList(0, 3));
            } else {
                selectedMans.addAll(mans);
            }
        }
        manAdapter.setDatas(mans);
        waitDialog.dismiss();
    }


    private class ManAdapter extends CommonRecyclerAdapter<GetMatchManDataResult.MatchManSimpleInfo> {


        public ManAdapter(Context mContext, int mLayoutId, List<GetMatchManDataResult.MatchManSimpleInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, final GetMatchManDataResult.MatchManSimpleInfo matchManSimpleInfo, final int position) {
            Glide.with(mContext)
                    .load(matchManSimpleInfo.getHead_img())
                    .error(R.drawable.img_morentx)
                    .into((ImageView) holder.getView(R.id.iv_cover));
            holder.setText(matchManSimpleInfo.getProbability() + "%", R.id.tv_match);
            holder.setText(matchManSimpleInfo.getXin(), R.id.tv_money);
            holder.setText(matchManSimpleInfo.getArea(), R.id.tv_area);
            TextView name = holder.getView(R.id.tv_name);
            name.setText(matchManSimpleInfo.getName());
            if (matchManSimpleInfo.getSex() == null || !matchManSimpleInfo.getSex().equals("1")) {
                name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_man_blanck, 0, 0, 0);
            } else {
                name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_man_blanck, 0, 0, 0);
            }
            holder.setText(matchManSimpleInfo.getPosition(), R.id.tv_job_title);
            // The selection state is set in both branches because item views are reused; otherwise
            // a recycled view could keep another candidate's highlight.
            if (selectedMans.contains(matchManSimpleInfo)) {
                holder.getView(R.id.tv_select).setSelected(true);
            } else {
                holder.getView(R.id.tv_select).setSelected(false);
            }
            // Toggles membership and the view's selected state together, so the highlight always
            // matches selectedMans for this item.
            holder.getView(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedMans.contains(matchManSimpleInfo)) {
                        selectedMans.remove(matchManSimpleInfo);
                        view.setSelected(false);
                    } else {
                        selectedMans.add(matchManSimpleInfo);
                        view.setSelected(true);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sends every candidate in mans, not just the selected ones, as parallel lists
                    // plus the tapped index. Tapping the third card, for example, sends
                    // start_index 2.
                    Intent intent = new Intent(getContext(), SelectedCardActivity.class);
                    ArrayList<String> ids = new ArrayList<>();
                    ArrayList<String> matchingRates = new ArrayList<>();
                    ArrayList<String> users = new ArrayList<>();
                    for (int i = 0; i < mans.size(); i++) {
                        ids.add(mans.get(i).getId());
                        matchingRates.add(mans.get(i).getProbability());
                        users.add(mans.get(i).getUid());
                    }
                    intent.putExtra("cid", cid);
                    intent.putExtra("start_index", position);
                    intent.putExtra("card_ids", ids);
                    intent.putExtra("matching_rates", matchingRates);
                    intent.putExtra("users", users);
                    startActivity(intent);
                }
            });
        }

        /**
         * Left empty; all binding in this adapter is done in the overload above that also receives
         * the position.
         */
        @Override
        public void convert(ViewHolder holder, GetMatchManDataResult.MatchManSimpleInfo matchManSimpleInfo) {
        }
    }
}
