/*
 * Lists the members of the item named by the work_id extra and, depending on the status extra,
 * lets the user open a member's profile, remove a member, or assign reward amounts and submit
 * them. initView reads the extras and sets the title and mode; initData fetches the members
 * through CoorModel into data, the same list the adapter shows, so changing an entry's money
 * changes its row directly. In reward mode ("2") amounts come from an even split of price or from
 * a per-row edit dialog whose value returns through process, and confirm_allocation posts the
 * nonzero amounts as JSON via rewardAmount.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.AllCoorUserAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CreateCoorGroupResult;
import cn.solnevan.airport.result.GetCoorPerResult;
import cn.solnevan.airport.result.RemoveCoorPerResult;
import cn.solnevan.airport.result.RewardAmountResult;
import cn.solnevan.airport.result.XtfpMoneyResult;
import cn.solnevan.airport.view.CreateCoorGroupView;
import cn.solnevan.airport.view.GetCoorPerView;
import cn.solnevan.airport.view.RemoveCoorView;
import cn.solnevan.airport.view.RewardAmountView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.video.fragment.EditFragmentVideo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AllCoorUserActivity extends BaseActivity implements View.OnClickListener, GetCoorPerView, CreateCoorGroupView,
        RemoveCoorView, EditFragmentVideo.EditVideoClick, RewardAmountView {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TextView remaining;
    RecyclerView userCoorRecy;
    TextView confirmAllocation;
    private String work_id = "";
    private String status = "";
    private String name = "";
    private String head = "";
    /**
     * Passed along with work_id when the member list is requested.
     */
    private String pepStatu = "";
    private boolean ismy;
    private CoorModel coorModel;
    /**
     * Filled by onSuccessCoorPer and given to the adapter as its data, so edits to these entries
     * show up once the adapter is notified.
     */
    private List<GetCoorPerResult.DataBean> data;
    private List<String> lists = new ArrayList<>();
    private AllCoorUserAdapter allCoorUserAdapter;
    private CommonDialog commonDialog;
    /**
     * Row of the most recent amount-edit tap; process acts on this index.
     */
    private int pos;
    /**
     * Members whose removal was sent, oldest first; each reply removes the oldest wherever it now
     * is.
     */
    private final List<GetCoorPerResult.DataBean> removing = new ArrayList<>();

    /**
     * Total reward, used as the pool for the even split and shown in remaining.
     */
    private double price;

    private XtfpMoneyResult xtfpMoneyResult;

    /**
     * Rebuilt from scratch on each confirm press, then sent to rewardAmount as JSON.
     */
    private List<XtfpMoneyResult.work_users_datas> points;
    private XtfpMoneyResult.work_users_datas points1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        imgCancel.setOnClickListener(this);
        imgRightFore.setOnClickListener(this);
        confirmAllocation.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        work_id = getIntent().getStringExtra("work_id");
        status = getIntent().getStringExtra("status");
        name = getIntent().getStringExtra("name");
        head = getIntent().getStringExtra("head");
        // Double.parseDouble throws on a missing (null) or non-numeric "money" extra, which would
        // stop this method.
        price = Double.parseDouble(getIntent().getStringExtra("money"));
        // The current field value, false at this point, is the default when the extra is absent.
        ismy = getIntent().getBooleanExtra("ismy", ismy);
        pepStatu = getIntent().getStringExtra("ppstatu");
        allCoorUserAdapter = new AllCoorUserAdapter(0);
        LogUtils.debug(pepStatu + "  lklklkl");

        // Both are hidden by default; only status "2" shows them again below.
        confirmAllocation.setVisibility(View.GONE);
        remaining.setVisibility(View.GONE);

        xtfpMoneyResult = new XtfpMoneyResult();
        points = new ArrayList<>();
        points1 = new XtfpMoneyResult.work_users_datas();

        // Any status other than these four leaves the title text as the layout has it.
        switch (status) {
            case "0":
                tvTitle.setText("报名人员");
                break;
            case "1":
                tvTitle.setText("项目成员");
                break;
            case "2":
                tvTitle.setText("设置奖励");
                imgRightFore.setText("剩余奖励均分");
                confirmAllocation.setVisibility(View.VISIBLE);
                remaining.setVisibility(View.VISIBLE);
                // Shows the full price; this label is not changed later when amounts are set.
                remaining.setText("剩余奖金总额：￥" + price);
                break;
            case "4":
                tvTitle.setText("获奖人员");
                imgRightFore.setVisibility(View.GONE);
                confirmAllocation.setVisibility(View.GONE);
                break;

        }
        allCoorUserAdapter.setCoorStates(status);
        userCoorRecy.setLayoutManager(new LinearLayoutManager(this));
        userCoorRecy.setAdapter(allCoorUserAdapter);
        allCoorUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GetCoorPerResult.DataBean dataBean = allCoorUserAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.head:
                    Intent intent = new Intent(this, OtherNewUserActivity.class);
                    intent.putExtra("uid", dataBean.getUid());
                    intent.putExtra("type", dataBean.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.tv_ti_zou:
                    commonDialog = new CommonDialog(this);
                    // Removal is requested only after the user confirms the dialog; the result
                    // arrives at onRemoveSuccess or onErrorRemove.
                    commonDialog.setOnConfirmListener(view1 -> {
                        removing.add(dataBean);
                        coorModel.removeCoor(dataBean.getWork_users_id(), AllCoorUserActivity.this);
                    });
                    commonDialog.tiZouCoor();
                    break;
                case R.id.tv_jine:
                    pos = position;
                    EditFragmentVideo video = new EditFragmentVideo();
                    video.show(getSupportFragmentManager(), "cooredt");
                    Bundle bundle = new Bundle();
                    // The "4" tag is the value process matches before treating the returned text
                    // as this row's amount.
                    bundle.putString("edit", "4");
                    video.setArguments(bundle);
                    break;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_coor_user;
    }

    @Override
    protected void initData() {
        coorModel = new CoorModel();
        // No request is made when work_id is empty, so the list stays blank.
        if (!work_id.isEmpty()) {
            coorModel.geCoorPerson(work_id, pepStatu, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right_fore:
                if (status.equals("2") && data != null) {
                    // Even split of the whole price; 100 among 3 members gives 33.33... each,
                    // replacing any amounts set one by one. With no members the loop does nothing.
                    double mon = price / data.size();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setMoney(mon);
                    }
                    allCoorUserAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.img_cancel:
                finish();
                break;
            case R.id.confirm_allocation:
                points.clear();
                // Only members with a nonzero amount are sent; amounts 50, 0 and 50 give two
                // entries.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getMoney() != 0) {
                        // one entry per rewarded member
                        points1 = new XtfpMoneyResult.work_users_datas();
                        points1.setWork_users_id(data.get(i).getWork_users_id());
                        points1.setMoney(data.get(i).getMoney());
                        points.add(points1);
                    }
                }
                // This local String hides the field data from here to the end of the case.
                String data = new Gson().toJson(points);
                coorModel.rewardAmount(work_id, data, this);
                break;
        }
    }

    @Override
    public void onSuccessCoorPer(GetCoorPerResult succMessage) {
        // Keeps the server list itself, so the adapter and later money edits share one list.
        data = succMessage.getData();
        allCoorUserAdapter.setNewData(data);
        allCoorUserAdapter.setIsmy(ismy);
    }

    @Override
    public void onErrorCoorPer(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onSuccessCoorGroup(CreateCoorGroupResult succMessage) {
        succMessage.getData();

    }

    @Override
    public void onErrorCoorGroup(String errorMsg) {

    }

    @Override
    public void onRemoveSuccess(RemoveCoorPerResult succMessage) {
        showToast("移除用户成功");
        // The dialog stays open until removal succeeds; on failure it stays and only a toast
        // appears.
        commonDialog.dismiss();
        int at = removing.isEmpty() ? -1 : data.indexOf(removing.remove(0));
        if (at >= 0) {
            data.remove(at);
            allCoorUserAdapter.notifyItemRemoved(at);
        }
    }

    @Override
    public void onErrorRemove(String errorMsg) {
        if (!removing.isEmpty()) {
            removing.remove(0);
        }
        showToast(errorMsg);

    }

    @Override
    public void process(String metils, String data) {
        if (metils.equals("4")) {
            // The dialog's text is parsed as the amount for row pos; non-numeric text makes
            // parseDouble throw.
            double k = Double.parseDouble(data);
            this.data.get(pos).setMoney(k);
            allCoorUserAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void sucReward(RewardAmountResult succMessage) {
        showToast("成功");
        // After a successful reward submission the screen closes.
        finish();
    }

    @Override
    public void errorRewar(String errorMsg) {
        showToast(errorMsg);
    }
}
