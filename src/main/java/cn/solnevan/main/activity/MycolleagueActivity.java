/*
 * Shows the user's colleagues and pending colleague applications in two five-column grids. It also
 * lets an admin remove colleagues, a non-admin ask to become admin, and anyone leave the company.
 * Presenter callbacks drive the screen: onCollSuccess fills both adapters, keeps b_id for the
 * invite screen and picks which controls appear from the admin flag and the colleague count. A
 * successful delete or admin request calls initData again, as does onResume, so the grids are
 * always rebuilt from a fresh fetch. Leaving goes through a confirm dialog, and the removal
 * callbacks wipe the stored session values and restart at LoginActivity in a new task.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.stack.AppManager;
import cn.caltezo.utils.SPUtils;
import cn.jpush.android.api.JPushInterface;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.longconnection.WebSocketService;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.adapter.MyColleagueAdapter;
import cn.solnevan.main.adapter.NewCollapplyAdapter;
import cn.solnevan.main.presenter.MyColleaguePerenter;
import cn.solnevan.main.result.ColleagueResult;
import cn.solnevan.main.result.ToBeAdminResult;
import cn.solnevan.main.view.MyColleagueView;
import cn.solnevan.main.view.ToBeAdminView;
import cn.solnevan.my.presenter.MyPresenter;
import cn.solnevan.my.view.LogRemoveView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

public class MycolleagueActivity extends BaseActivity implements MyColleagueView, View.OnClickListener, EmptyView, ToBeAdminView, LogRemoveView {

    RecyclerView myCollRecy;
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    private MyColleaguePerenter myColleaguePerenter;
    private NewCollapplyAdapter newCollapplyAdapter;
    RecyclerView myNewcollRecy;
    private MyColleagueAdapter myColleagueAdapter;
    LinearLayout llLine;
    /**
     * Company id from the latest successful fetch, forwarded to CodeActivity from the invite row;
     * it is null until the first fetch returns.
     */
    private String b_id;
    RelativeLayout rlLine;
    RelativeLayout rlChange;
    TextView imgRightFore;
    RelativeLayout applicationAdm;
    /**
     * Taken from the launching intent's "name" extra in initView and passed through unchanged to
     * CodeActivity.
     */
    private String name;

    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * Flipped between the two constants above by the delete icon; the adapter is told the same
     * value on each flip.
     */
    private int mEditMode = MYLIVE_MODE_CHECK; // 当前是否是编辑模式
    /**
     * Kept in a field so the logout confirm lambda can dismiss the dialog it belongs to.
     */
    private CommonDialog commonDialog;
    private MyPresenter myPresenter;
    /**
     * Not bound by the view injector, so it stays null until initView looks it up with
     * findViewById.
     */
    private RelativeLayout out_com;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycolleague;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的同事");
        imgCancel.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50, imgCancel,0);
        DrawableUtil.toDrable(R.drawable.new_delete_bg,0,0,50,50, imgRightTwo,0);

        imgRightTwo.setOnClickListener(this);
        rlLine.setOnClickListener(this);
        applicationAdm.setOnClickListener(this);

        // The adapters must exist before any fetch result arrives, because onCollSuccess calls
        // setNewData on both.
        initAdapter();

        // Both grids have nested scrolling and focus turned off, so they neither take focus nor
        // scroll apart from their parent.
        myCollRecy.setNestedScrollingEnabled(false);
        myCollRecy.setFocusable(false);
        myCollRecy.setFocusableInTouchMode(false);
        myNewcollRecy.setNestedScrollingEnabled(false);
        myNewcollRecy.setFocusable(false);
        myNewcollRecy.setFocusableInTouchMode(false);
        name = getIntent().getStringExtra("name");
        rlChange.setOnClickListener(this);
        out_com = findViewById(R.id.out_com);
        out_com.setOnClickListener(this);

    }

    private void initAdapter() {
        myCollRecy.setLayoutManager(new GridLayoutManager(this, 5));
        myNewcollRecy.setLayoutManager(new GridLayoutManager(this, 5));
        newCollapplyAdapter = new NewCollapplyAdapter(0);
        myColleagueAdapter = new MyColleagueAdapter(0);
        myCollRecy.setAdapter(myColleagueAdapter);
        myNewcollRecy.setAdapter(newCollapplyAdapter);
    }

    /**
     * Runs on first load, on every onResume and after each successful change. Each run replaces
     * both presenter instances before requesting the colleague list again.
     */
    @Override
    public void initData() {
        myPresenter = new MyPresenter();
        myColleaguePerenter = new MyColleaguePerenter();
        myColleaguePerenter.getMyColl(this);


    }

    // 初始化数据
    @Override
    public void onCollSuccess(ColleagueResult result) {
        ColleagueResult.DataBean data = result.getData();
        List<ColleagueResult.DataBean.MyColleagueBean> my_colleague = data.getMy_colleague();
        List<ColleagueResult.DataBean.NewColleagueApplyBean> new_colleague_apply = data.getNew_colleague_apply();
        b_id = data.getB_id();
        String is_b_admin = data.getIs_b_admin();

        // Hidden first, then shown again below only if there are applications.
        llLine.setVisibility(View.GONE);
        // 添加同事的列表展示
        myColleagueAdapter.setNewData(my_colleague);
        // 接受邀请的展示
        newCollapplyAdapter.setNewData(new_colleague_apply);
        // An admin ("1") with three colleagues gets the delete toggle, the transfer row and the
        // leave row, and the apply-for-admin row is hidden. A non-admin, or an admin with a single
        // colleague, gets the apply row instead and loses delete and transfer.
        if (is_b_admin.equals("1") && my_colleague.size() > 1) {
            imgRightTwo.setVisibility(View.VISIBLE);
            rlChange.setVisibility(View.VISIBLE);
            out_com.setVisibility(View.VISIBLE);
            applicationAdm.setVisibility(View.GONE);
        } else {
            imgRightTwo.setVisibility(View.GONE);
            rlChange.setVisibility(View.GONE);
            out_com.setVisibility(View.VISIBLE);
            applicationAdm.setVisibility(View.VISIBLE);
        }
        if (new_colleague_apply.size() == 0) {
            llLine.setVisibility(View.GONE);
        } else {
            llLine.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every successful fetch, replacing the earlier ones; the
        // clicked item is read by position when the click happens.
        myColleagueAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ColleagueResult.DataBean.MyColleagueBean item = myColleagueAdapter.getItem(i);
            switch (view.getId()) {
                case R.id.colleague_rl:
                    Intent intent = new Intent(this, OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getUid());
                    // The two grids open different screens, and their "contant" extra differs: "0"
                    // here, "1" for applicants.
                    intent.putExtra("contant", "0");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
                case R.id.delete:
                    // Removal is by uid; on success the onSuccess callback reloads the list, so
                    // the grid is not edited locally.
                    myColleaguePerenter.deleteCompany(item.getUid(), this);
                    break;
            }
        });
        newCollapplyAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ColleagueResult.DataBean.NewColleagueApplyBean item = newCollapplyAdapter.getItem(i);
            switch (view.getId()) {
                case R.id.colleague_rl:
                    Intent intent = new Intent(this, ColleagueapplActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("contant", "1");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Fetch failures are ignored and the grids keep whatever they last showed.
     */
    @Override
    public void onCollError(String msg) {

    }

    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                updata();
                break;
            case R.id.rl_change:
                startActivity(new Intent(this, MyChangeActivity.class));
                break;
            case R.id.rl_line:
                Intent intent = new Intent(this, CodeActivity.class);
                intent.putExtra("b_id", b_id);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.application_adm:
                // 提示申请成为管理员
                CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success onSucTobeAdmin reloads the data and rebuilds the view.
                        myColleaguePerenter.tobeAdmin(MycolleagueActivity.this);
                        commonDialog.dismiss();
                    }
                });
                commonDialog.setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        commonDialog.dismiss();
                    }
                });
                commonDialog.applicationUser();
                break;
            case R.id.out_com:

                Logout();
                break;
        }
    }

    /**
     * On confirm it asks the presenter to log out, deletes the JPush alias with sequence 0, stops
     * WebSocketService and closes the dialog. The switch to the login screen happens later, in a
     * removal callback.
     */
    private void Logout() {

        commonDialog = new CommonDialog(this);
        commonDialog.setOnConfirmListener((View.OnClickListener) view -> {

            myPresenter.Logout(this);
            JPushInterface.deleteAlias(this, 0);
            stopService(new Intent(BaseApplication.getInstance(), WebSocketService.class));
            commonDialog.dismiss();
        }).logoutCom();
    }


    /**
     * Each tap toggles between check (0) and edit (1) and passes the new mode to the colleague
     * adapter.
     */
    private void updata() {
        if (mEditMode == MYLIVE_MODE_CHECK) {
            mEditMode = MYLIVE_MODE_EDIT;
            myColleagueAdapter.setEditMode(MYLIVE_MODE_EDIT);
        } else {
            mEditMode = MYLIVE_MODE_CHECK;
            myColleagueAdapter.setEditMode(MYLIVE_MODE_CHECK);
        }
    }

    /**
     * A success message for a colleague change is shown, then the whole list is fetched again.
     */
    @Override
    public void onSuccess(String msg) {
        showToast(msg);

        initData();
    }

    @Override
    public void onRemoveSus(String msg) {
        showToast("退出公司成功");

        AppManager.getAppManager().AppExit(this);
        getSupportFragmentManager().getFragments().clear();
        SPUtils.getInstance(this).putValue("sp_new_token", "");
        SPUtils.getInstance(this).putValue("type", "");
        SPUtils.getInstance(this).putValue("user_cover", "");
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onRemovein() {
        AppManager.getAppManager().AppExit(this);
        getSupportFragmentManager().getFragments().clear();
        SPUtils.getInstance(this).putValue("sp_new_token", "");
        SPUtils.getInstance(this).putValue("type", "");
        SPUtils.getInstance(this).putValue("user_cover", "");
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onSucTobeAdmin(ToBeAdminResult toBeAdminResult) {
        showToast("申请成功");
        initData();
        initView();
    }

    @Override
    public void onErrorTobeAdmin(String msg) {
        showToast(msg);
    }
}
