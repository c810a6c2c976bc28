/*
 * Shows the list of companies the user has blocked, loads it through MyShieldCPerenter and lets
 * the user unblock an entry or open AddShieldCpActivity to add one. initData creates the presenter
 * and starts the fetch, which reports back through onMyShieldSuccess, onMyShieldError or
 * onMyShieldNo. Each of these stops the swipe spinner. Unblocking goes through a confirm dialog,
 * then the presenter's cancel call, whose result arrives at cancelCompanySuccess or
 * cancelCompanyError. Every onResume and every pull-to-refresh reloads the list.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.main.adapter.MyShieldAdapter;
import cn.solnevan.main.presenter.MyShieldCPerenter;
import cn.solnevan.main.result.CancelComapnyResult;
import cn.solnevan.main.result.MyShieldCPResult;
import cn.solnevan.main.view.CancelCompanyView;
import cn.solnevan.main.view.MyShieldCompanyView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 已屏蔽公司
 */
public class ShieldActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MyShieldCompanyView, CancelCompanyView {
    /**
     * Package-private so ShieldActivity$$ViewInjector can assign them. They stay null until
     * injection has run.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView shieldRecy;
    SwipeRefreshLayout shieldSwp;
    TextView addShieldCompany;
    //屏蔽公司列表的适配器
    private MyShieldAdapter myShieldAdapter;
    //屏蔽公司列表的逻辑
    private MyShieldCPerenter myShieldCPerenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shield;
    }

    @Override
    protected void initView() {
        // The spinner starts on and is switched off only by the three list-result callbacks.
        shieldSwp.setRefreshing(true);
        shieldSwp.setOnRefreshListener(this);
        tvTitle.setText("已屏蔽公司");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        shieldRecy.setLayoutManager(new LinearLayoutManager(this));
        myShieldAdapter = new MyShieldAdapter(0);
        shieldRecy.setAdapter(myShieldAdapter);
        imgCancel.setOnClickListener(this);
        addShieldCompany.setOnClickListener(this);
        //列表item的取消屏蔽点击事件
        myShieldAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is resolved from the adapter position first. Only taps on the child
                // with id delete act on it, and other child ids are ignored.
                MyShieldCPResult.DataBean item = myShieldAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        gotoCancel(item);
                        break;
                }
            }
        });

    }

    //取消屏蔽的确认弹窗
    private CommonDialog shijipoint;

    //取消屏蔽公司
    private void gotoCancel(MyShieldCPResult.DataBean item) {
        shijipoint = new CommonDialog(this);
        // On confirm, the item's b_id goes to the presenter with this activity as the
        // CancelCompanyView callback. This relies on initData having already created
        // myShieldCPerenter.
        shijipoint.setOnConfirmListener(view -> {
            myShieldCPerenter.cancelShieldCompany(item.getB_id(), this);
        });
        shijipoint.cancelShieldCompany();
    }

    @Override
    protected void initData() {
        // A new presenter is built on every call, including each refresh and resume. Later unblock
        // requests therefore go through the most recent instance.
        myShieldCPerenter = new MyShieldCPerenter();
        myShieldCPerenter.getMyShieldCompany(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.add_shield_company:
                startActivity(new Intent(this, AddShieldCpActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onMyShieldSuccess(MyShieldCPResult myShieldCPResult) {
        // The null check keeps a late callback from failing when the swipe layout field has been
        // cleared.
        if (null != shieldSwp) {
            shieldSwp.setRefreshing(false);
        }
        // setNewData replaces the adapter's whole list with the fetched data rather than appending
        // to it.
        List<MyShieldCPResult.DataBean> data = myShieldCPResult.getData();
        myShieldAdapter.setNewData(data);
    }

    @Override
    public void onMyShieldError(String msg) {
        showToast(msg);
        if (null != shieldSwp) {
            shieldSwp.setRefreshing(false);
        }
    }

    @Override
    public void onMyShieldNo() {
        if (null != shieldSwp) {
            shieldSwp.setRefreshing(false);
        }
    }

    @Override
    public void cancelCompanySuccess(CancelComapnyResult cancelComapnyResult) {
        // After a successful unblock, the list is reloaded through initData. initView then runs
        // again, which installs a fresh adapter with its click listener and turns the spinner back
        // on until the reload's callback clears it.
        shijipoint.dismiss();
        showToast("操作成功");
        initData();
        initView();
    }

    @Override
    public void cancelCompanyError(String msg) {
        // The presenter's message is not shown, and the confirm dialog is left open.
        showToast("操作失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because every resume triggers a reload, companies added in AddShieldCpActivity appear
        // when the user returns here.
        onRefresh();
    }
}
