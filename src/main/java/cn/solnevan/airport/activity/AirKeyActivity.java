/*
 * Lets the user pick match options group by group and hands the result to InputActivity. initView
 * reads the job and match details from the launching intent, and initData asks MainPresenter for
 * the groups and passes areaBeans to the area loader. onGetMathcs, the view callback, builds the
 * outer list from those groups, where MatchAdapter draws each group with its own CMatchAdapter
 * grid. Grid clicks record chosen child ids in selectedMatchs at the group's index, and the
 * work-area group stores a province and city through selectProvince and selectCity. refer turns
 * selectedMatchs into a key-to-value map and opens the next screen once its checks pass.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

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
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.widget.MyArrayList;
import cn.solnevan.widget.PickerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AirKeyActivity extends BaseActivity implements SelectedMatchsView, View.OnClickListener {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    RecyclerView rvMatchs;
    private MainPresenter mainPresenter;
    /**
     * Intent extras read in initView and passed on to InputActivity by refer; assure_point and
     * encourage_point are read only when airtype is "1" and stay null otherwise.
     */
    private String job_cate_id;
    private String airtype;
    private String assure_point;
    private String encourage_point;
    private String match_id;
    private String air;
    private String jobname;
    private String headimg;
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_air_key;
    }

    @Override
    public void initView() {
        job_cate_id = getIntent().getStringExtra("job_cate_id");
        airtype = getIntent().getStringExtra("airtype");
        match_id = getIntent().getStringExtra("match_id");
        air = getIntent().getStringExtra("air");
        // airtype must be present, since equals is called on it here and again in MatchAdapter; it
        // decides whether the point extras are read and which section titles are shown.
        if (airtype.equals("1")) {
            encourage_point = getIntent().getStringExtra("encourage_point");
            assure_point = getIntent().getStringExtra("assure_point");
        }
        jobname = getIntent().getStringExtra("jobname");
        headimg = getIntent().getStringExtra("headimg");
        nickname = getIntent().getStringExtra("nickname");
        tvTitle.setText("选择专业方向");
        imgRightTwo.setText("保存/下一步");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setText("取消");
        // initData uses this presenter, so initView has to run first.
        mainPresenter = new MainPresenter();
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
    }

    @Override
    public void initData() {
        areaBeans = new ArrayList<>();
        // job_cate_id must be a decimal integer string; a missing or non-numeric extra makes
        // parseInt throw NumberFormatException.
        int type = Integer.parseInt(job_cate_id);
        mainPresenter.getMatch(type, this);
        // The handler only defers to the default handleMessage; the area grid checks
        // areaBeans.size() before using it, so it still draws while the list is empty.
        PickerUtils.getAreaDatas(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);
    }

    @Override
    public void onError(String e) {

    }

    /**
     * Binds one group per row: a nested four-column grid of that group's children, with a section
     * title on rows 0 and 4.
     */
    private class MatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.PMatchInfo> {
        private MatchAdapter(Context context, int layoutId, List<GetMatchsResult.PMatchInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo info, int position) {
            RecyclerView rv = holder.getView(R.id.rv_p_match);
            TextView tvTitle = holder.getView(R.id.tv_title);
            // The inner grid reports that it cannot scroll vertically, which leaves vertical
            // scrolling to rvMatchs.
            rv.setLayoutManager(new GridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // A new CMatchAdapter is built on every bind. It takes its group index from the header
            // that onGetMathcs put at index 0 of son_data, so that header must already be there.
            rv.setAdapter(new CMatchAdapter(mContext, R.layout.item_child_match, info.getSon_data()));
            // Only the last row gets 50dp of bottom padding. The else branch resets it because
            // recycled rows can carry padding from an earlier bind.
            if (position == getItemCount() - 1) {
                rv.setPadding(0, 0, 0, DensityUtils.dp2px(BaseApplication.getInstance(), 50));
            } else {
                rv.setPadding(0, 0, 0, 0);
            }
            // With airtype "1", row 0 is titled "My status" and row 4 "My expectations"; any other
            // value uses "Requirements" and "Offer". Other rows hide the title explicitly, again
            // because rows are recycled.
            if (airtype.equals("1")) {
                if (position == 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("我的状态");
                } else {
                    if (position == 4) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText("我的期望");
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                }
            } else {
                if (position == 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("要求");
                } else {
                    if (position == 4) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText("提供");
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo getMatchInfo) {

        }
    }

    /**
     * Holds one entry per group, in the order of the list given to onGetMathcs, with the child
     * son_ids chosen in that group. It stays null until onGetMathcs runs.
     */
    MyArrayList<SelectedMatchs> selectedMatchs;

    /**
     * key becomes the map key for this group in refer.
     */
    class SelectedMatchs {
        private String key;
        MyArrayList<String> list;

        private SelectedMatchs(String key) {
            this.key = key;
            list = new MyArrayList<>();
        }
    }

    @Override
    public void onGetMathcs(List<GetMatchsResult.PMatchInfo> list) {
        // The loop below edits the same PMatchInfo objects after the adapter is set. This works
        // because RecyclerView binds rows on a later layout pass, when son_data already has its
        // header.
        rvMatchs.setLayoutManager(new LinearLayoutManager(this));
        rvMatchs.setAdapter(new MatchAdapter(this, R.layout.item_parent_match, list));
        selectedMatchs = new MyArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            selectedMatchs.add(new SelectedMatchs(list.get(i).getKey()));
            GetMatchsResult.CMatchInfo cMatchInfo = new GetMatchsResult().new CMatchInfo();

            // the last group is the work area, picked as province / city
            if(i==list.size()-1){
                // The area group's children are replaced by two slots with the ids "110000" and
                // "110101", which the CMatchAdapter click handler tests for. Nothing is
                // pre-selected here, so the area starts unchosen.
                cMatchInfo.setName("工作地区");
                ArrayList<GetMatchsResult.CMatchInfo> datas = new ArrayList<>();
                datas.add(new GetMatchsResult().new CMatchInfo("110000","北京"));
                datas.add(new GetMatchsResult().new CMatchInfo("110101","东城区"));
                list.get(i).setSon_data(datas);
            }else{
                cMatchInfo.setName(list.get(i).getName());
                // The first real child is pre-selected. If son_data is null or empty, the
                // exception is swallowed and the group starts with nothing chosen.
                try {
                    selectedMatchs.get(i).list.add(list.get(i).getSon_data().get(0).getSon_id());
                } catch (Exception e) {
                }
            }
            // The header carries the group index as a zero-padded id: i = 3 gives "03" and i = 10
            // gives "10". CMatchAdapter parses it back into pIndex, and the header shows index + 1
            // before the name, so "03" is labelled 4.
            cMatchInfo.setSon_id(i <= 9 ? "0" + i : i + "");
            // Inserting at index 0 shifts the real children to positions 1 and up, so the area
            // slots end up at positions 1 (province) and 2 (city).
            list.get(i).getSon_data().add(0, cMatchInfo);
        }
    }

    /**
     * These index into areaBeans and into the chosen province's getData() list. Every area grid
     * shares them, and refer reads them to pick the submitted id.
     */
    int selectProvince = 0;
    int selectCity = 0;
    List<AreaBean> areaBeans;

    /**
     * Binds one group's children. Position 0 is the disabled gray header, and the rest are
     * selectable items whose state lives in selectedMatchs.get(pIndex).
     */
    class CMatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.CMatchInfo> {
        int pIndex = 0;

        private CMatchAdapter(Context context, int layoutId, List<GetMatchsResult.CMatchInfo> datas) {
            super(context, layoutId, datas);
            // For example, a header id of "03" gives pIndex 3.
            pIndex = Integer.valueOf(datas.get(0).getSon_id());
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo matchInfo) {
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo info, int position) {
            // Selection is cleared first because holders are recycled, then set again from
            // selectedMatchs, so a rebind after notifyDataSetChanged shows the stored choices.
            holder.itemView.setSelected(false);
            if (position == 0) {
                holder.itemView.setEnabled(false);
                int index = Integer.parseInt(info.getSon_id());
                ((TextView) holder.itemView).setText((index + 1) + info.getName());
                holder.itemView.setBackgroundResource(R.drawable.item_match_gray);
            } else {
                holder.itemView.setEnabled(true);
                if (selectedMatchs.get(pIndex).list.contains(info.getSon_id())) {
                    holder.itemView.setSelected(true);
                }
                // Group 10 is the area group, which is the last group from onGetMathcs when there
                // are eleven groups. Position 1 shows the chosen province and the other slot the
                // chosen city; a province with no cities makes get throw, which leaves the slot
                // blank.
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
                    holder.setText(info.getName(), R.id.tv_name);
                }
                // Clicking a selected item in an ordinary group removes it from the list. Clicking
                // an unselected one either adds it or replaces the previous choice.
                holder.itemView.setOnClickListener(view -> {
                    if (pIndex != 10) {
                        if (selectedMatchs.get(pIndex).list.contains(info.getSon_id())) {
                            selectedMatchs.get(pIndex).list.remove(info.getSon_id());
                            holder.itemView.setSelected(false);
                        } else {
                            // With the stored "type" preference equal to "1", groups 2, 3 and 4
                            // keep a single choice and the others allow many. With any other
                            // value, groups 0, 1 and 5 allow many and the rest keep one.
                            // notifyDataSetChanged rebinds the grid so a replaced item loses its
                            // highlight.
                            if(SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "").equals("1")){
                                if(pIndex==2){
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                } else if(pIndex==3){
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                }else if(pIndex==4){
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                }else{
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                    holder.itemView.setSelected(true);
                                }
                                notifyDataSetChanged();
                            }else{
                                if(pIndex==0){
                                    holder.itemView.setSelected(true);
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                }else if(pIndex==1){
                                    holder.itemView.setSelected(true);
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                } else if(pIndex==5){
                                    holder.itemView.setSelected(true);
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                } else{
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(info.getSon_id());
                                }
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        // The province slot opens a picker that starts at the current province. A
                        // pick resets the city to 0, since the old city index may not exist in the
                        // new province, and refreshes the city slot at position + 1.
                        if (info.getSon_id().equals("110000") && areaBeans.size() > 0) {
                            PickerUtils.showAreaPop(BaseApplication.getInstance(), holder.itemView, selectProvince, areaBeans, new PickerUtils.OnItemSelectListener() {
                                @Override
                                public void onItemSelect(int index) {
                                    selectProvince = index;
                                    // The first pick in either slot records both slot ids, so the
                                    // area list is no longer empty, which is how refer tells that
                                    // an area was chosen.
                                    if (selectedMatchs.get(pIndex).list.size() == 0) {
                                        selectedMatchs.get(pIndex).list.add("110000");
                                        selectedMatchs.get(pIndex).list.add("110101");
                                    }
                                    holder.itemView.setSelected(true);
                                    holder.setText(areaBeans.get(selectProvince).getName(), R.id.tv_name);
                                    selectCity = 0;
                                    notifyItemChanged(position + 1);
                                }
                            });
                        }
                        // The city slot picks from the current province's cities and refreshes the
                        // province slot at position - 1. Both offsets rely on the province sitting
                        // at position 1 and the city at 2.
                        if (info.getSon_id().equals("110101") && areaBeans.size() > 0) {
                            PickerUtils.showAreaPop(BaseApplication.getInstance(), holder.itemView, selectCity, areaBeans.get(selectProvince).getData(), new PickerUtils.OnItemSelectListener() {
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
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                refer();
                break;
        }
    }

    private void refer() {
        // Saving before the groups have arrived does nothing.
        if (selectedMatchs == null) {
            return;
        }
        boolean isChoose = true;
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < selectedMatchs.size(); i++) {
            // Once anything is chosen in the last group, it contributes one id: the selected
            // city's son_id, or the province's own son_id when the province has no cities. An
            // empty last group falls through to the else branch like the others.
            if (i == selectedMatchs.size() - 1 && selectedMatchs.get(i).list.size() > 0) {
                List<AreaBean> datas = areaBeans.get(selectProvince).getData();
                if(datas.size()>0){
                    map.put(selectedMatchs.get(i).key, datas.get(selectCity).getSon_id());
                }else{
                    map.put(selectedMatchs.get(i).key, areaBeans.get(selectProvince).getSon_id());
                }
                // isChoose ends false only when the last group has a selection, because the else
                // branch only ever sets it true and the last group is handled last. With the area
                // chosen, the check passes; with it empty, the choose-address toast shows.
                isChoose = false;
            } else {
                map.put(selectedMatchs.get(i).key, selectedMatchs.get(i).list.toString());
                if (selectedMatchs.get(i).list.size() > 0) {
                    isChoose = true;
                }
            }
        }
        // An absent key gives null, which passes these checks; only an empty stored value fails
        // them.
        if (!"".equals(map.get("pa")) && !"".equals(map.get("pb")) && !"".equals(map.get("pc")) && !"".equals(map.get("pd")) && !"".equals(map.get("pe")) && !"".equals(map.get("pf")) && !"".equals(map.get("pg")) && !"".equals(map.get("ph")) && !"".equals(map.get("pi")) && !"".equals(map.get("pj"))) {
            if (isChoose) {
                showToast("请选择地址");
                return;
            }
            // The map goes as a HashMap extra, and airtype and job_cate_id are sent under the
            // names "type" and "jobTitleId".
            Intent intent = new Intent(this, InputActivity.class);
            intent.putExtra("map", map);
            intent.putExtra("type", airtype);
            intent.putExtra("jobTitleId", job_cate_id);
            intent.putExtra("match_id", match_id);
            intent.putExtra("air", air);
            intent.putExtra("assure_point", assure_point);
            intent.putExtra("encourage_point", encourage_point);
            intent.putExtra("jobname", jobname);
            intent.putExtra("headimg", headimg);
            intent.putExtra("nickname", nickname);
            startActivity(intent);
            // This screen is closed, so going back from InputActivity does not return here.
            finish();
        } else {
            showToast("请选择全部匹配项");
        }
    }
}
