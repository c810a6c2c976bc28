/*
 * Lets the user pick options across groups of match criteria loaded through MainPresenter, then
 * submits them with ModifyKeyPerenter. onGetMathcs builds selectedMatchs, one entry per group in
 * the same order as the groups. It also puts a header item at index 0 of each group's children,
 * whose son_id holds the group index as two digits. CMatchAdapter parses that index back into
 * pIndex, so each tap updates the right entry. The group at index 10 is treated as the area group:
 * its two items open province and city pickers backed by areaBeans, selectProvince and selectCity.
 * refer() turns the selections into a map from group key to chosen ids and sends it.
 */
package cn.solnevan.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import cn.solnevan.main.presenter.ModifyKeyPerenter;
import cn.solnevan.main.result.AreaBean;
import cn.solnevan.main.result.GetMatchsResult;
import cn.solnevan.main.view.SelectedMatchsView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.widget.MyArrayList;
import cn.solnevan.widget.PickerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModifyKeyActivity extends BaseActivity implements SelectedMatchsView, View.OnClickListener, EmptyView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightOne;
    TextView imgRightTwo;
    RecyclerView rvMatchs;

    List<AreaBean> areaBeans;

    /**
     * Indexes into areaBeans and into that province's getData(), set by the pickers; both start at
     * the first entry.
     */
    int selectProvince = 0;//省
    int selectCity = 0;//城市

    private MainPresenter mainPresenter;
    private String job_cate_id;
    private String type;
    private String match_id;
    private ModifyKeyPerenter modifyKeyPerenter;

    @Override
    public void initView() {
        job_cate_id = getIntent().getStringExtra("job_cate_id");
        type = getIntent().getStringExtra("type");
        match_id = getIntent().getStringExtra("match_id");
        tvTitle.setText("选择专业方向");
        imgRightTwo.setText("取消");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // The left title button is relabelled as save/next, and onClick routes it to refer().
        imgCancel.setText("保存/下一步");
        mainPresenter = new MainPresenter();
        modifyKeyPerenter = new ModifyKeyPerenter();
        initListener();
    }

    @Override
    public void initData() {
        // The list handed to PickerUtils.getAreaDatas is the one the adapter and refer() read
        // later. The handler adds nothing beyond super, so rows bound while the list is still
        // empty fall back to their plain names through the size checks.
        areaBeans = new ArrayList<>();
        int match_cate_id = Integer.parseInt(job_cate_id);
        mainPresenter.getMatch(match_cate_id, this);
        PickerUtils.getAreaDatas(this, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        }, areaBeans);
    }

    private void initListener() {
        imgCancel.setOnClickListener(this);
        imgRightTwo.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields through ModifyKeyActivity$$ViewInjector.
        ButterKnife.inject(this);

    }

    @Override
    public void onSuccess(String message) {
        showToast("修改成功");
        finish();
    }

    @Override
    public void onError(String e) {
        showToast(e);
    }

    /**
     * Null until onGetMathcs runs, and refer() returns early in that case. Entry i always matches
     * group i of the adapter's data.
     */
    MyArrayList<SelectedMatchs> selectedMatchs;

    @Override
    public void onGetMathcs(List<GetMatchsResult.PMatchInfo> pMatchInfos) {
        rvMatchs.setLayoutManager(new LinearLayoutManager(this));
        MatchAdapter matchAdapter = new MatchAdapter(this, R.layout.item_parent_match, pMatchInfos);
        rvMatchs.setAdapter(matchAdapter);

        selectedMatchs = new MyArrayList<>();
        for (int i = 0; i < pMatchInfos.size(); i++) {
            // Every group gets an entry keyed by its own key, including the area group, so refer()
            // emits one map entry per group.
            selectedMatchs.add(new SelectedMatchs(pMatchInfos.get(i).getKey()));
            GetMatchsResult.CMatchInfo cMatchInfo = new GetMatchsResult().new CMatchInfo();
            // The last group's real children are discarded. The ids "110000" and "110101" are what
            // the click handler matches to open the province and the city picker.
            if (i == pMatchInfos.size() - 1) {
                cMatchInfo.setName("工作地区");
                ArrayList<GetMatchsResult.CMatchInfo> cMatchInfos = new ArrayList<>();
                cMatchInfos.add(new GetMatchsResult().new CMatchInfo("110000", "北京"));
                cMatchInfos.add(new GetMatchsResult().new CMatchInfo("110101", "东城区"));
                pMatchInfos.get(i).setSon_data(cMatchInfos);
            } else {
                cMatchInfo.setName(pMatchInfos.get(i).getName());
                try {
                    // Preselects the first real child of each non-area group. If son_data is null
                    // or empty the exception is swallowed and that group simply starts with
                    // nothing selected.
                    selectedMatchs.get(i).list.add(pMatchInfos.get(i).getSon_data().get(0).getSon_id());
                } catch (Exception e1) {

                }
            }
            // Encodes the group index for CMatchAdapter: i = 3 gives "03", i = 12 gives "12", and
            // Integer.valueOf parses both back to 3 and 12.
            cMatchInfo.setSon_id(i <= 9 ? "0" + i : "" + i);
            // Inserting at 0 shifts the real children to positions 1 and up; CMatchAdapter treats
            // position 0 as the disabled header.
            pMatchInfos.get(i).getSon_data().add(0, cMatchInfo);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                refer();
                break;
            case R.id.img_right_two:
                finish();
                break;
        }
    }

    /**
     * Each non-area group is sent as the toString() of its selected id list. The area group is
     * sent as a single id: the chosen city's son_id when the chosen province has sub-areas,
     * otherwise the province's own son_id.
     */
    private void refer() {
        //选中
        if (selectedMatchs == null) return;
        HashMap<String, String> hashMap = new HashMap<>();
        // addressMissing ends up reflecting only the last pass of the loop. It is false only when the
        // last group (area) has a selection, because earlier groups never clear it. So the request
        // is sent only once an area has been chosen.
        boolean addressMissing = true;
        for (int i = 0; i < selectedMatchs.size(); i++) {
            if (i == selectedMatchs.size() - 1 && selectedMatchs.get(i).list.size() > 0) {
                //最后一项，选择地图
                List<AreaBean> data = areaBeans.get(selectProvince).getData();
                // For example, a province whose getData() is empty sends its own son_id, while one
                // with cities sends data.get(selectCity)'s son_id.
                if (data.size() > 0) {
                    hashMap.put(selectedMatchs.get(i).key, data.get(selectCity).getSon_id());
                } else {
                    hashMap.put(selectedMatchs.get(i).key, areaBeans.get(selectProvince).getSon_id());
                }
                addressMissing = false;
            } else {
                hashMap.put(selectedMatchs.get(i).key, selectedMatchs.get(i).list.toString());
                if (selectedMatchs.get(i).list.size() > 0) addressMissing = true;
            }
        }

        if (addressMissing) {
            showToast("请选择地址");
        }else {
            // Besides the map, the request carries the type and match_id read from the intent;
            // onSuccess toasts and closes the screen, and onError shows the message.
            modifyKeyPerenter.modifykey(type, match_id, hashMap, this);
        }

    }


    /**
     * key is the group's key used in the submitted map, and list holds the son_ids currently
     * selected in that group.
     */
    class SelectedMatchs {
        //匹配的父id
        public String key;
        //选中的子id
        public MyArrayList<String> list;

        public SelectedMatchs(String id) {
            this.key = id;
            list = new MyArrayList<>();
        }
    }

    /**
     * Binds one row per group: a title plus a nested four-column grid of that group's children.
     * The grid cannot scroll on its own, so only the outer list scrolls.
     */
    private class MatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.PMatchInfo> {
        public MatchAdapter(Context context, int layoutId, List<GetMatchsResult.PMatchInfo> datas) {
            super(context, layoutId, datas);
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo pMatchInfo, int position) {
            RecyclerView rvCMatch = holder.getView(R.id.rv_p_match);
            TextView tvTitle = holder.getView(R.id.tv_title);
            rvCMatch.setLayoutManager(new GridLayoutManager(mContext, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvCMatch.setAdapter(new CMatchAdapter(mContext, R.layout.item_child_match, pMatchInfo.getSon_data()));

            // Only the last row gets 50dp of bottom padding, converted to pixels with
            // DensityUtils.
            if (position == getItemCount() - 1) {
                rvCMatch.setPadding(0, 0, 0, DensityUtils.dp2px(BaseApplication.getInstance(), 50));
            } else {
                rvCMatch.setPadding(0, 0, 0, 0);
            }

            // This is the "type" stored in SPUtils, not the intent extra held in the type field.
            // It chooses the section titles shown above rows 0 and 4; all other rows hide the
            // title.
            String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
            if (type.equals("1")) {
                if (position == 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("我的状态");
                } else if (position == 4) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("我的期望");
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            } else {

                if (position == 0) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("要求");
                } else if (position == 4) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("提供");
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.PMatchInfo pMatchInfo) {

        }
    }

    /**
     * Shows the children of one group. pIndex links every click back to
     * selectedMatchs.get(pIndex).
     */
    class CMatchAdapter extends CommonRecyclerAdapter<GetMatchsResult.CMatchInfo> {
        int pIndex = 0;

        public CMatchAdapter(Context context, int layoutId, List<GetMatchsResult.CMatchInfo> datas) {
            super(context, layoutId, datas);
            // Needs a non-empty list whose first item is the header added in onGetMathcs, since
            // its son_id is parsed as the group index.
            pIndex = Integer.valueOf(datas.get(0).getSon_id());
        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo cMatchInfo) {

        }

        @Override
        public void convert(ViewHolder holder, GetMatchsResult.CMatchInfo cMatchInfo, int position) {
            Log.d("wyblog", "convert: " + pIndex + "  position: " + position);
            // Recycled holders may still be selected from an earlier bind, so selection is cleared
            // first and then set only from selectedMatchs.
            holder.itemView.setSelected(false);
            if (position == 0) {
                holder.itemView.setEnabled(false);
                ((TextView) holder.itemView).setText(Integer.parseInt(cMatchInfo.getSon_id()) + 1 + cMatchInfo.getName());

                holder.itemView.setBackgroundResource(R.drawable.item_match_gray);

            } else {
                Log.d("wyblog", "else");
                holder.itemView.setEnabled(true);
                // Selection is derived only from the group's id list, so redrawing after a change
                // keeps the highlight in step with what refer() will send.
                if (selectedMatchs.get(pIndex).list.contains(cMatchInfo.getSon_id())) {
                    holder.itemView.setSelected(true);
                    Log.d("wyblog", "selected");
                }

                // In the area group, position 1 shows the chosen province's name and any later
                // position shows the chosen city's name. If that province has no city list or
                // selectCity is out of range, the name is blank.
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
                    holder.setText(cMatchInfo.getName(), R.id.tv_name);
                }

                holder.itemView.setOnClickListener(v -> {
                    if (pIndex != 10) {
                        if (selectedMatchs.get(pIndex).list.contains(cMatchInfo.getSon_id())) {
                            selectedMatchs.get(pIndex).list.remove(cMatchInfo.getSon_id());
                            holder.itemView.setSelected(false);
                        } else {
                            //是否允许多选

                            String type = SPUtils.getInstance(BaseApplication.getInstance()).getValue("type", "");
                            if (type.equals("1")) {
                                if (pIndex == 2) {
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                } else if (pIndex == 3) {
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                } else if (pIndex == 4) {
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                } else {
                                    //多选
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                    holder.itemView.setSelected(true);
                                }
                                // Redrawing the whole grid removes the highlight from an item that
                                // a single-choice tap just replaced.
                                notifyDataSetChanged();


                            } else {
                                if (pIndex == 0) {
                                    holder.itemView.setSelected(true);
                                    //多选
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                } else if (pIndex == 1) {
                                    holder.itemView.setSelected(true);
                                    //多选
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                } else if (pIndex == 5) {
                                    holder.itemView.setSelected(true);
                                    //多选
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                } else {
                                    //单选中
                                    selectedMatchs.get(pIndex).list.clear();
                                    selectedMatchs.get(pIndex).list.add(cMatchInfo.getSon_id());
                                }
                                notifyDataSetChanged();
                            }


                        }
                    } else {
                        // After a province is picked, the first pick seeds the group's list with
                        // both fixed ids so refer() sees an area as chosen. The city resets to the
                        // province's first entry, and the city item at position + 1 is redrawn to
                        // show it.
                        if (cMatchInfo.getSon_id().equals("110000") && areaBeans.size() > 0) {
                            PickerUtils.showAreaPop(BaseApplication.getInstance(), holder.itemView, selectProvince, areaBeans, index -> {
                                selectProvince = index;
                                if (selectedMatchs.get(pIndex).list.size() == 0) {
                                    selectedMatchs.get(pIndex).list.add("110000");
                                    selectedMatchs.get(pIndex).list.add("110101");
                                }

                                holder.itemView.setSelected(true);
                                holder.setText(areaBeans.get(selectProvince).getName(), R.id.tv_name);
                                selectCity = 0;
                                notifyItemChanged(position + 1);
                            });
                        }

                        if (cMatchInfo.getSon_id().equals("110101") && areaBeans.size() > 0) {
                            // The city popup lists the chosen province's getData(); the pick is
                            // stored in selectCity and the province item at position - 1 is
                            // redrawn.
                            PickerUtils.showAreaPop(BaseApplication.getInstance(), holder.itemView, selectCity, areaBeans.get(selectProvince).getData(), index -> {
                                selectCity = index;
                                if (selectedMatchs.get(pIndex).list.size() == 0) {
                                    selectedMatchs.get(pIndex).list.add("110000");
                                    selectedMatchs.get(pIndex).list.add("110101");
                                }

                                holder.itemView.setSelected(true);
                                holder.setText(areaBeans.get(selectProvince).getData().get(selectCity).getName(), R.id.tv_name);
                                notifyItemChanged(position - 1);
                            });
                        }
                    }

                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts every item, including the header at position 0.
            return mDatas.size();
        }
    }
}
