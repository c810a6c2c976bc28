/*
 * Lets the user pick match options grouped by category, then submits them as a resume or a job.
 * initData sends the id from the arguments to the host's presenter, and onGetMathcs stores the
 * groups, reshapes them with reconsitutionData and shows each group as a four-column grid. Grid
 * taps record son_ids in selectedMatchs, whose entries share indexes with the groups. The area
 * group keeps picker positions in selectProvince and selectCity over the preloaded areaBeans.
 * onFloatingClick turns the selections into a key-to-value map for the presenter, and onCreated
 * opens the created card.
 */
package cn.solnevan.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.DensityUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.view.SelectedMatchsView;
import cn.solnevan.widget.MyArrayList;
import cn.solnevan.widget.PickerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectedMatchsFragment extends BaseFragment implements SelectedMatchsView {
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.rv_matchs)
    RecyclerView rvMatchs;
    /**
     * Set in onAttach. The cast requires the host to be a MainActivity, whose presenter serves
     * every request made here.
     */
    private MainActivity mainActivity;
    private String jobTitleId;
    private List<GetMatchsResult.PMatchInfo> datas;// 原数据
    /**
     * Built in reconsitutionData with one entry per group, in group order, so group index pIndex
     * finds its own selections. It stays null until the groups arrive.
     */
    private MyArrayList<SelectedMatchs> selectedMatchs; // 需要提交的数据

    /**
     * Filled by PickerUtils.getAreaDatas in initData. selectProvince indexes this list, and
     * selectCity indexes the chosen province's own list.
     */
    private List<AreaBean> areaBeans;
    private int selectProvince = 0;
    private int selectCity = 0;

    /**
     * Storing the id in the arguments lets initData read it back, including after the system
     * recreates the fragment.
     */
    public static SelectedMatchsFragment getInstance (String id) {
        SelectedMatchsFragment matchsFragment = new SelectedMatchsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("job_title_id", id);
        matchsFragment.setArguments(bundle);
        return matchsFragment;
    }
    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_selected_matchs;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        FloatingMsgPop.getInstance(getActivity()).show(5);
    }

    @Override
    public void initView() {
        tvTitle.setText("匹配项选择");
    }

    @Override
    public void initData() {
        areaBeans = new ArrayList<>();
        // Requires the fragment to have been built by getInstance, because without arguments
        // getArguments returns null.
        jobTitleId = getArguments().getString("job_title_id");
        // The fragment passes itself as the view, so results come back through onGetMathcs or
        // onError.
        mainActivity.mainPresenter.getMatch(jobTitleId, this);

        // 预加载地区数据
        PickerUtils.getAreaDatas(getContext(), new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);

    }

    @Override
    public void onFloatingClick() {
        // selectedMatchs exists only after the groups arrive, so a tap before that does nothing.
        if (selectedMatchs == null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        // Stays true only when every group's list is empty. A single non-empty group is enough to
        // submit.
        boolean noSelect = true;
        for (int i = 0; i < selectedMatchs.size(); i++) {
            // Group 13 is handled as the area group. Once a picker has been used, its list holds
            // only the markers "-1" and "-2", so the value sent is the picked city's son_id. For
            // example, selectProvince 2 with selectCity 0 sends the son_id of the first city of
            // the third province.
            if (i == 13 && selectedMatchs.get(i).list.size() > 0) {
                data.put(selectedMatchs.get(i).key, areaBeans.get(selectProvince).getData().get(selectCity).getSon_id());
                noSelect = false;
            } else {
                // Every other group, and group 13 while untouched, sends its list's toString, so
                // every group key appears in the map even when nothing in it was picked.
                data.put(selectedMatchs.get(i).key, selectedMatchs.get(i).list.toString());
                if (selectedMatchs.get(i).list.size() >0 )
                    noSelect = false;
            }
        }

        if (noSelect) {
            showToast("您没有选择任何项");
        } else if (BaseApplication.getInstance().getIdentity() == 1) {
            mainActivity.mainPresenter.createResume(jobTitleId, data, this);
        } else {
            mainActivity.mainPresenter.createJob(jobTitleId, data, this);
        }
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        mainActivity.onBackPressed();
    }

    // ====================================
    //            回调
    // ====================================

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGetMathcs(List<GetMatchsResult.PMatchInfo> data) {
        // The list is kept by reference and reconsitutionData edits it in place, so the adapters
        // see the added title cells.
        datas = data;
        reconsitutionData();
        rvMatchs.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMatchs.setAdapter(new MatchAdapter(getContext(), R.layout.item_parent_match, datas));
    }

    @Override
    public void onCreated(String cid) {
        // The card shown follows the same identity branch that chose createResume or createJob.
        if (BaseApplication.getInstance().getIdentity() == 1)
            mainActivity.repalceFragment(ResumeCardFragment.getInstance(cid));
        else
            mainActivity.repalceFragment(CompanyCardFragment.getInstance(cid));
    }

    // ====================================
    //          private fun
    // ====================================

    private void reconsitutionData() {
        // Rebuilt in step with datas: one SelectedMatchs per group, at the same index.
        selectedMatchs = new MyArrayList<>();
        for (int pIndex = 0; pIndex < datas.size(); pIndex++) {
            selectedMatchs.add(new SelectedMatchs(datas.get(pIndex).getKey()));
            // 每组第一项作为标题，son_id 存放两位数的组序号
            GetMatchsResult.CMatchInfo cMatchInfo = new GetMatchsResult().new CMatchInfo();
            // The last group is renamed 地区, and its children are replaced by two cells with
            // son_ids "-1" and "-2", which CMatchAdapter treats as the province and city pickers.
            if (pIndex == datas.size() - 1) {
                cMatchInfo.setName("地区");
                ArrayList<GetMatchsResult.CMatchInfo> areaData = new ArrayList<>();
                areaData.add(new GetMatchsResult().new CMatchInfo("-1", "北京市"));
                areaData.add(new GetMatchsResult().new CMatchInfo("-2", "东城区"));
                datas.get(pIndex).setSon_data(areaData);
            } else
                cMatchInfo.setName(datas.get(pIndex).getName());
            String index = "";
            // Pads the group number to two digits so the title text starts with exactly two id
            // characters: group 3 gives "03" and group 12 gives "12".
            if (pIndex <= 9) {
                index = "0";
            }
            cMatchInfo.setSon_id(index+pIndex);
            // Inserting at index 0 shifts the real options to positions 1 and up.
            datas.get(pIndex).getSon_data().add(0, cMatchInfo);
        }
    }


    /**
     * Pairs a group's key with the son_ids picked in it. onFloatingClick sends the key mapped to
     * the list's value.
     */
    private class SelectedMatchs {
        public String key;
        public MyArrayList<String> list;

        public SelectedMatchs(String key) {
            this.key = key;
            list = new MyArrayList<>();
        }
    }
    /**
     * Shows one row per group, and each row hosts its own grid adapter over that group's cells.
     */
    private class MatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.PMatchInfo> {

        public MatchAdapter(Context context, int mLayoutId, List<GetMatchsResult.PMatchInfo> mDatas) {
            super(context, mLayoutId, mDatas);
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo pMatchInfo) {
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo pMatchInfo, int position) {
            RecyclerView recyclerView = holder.getView(R.id.rv_p_match);
            // Vertical scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(new CMatchAdapter(mContext, R.layout.item_child_match, pMatchInfo.getSon_data()));
            // Only the last row gets 50dp of bottom padding. The else branch resets the padding
            // because row holders are reused.
            if (position == getItemCount() - 1)
                recyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 50));
            else
                recyclerView.setPadding(0, 0, 0, 0);
        }
    }
    /**
     * Lays out one group: position 0 is the disabled title, then the options, and for groups with
     * more than 16 cells a trailing toggle cell.
     */
    private class CMatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.CMatchInfo> {

        /**
         * needExpand is switched on by getItemCount the first time the group has more than 16
         * cells and is never switched off. isExpand flips on each toggle tap.
         */
        boolean needExpand = false;
        boolean isExpand = false;
        int pIndex = 0;

        public CMatchAdapter(Context mContext, int mLayoutId, List<GetMatchsResult.CMatchInfo> mDatas) {
            super(mContext, mLayoutId, mDatas);
            // Parses the padded title id, so "03" gives 3. This index picks the group's entry in
            // selectedMatchs, and the value 13 marks the area group.
            pIndex = Integer.valueOf(mDatas.get(0).getSon_id()); // 将ID转为int
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo cMatchInfo) {
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo cMatchInfo, int position) {
            Log.d("wyblog", "convert: "+ pIndex + "  position: " + position);
            // Cleared first because cells are reused. It is set again below only for an option
            // that has been picked.
            holder.itemView.setSelected(false);
            if (position == 0) {
                holder.itemView.setEnabled(false);
                // The span covers characters 0 to 2, which hold the two-digit group number; in "03
                // name" it colours "03".
                SpannableString ss = new SpannableString(cMatchInfo.getSon_id()+" "+cMatchInfo.getName());
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorTitle)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView)holder.itemView).setText(ss);
            } else if (!(needExpand && position == getItemCount() - 1)) { // 展开/收起项不是选项
                Log.d("wyblog", "else");
                holder.itemView.setEnabled(true);
                if (selectedMatchs.get(pIndex).list.contains(cMatchInfo.getSon_id())) {
                    holder.itemView.setSelected(true);
                    Log.d("wyblog", "selected");
                }
                // 地区
                if (pIndex == 13 && areaBeans.size() > 0) {
                    // In the area group, position 1 is the province cell and the other option is
                    // the city cell. Once areaBeans has loaded, both show the picked names rather
                    // than their own labels.
                    if (position == 1) {
                        holder.setText(areaBeans.get(selectProvince).getName(), R.id.tv_name);
                    } else {
                        // An out-of-range city index, for example for a province with no cities,
                        // leaves the city label empty instead of failing.
                        try {
                            holder.setText(areaBeans.get(selectProvince).getData().get(selectCity).getName(), R.id.tv_name);
                        } catch (Exception e) {
                            holder.setText("", R.id.tv_name);
                        }
                    }
                } else {
                    holder.setText(cMatchInfo.getName(), R.id.tv_name);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only non-area groups toggle son_ids. The area group opens pickers
                        // instead.
                        if (pIndex != 13) { // 别的项单独处理
                            if (selectedMatchs.get(pIndex).list.contains(cMatchInfo.getSon_id())) {
                                selectedMatchs.get(pIndex).list.remove(cMatchInfo.getSon_id()); //已选择，取消
                                holder.itemView.setSelected(false);
                            } else { // 去选择
                                // Identity 1 may pick any number of options in every group.
                                if (BaseApplication.getInstance().getIdentity() == 1) { // 简历
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                    holder.itemView.setSelected(true);
                                } else { // 职位
                                    // For other identities, group 0 allows up to 3 picks and every
                                    // other group allows one, where a new pick replaces the old
                                    // one.
                                    if (pIndex == 0) {
                                        if (selectedMatchs.get(pIndex).list.size() >= 3) {
                                            showToast("最多选择3个");

                                            return;
                                        } else {
                                            selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                        }
                                    } else {
                                        selectedMatchs.get(pIndex).list.clear();
                                        selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                    }
                                    // Redraws the whole grid so that a cell displaced by a
                                    // single-choice pick loses its selected state.
                                    notifyDataSetChanged();
                                }
                            }
                        } else { // 地区项
                            if (cMatchInfo.getSon_id().equals("-1") && areaBeans.size() > 0) {// 选择省份
                                PickerUtils.showAreaPop(getContext(), holder.itemView, selectProvince, areaBeans, new PickerUtils.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelect(int index) {
                                        selectProvince = index;
                                        // The markers "-1" and "-2" make the list non-empty, so
                                        // onFloatingClick counts the area as chosen and sends the
                                        // city's son_id.
                                        if (selectedMatchs.get(pIndex).list.size() == 0) {// 第一次改变初始化selectList
                                            selectedMatchs.get(pIndex).list.add("-1");
                                            selectedMatchs.get(pIndex).list.add("-2");
                                        }
                                        holder.itemView.setSelected(true);
                                        holder.setText(areaBeans.get(selectProvince).getName(), R.id.tv_name);// 更改省份名
                                        // A new province resets the city to its first entry.
                                        // Refreshing the next cell then shows that city's name.
                                        selectCity = 0;
                                        notifyItemChanged(position + 1); // 城市项在省份项之后
                                    }
                                });
                            }
                            if (cMatchInfo.getSon_id().equals("-2") && areaBeans.size() > 0) {// 选择城市
                                PickerUtils.showAreaPop(getContext(), holder.itemView, selectCity, areaBeans.get(selectProvince).getData(), new PickerUtils.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelect(int index) {
                                        selectCity = index;
                                        if (selectedMatchs.get(pIndex).list.size() == 0) {// 第一次改变初始化selectList
                                            selectedMatchs.get(pIndex).list.add("-1");
                                            selectedMatchs.get(pIndex).list.add("-2");
                                        }
                                        holder.itemView.setSelected(true);
                                        holder.setText(areaBeans.get(selectProvince).getData().get(selectCity).getName(), R.id.tv_name);// 更改城市名
                                        // Refreshes the province cell, which sits just before the
                                        // city cell.
                                        notifyItemChanged(position - 1);
                                        Log.d("wyblog", "onItemSelect: to notifyitemchagned: " + (position -1));
                                    }
                                });
                            }
                        }
                    }
                });
            }
            // 展开更多
            if (needExpand) {
                // With needExpand set, the last visible cell becomes the toggle, labelled 收起 when
                // expanded and 展开 when collapsed. The option branch above skips this cell.
                if (position == getItemCount() - 1) {
                    if (isExpand) {
                        holder.setText("收起", R.id.tv_name);
                    } else {
                        holder.setText("展开", R.id.tv_name);
                    }
                    holder.itemView.setEnabled(true);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isExpand = !isExpand;
                            // After the flip, getItemCount returns the full count or the collapsed
                            // count.
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }

        /**
         * Groups with more than 16 items show only 16 while collapsed. Once needExpand has been
         * set, one extra cell is added, and convert labels the last visible cell 展开/收起; tapping
         * it shows or hides the rest.
         */
        @Override
        public int getItemCount() {
            // For example, a group of 20 cells shows 16 while collapsed, with the 16th acting as
            // the toggle, and 21 once expanded, with the last cell again the toggle.
            int count;
            if (mDatas.size() > 16 && !isExpand) {
                count = 16;
                needExpand = true;
            } else {
                count = needExpand ? mDatas.size()+1 : mDatas.size();
            }
            return count;
        }
    }
}
