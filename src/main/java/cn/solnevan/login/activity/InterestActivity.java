/*
 * Lets the user pick up to three interest categories from a four-column grid and sends their ids
 * to the server. On the registration path the ids go after a profile upload; when editing they go
 * directly. initView reads the profile values and the mode from the launching intent, and initData
 * asks GuideModel for the categories. onSuccessIn builds the grid and keeps the select list in
 * step with each item's flag. The next button starts the request chain, the callbacks below
 * receive each result, and onsucIc ends the screen and posts a VerbHeadEvent.
 */
package cn.solnevan.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.login.InterestAdapter;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.result.InterestCateResult;
import cn.solnevan.login.result.InterestResult;
import cn.solnevan.login.result.UpuserinfoResult;
import cn.solnevan.login.view.InterestCateView;
import cn.solnevan.login.view.InterestView;
import cn.solnevan.login.view.PostUserInfoView;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.event.VerbHeadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InterestActivity extends BaseActivity implements View.OnClickListener, InterestView, PostUserInfoView, InterestCateView {

    TextView onTv;
    TextView nextTv;
    RecyclerView interestRecy;
    private InterestAdapter interestAdapter;
    private GuideModel guideModel;
    private String nikename;
    private String headimg;
    private String label;
    /**
     * Mode read from the "type" extra. Only "0" takes the registration path, and any other value
     * is treated as editing.
     */
    private String type;//0 注册 1 编辑
    private String sex, position, unit;
    /**
     * Chosen categories, holding the same DataBean objects the adapter shows. It is rebuilt from
     * their flags on every toggle, so it never keeps more than three.
     */
    private List<InterestResult.DataBean> select = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        nextTv.setOnClickListener(this);
        onTv.setOnClickListener(this);
        // All values are plain string extras, and a missing one is null and is passed on as such
        // to postUserInfo. type is dereferenced later, so the launching intent must supply it.
        nikename = getIntent().getStringExtra("nike_name");
        headimg = getIntent().getStringExtra("headimg");
        label = getIntent().getStringExtra("label");
        type = getIntent().getStringExtra("type");
        sex = getIntent().getStringExtra("sex");
        position = getIntent().getStringExtra("position");
        unit = getIntent().getStringExtra("unit");
        getIntent();
    }

    @Override
    protected void initData() {
        guideModel = new GuideModel();
        // This activity is passed as the InterestView that receives the category list or the error
        // message.
        guideModel.getInterest(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.on_tv:

                // The back button only closes the screen, and nothing is sent.
                finish();


                break;
            case R.id.next_tv:
                // On the registration path the category ids are sent from onSuccUf, only after the
                // profile upload succeeds, so both requests run one after the other. The server
                // counts the profile complete only with the interests, so none selected is refused.
                if (type.equals("0")) {
                    if (select.isEmpty()) {
                        showToast("请选择你感兴趣的领域");
                        return;
                    }
                    guideModel.postUserInfo(headimg, nikename, label, sex, unit, position, this);


                } else {
                    // Edit path: the ids are joined with commas in list order, so cate ids 4 and 9
                    // give "4,9". With nothing selected, no request is sent and no message is
                    // shown.
                    StringBuilder ids = new StringBuilder();

                    if (select.size() != 0) {
                        for (int i = 0; i < select.size(); i++) {
                            ids.append(select.get(i).getCate_id());
                            if (i < select.size() - 1) {
                                ids.append(",");
                            }
                        }
                        guideModel.interestCatup(ids.toString(), this);
                    }

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccessIn(InterestResult interestResult) {




        List<InterestResult.DataBean> data = interestResult.getData();

        // Four items per row. The adapter gets the same data list whose flags the listener below
        // changes, so changes show after notifyDataSetChanged.
        interestRecy.setLayoutManager(new GridLayoutManager(this, 4));
        interestAdapter = new InterestAdapter();
        interestRecy.setAdapter(interestAdapter);
        interestAdapter.setDataBeanList(data);
        interestAdapter.setOnItemClickListener((type, view, position) -> {
            // Only click type 11 changes the selection, and every other type is ignored.
            switch (type) {
                case 11:

                    // The tapped item's flag is flipped first, then select is rebuilt from all
                    // flags in list order.
                    if (data.get(position).isSelect()) {
                        data.get(position).setSelect(false);
                    } else {


                        data.get(position).setSelect(true);
                    }
                    select.clear();
                    // Example: items 1, 3 and 5 are flagged and item 2 is tapped, so four are
                    // flagged. When the loop adds the fourth, item 2 is unflagged and removed from
                    // select, which leaves 1, 3 and 5.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isSelect()) {
                            select.add(data.get(i));
                            // On a fourth selection, the item just tapped is unflagged again and
                            // the grid is redrawn.
                            if (select.size() > 3) {

                                data.get(position).setSelect(false);
                                select.remove(data.get(position));
                                showToast("最多只能选三项");
                                interestAdapter.notifyDataSetChanged();
                                return;
                            }

                        }
                    }
                    interestAdapter.notifyDataSetChanged();


                    break;
                default:
                    break;
            }
        });


    }

    @Override
    public void onErorIn(String error) {
        showToast(error);
    }

    @Override
    public void onSuccUf(UpuserinfoResult uploadHeadResult) {
        // Second step of the registration path: the category ids are sent only when at least one
        // item is selected; the click handler lets the registration path through only with one.
        StringBuilder ids = new StringBuilder();

        if (select.size() != 0) {
            for (int i = 0; i < select.size(); i++) {
                ids.append(select.get(i).getCate_id());
                if (i < select.size() - 1) {
                    ids.append(",");
                }
            }
            guideModel.interestCatup(ids.toString(), this);
        }
    }

    @Override
    public void onErrorUf(String error) {

        // A failed profile upload stops the chain before any ids are sent. The message is shown
        // and the selection is kept for another try.
        showToast(error);


    }

    @Override
    public void onsucIc(InterestCateResult interestResult) {
        // Registration opens the main screen, while editing closes this one. The event is posted
        // in both cases.
        if (type.equals("0")) {
            showToast("完善基本信息成功");
            startActivity(new Intent(this, MainAllActivity.class));
        } else {
            showToast("修改感兴趣专业成功");

            finish();
        }
        EventBus.getDefault().post(new VerbHeadEvent("head"));

    }

    @Override
    public void onerrorIc(String error) {

        showToast(error);
    }
}
