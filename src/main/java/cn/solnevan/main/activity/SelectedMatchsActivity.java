/*
 * Screen where the user picks matching criteria for a job title. initView reads the intent extras,
 * and initData asks the presenter for the criteria groups and fills areaBeans with province and
 * city data. onGetMathcs reshapes the groups and shows them as a vertical list, with each group
 * rendered as a 4-column option grid. Picks are held in selectedMatchs, kept index-parallel to
 * datas. The last group is the work area, chosen through province and city pickers whose indexes
 * are held in selectProvince and selectCity. The confirm button runs nextStep, which builds a
 * key-to-value map, checks it and forwards it to InputJobDesActivity.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.adapter.CommonRecyclerAdapter;
import cn.caltezo.adapter.ViewHolder;
import cn.caltezo.utils.DensityUtils;
import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.view.SelectedMatchsView;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.widget.MyArrayList;
import cn.solnevan.widget.PickerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SelectedMatchsActivity extends BaseActivity implements SelectedMatchsView {
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
    RelativeLayout vTitle;
    RecyclerView rvMatchs;
    private MainPresenter mainPresenter;
    /**
     * Groups from the presenter; reconsitutionData changes their option lists in place by adding a
     * header item at position 0.
     */
    private List<GetMatchsResult.PMatchInfo> datas;
    RelativeLayout matchRlAffirm;
    /**
     * One entry per group, in the same order as datas, holding the chosen option ids; it stays
     * null until onGetMathcs runs.
     */
    MyArrayList<SelectedMatchs> selectedMatchs;
    private String jobTitleId;
    /**
     * Province list whose elements carry their cities in getData(); the adapter checks that it is
     * non-empty before using it.
     */
    List<AreaBean> areaBeans;
    private String auto;
    //省份  城市
    int selectProvince = 0, selectCity = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        mainPresenter = new MainPresenter();
        tvTitle.setText("匹配项选择");
        jobTitleId = getIntent().getStringExtra("job_title_id");
        auto = getIntent().getStringExtra("auto");
    }

    @Override
    protected void initData() {
        areaBeans = new ArrayList<>();
        // Without a job_title_id extra nothing is loaded, so selectedMatchs stays null and
        // nextStep returns at once.
        if (jobTitleId != null) {
            // The extra must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            int id = Integer.parseInt(jobTitleId);
            //获取匹配项
            mainPresenter.getMatch(id, this);
            //地址信息
            PickerUtils.getAreaDatas(this, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                }
            }, areaBeans);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_matchs;
    }


    /**
     * Called by the view injector for the back text (closes the screen) and the confirm layout
     * (validates and moves on).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.match_rl_affirm:
                nextStep();
                break;
        }
    }

    /**
     * 下一步
     */
    private void nextStep() {
        // Nothing to submit before the groups have arrived.
        if (selectedMatchs == null) {
            return;
        }
        HashMap<String, String> par = new HashMap<>();
        // The flag ends false only if the last group, the area group, has a non-empty list,
        // because that group is visited last and is the only branch that clears it. For example,
        // with picks in group 0 and in the area group, the flag goes true, stays true, then
        // becomes false.
        boolean addressMissing = true;
        for (int i = 0; i < selectedMatchs.size(); i++) {
            // For the area group the value sent is the chosen city's son_id, or the province's own
            // son_id when that province has no cities.
            if (i == selectedMatchs.size() - 1 && selectedMatchs.get(i).list.size() > 0) {
                List<AreaBean> cityList = areaBeans.get(selectProvince).getData();
                if (cityList.size() > 0) {
                    par.put(selectedMatchs.get(i).key, cityList.get(selectCity).getSon_id());
                } else {
                    par.put(selectedMatchs.get(i).key, areaBeans.get(selectProvince).getSon_id());
                }
                addressMissing = false;
            } else {
                // Other groups send the string form of their MyArrayList of chosen ids; the checks
                // below treat an empty string as no choice.
                par.put(selectedMatchs.get(i).key, selectedMatchs.get(i).list.toString());
                if (selectedMatchs.get(i).list.size() > 0) {
                    addressMissing = true;
                }
            }
        }
        if (addressMissing) {
            showToast("请选择地址");
            return;
        }
        // Assumes the groups use the keys pa through pj, since par.get would return null for a
        // missing key.
        LogUtils.debug(par.get("pa").length() + "  gkgkgkggk ");
        // Checks run in a fixed order, and only the first empty group's toast is shown.
        if (par.get("pa").isEmpty()) {
            showToast("请选择专业技能");
            return;
        }
        if (par.get("pb").isEmpty()) {
            showToast("请选择语种");
            return;
        }
        if (par.get("pc").isEmpty()) {
            showToast("请选择学历");
            return;
        }
        if (par.get("pd").isEmpty()) {
            showToast("请选择工作经验");
            return;
        }
        if (par.get("pe").isEmpty()) {
            showToast("请选择薪资待遇");
            return;
        }
        if (par.get("pf").isEmpty()) {
            showToast("请选择福利待遇");
            return;
        }
        if (par.get("pg").isEmpty()) {
            showToast("请选择公司属性");
            return;
        }
        if (par.get("ph").isEmpty()) {
            showToast("请选择公司规模");
            return;
        }
        if (par.get("pi").isEmpty()) {
            showToast("请选择融资阶段");
            return;
        }
        if (par.get("pj").isEmpty()) {
            showToast("请选择男女比例");
            return;
        }
        // The two branches differ only in the type extra, which is "1" or "2". Both close this
        // screen after starting InputJobDesActivity.
        String type = SPUtils.getInstance(SelectedMatchsActivity.this).getValue("type", "");
        if (type.equals("1")) {
            Intent intent = new Intent(SelectedMatchsActivity.this, InputJobDesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("par_map", par);
            bundle.putString("title_id", jobTitleId);
            bundle.putString("type", "1");
            bundle.putString("auto", auto);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SelectedMatchsActivity.this, InputJobDesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("par_map", par);
            bundle.putString("title_id", jobTitleId);
            bundle.putString("type", "2");
            bundle.putString("auto", auto);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * reconsitutionData has to run before the adapter is set, because the grids read the header
     * items and selectedMatchs it creates.
     */
    @Override
    public void onGetMathcs(List<GetMatchsResult.PMatchInfo> datas) {
        this.datas = datas;
        reconsitutionData();
        rvMatchs.setLayoutManager(new LinearLayoutManager(this));
        rvMatchs.setAdapter(new MatchAdapter(this, R.layout.item_parent_match, this.datas));
    }

    /**
     * Pairs a group's key with the ids of the options chosen in that group.
     */
    class SelectedMatchs {
        public SelectedMatchs(String key) {
            this.key = key;
            list = new MyArrayList<String>();
        }

        public String key;
        public MyArrayList<String> list;
    }

    /**
     * For each group this adds a selection entry and prepends a header option. The header's son_id
     * holds the group index, which is how each grid finds its group later.
     */
    private void reconsitutionData() {
        selectedMatchs = new MyArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            selectedMatchs.add(new SelectedMatchs(datas.get(i).getKey()));
            //添加一个标题
            GetMatchsResult.CMatchInfo cMatchInfo = new GetMatchsResult().new CMatchInfo();
            // The last group's options are replaced by two fixed ids that act as the province slot
            // and the city slot; their labels are overwritten with the chosen area names when they
            // are drawn.
            if (i == datas.size() - 1) {
                cMatchInfo.setName("工作地区");
                ArrayList<GetMatchsResult.CMatchInfo> c = new ArrayList<>();
                c.add(new GetMatchsResult().new CMatchInfo("110000", "北京"));
                c.add(new GetMatchsResult().new CMatchInfo("110101", "东城区"));
                datas.get(i).setSon_data(c);
            } else {
                cMatchInfo.setName(datas.get(i).getName());
                try {
                    // Each non-area group starts with its first option preselected. If the group
                    // has no options, get(0) throws and the group simply starts empty.
                    selectedMatchs.get(i).list.add(datas.get(i).getSon_data().get(0).getSon_id());
                } catch (Exception ignored) {
                }
            }
            // Index 3 becomes "03" and index 10 becomes "10"; CMatchAdapter parses this back into
            // pIndex, and the header shows index+1 before the group name.
            cMatchInfo.setSon_id(i <= 9 ? "0" + i : "" + i);
            // Putting the header at index 0 makes it position 0 in the child grid, which convert
            // treats as a non-clickable label.
            datas.get(i).getSon_data().add(0, cMatchInfo);
        }
    }

    /**
     * Grid of one group's options. pIndex links the grid to its selectedMatchs entry, and the area
     * handling assumes the area group sits at index 10.
     */
    class CMatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.CMatchInfo> {
        int pIndex = 0;

        public CMatchAdapter(Context context, int layoutId, List<GetMatchsResult.CMatchInfo> datas) {
            super(context, layoutId, datas);
            // Requires the list to begin with the header item added by reconsitutionData; without
            // it, the first real option's id would be parsed as the group index.
            pIndex = Integer.valueOf(datas.get(0).getSon_id());
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo bean) {

        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo bean, int position) {
            // Selection is cleared first because RecyclerView reuses holders, which could still
            // show another cell's state.
            holder.itemView.setSelected(false);
            // The header row is disabled, drawn gray and given no click listener.
            if (position == 0) {
                holder.itemView.setEnabled(false);
                int sonId = Integer.parseInt(bean.getSon_id());
                ((TextView) holder.itemView).setText((sonId + 1) + bean.getName());
                holder.itemView.setBackgroundResource(R.drawable.item_match_gray);

            } else {
                Log.d("wyblog", "else");
                holder.itemView.setEnabled(true);
                // A cell is shown as selected when its id is in this group's selection list.
                if (selectedMatchs.get(pIndex).list.contains(bean.getSon_id())) {
                    holder.itemView.setSelected(true);
                    Log.d("wyblog", "selected");
                }
                //地址
                if (pIndex == 10 && areaBeans.size() > 0) {
                    if (position == 1) {
                        holder.setText(areaBeans.get(selectProvince).getName(), R.id.tv_name);
                    } else {
                        try {
                            holder.setText(areaBeans.get(selectProvince).getData().get(selectCity).getName(), R.id.tv_name);
                        } catch (Exception e) {
                            holder.setText("", R.id.tv_name);
                        }
                    }
                } else {
                    holder.setText(bean.getName(), R.id.tv_name);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pIndex == 10) {
                            //城市级联
                            if (bean.getSon_id().equals("110000") && areaBeans.size() > 0) {
                                PickerUtils.showAreaPop(SelectedMatchsActivity.this, holder.itemView, selectProvince, areaBeans, new PickerUtils.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelect(int index) {
                                        selectProvince = index;
                                        if (selectedMatchs.get(pIndex).list.size() == 0) {
                                            selectedMatchs.get(pIndex).list.add("110000");
                                            selectedMatchs.get(pIndex).list.add("110101");
                                        }
                                        holder.itemView.setSelected(true);
                                        holder.setText(areaBeans.get(selectProvince).getName(), R.id.tv_name);
                                        // The new province's city list may differ, so the city
                                        // resets to the first entry and the city cell at position
                                        // + 1 is redrawn.
                                        selectCity = 0;
                                        notifyItemChanged(position + 1);
                                    }
                                });
                            }
                            // The city picker lists the cities of the currently chosen province;
                            // after a pick, the province cell at position - 1 is redrawn.
                            if (bean.getSon_id().equals("110101") && areaBeans.size() > 0) {
                                PickerUtils.showAreaPop(SelectedMatchsActivity.this, holder.itemView, selectCity, areaBeans.get(selectProvince).getData(), new PickerUtils.OnItemSelectListener() {
                                    @Override
                                    public void onItemSelect(int index) {
                                        selectCity = index;
                                        if (selectedMatchs.get(pIndex).list.size() == 0) {
                                            selectedMatchs.get(pIndex).list.add("110000");
                                            selectedMatchs.get(pIndex).list.add("110101");
                                        }
                                        holder.itemView.setSelected(true);
                                        holder.setText(areaBeans.get(selectProvince).getData().get(selectCity).getName(), R.id.tv_name);
                                        notifyItemChanged(position - 1);
                                    }
                                });
                            }
                        } else {
                            // Tapping a chosen option removes it, so each non-area cell acts as a
                            // toggle.
                            if (selectedMatchs.get(pIndex).list.contains(bean.getSon_id())) {
                                selectedMatchs.get(pIndex).list.remove(bean.getSon_id());
                                holder.itemView.setSelected(false);
                            } else {
                                String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
                                if (type.equals("1")) {
                                    //第 2、3、4 项只允许选择一个
                                    if (pIndex == 2) {
                                        selectedMatchs.get(pIndex).list.clear();
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    } else if (pIndex == 3) {
                                        selectedMatchs.get(pIndex).list.clear();
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    } else if (pIndex == 4) {
                                        selectedMatchs.get(pIndex).list.clear();
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    } else {
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                        holder.itemView.setSelected(true);
                                    }
                                    notifyDataSetChanged();
                                } else {
                                    // For other user types, groups 0, 1 and 5 allow several picks
                                    // and every other group keeps only the latest one.
                                    if (pIndex == 0) {
                                        //可以多个
                                        holder.itemView.setSelected(true);
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    } else if (pIndex == 1) {
                                        //可以多个
                                        holder.itemView.setSelected(true);
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    } else if (pIndex == 5) {
                                        //可以多个
                                        holder.itemView.setSelected(true);
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    } else {
                                        //其它单选
                                        selectedMatchs.get(pIndex).list.clear();
                                        selectedMatchs.get(pIndex).list.add(bean.getSon_id());
                                    }
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Outer list with one row per group; each bind builds a fresh CMatchAdapter over that group's
     * option list.
     */
    private class MatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.PMatchInfo> {

        public MatchAdapter(Context context, int layoutId, List<GetMatchsResult.PMatchInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo bean) {
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo bean, int position) {
            RecyclerView rv_p_match = holder.getView(R.id.rv_p_match);
            TextView tv_title = holder.getView(R.id.tv_title);
            // Vertical scrolling is disabled in the 4-column inner grid so that only the outer
            // list scrolls.
            rv_p_match.setLayoutManager(new GridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rv_p_match.setAdapter(new CMatchAdapter(mContext, R.layout.item_child_match, bean.getSon_data()));
            // Only the last row gets 50dp of bottom padding, converted to pixels. Every other row
            // has its padding reset to 0, because rows are reused.
            if (position == getItemCount() - 1) {
                rv_p_match.setPadding(0, 0, 0, DensityUtils.dp2px(Objects.requireNonNull(SelectedMatchsActivity.this), 50.0F));
            } else {
                rv_p_match.setPadding(0, 0, 0, 0);
            }
            //根据用户类型动态显示
            String type = SPUtils.getInstance(SelectedMatchsActivity.this).getValue("type", "");
            if (type.equals("1")) {
                if (position == 0) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("我的状态");
                } else if (position == 4) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("我的期望");
                } else {
                    tv_title.setVisibility(View.GONE);
                }
            } else {
                if (position == 0) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("要求");
                } else if (position == 4) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText("提供");
                } else {
                    tv_title.setVisibility(View.GONE);
                }
            }
        }
    }
}
