/*
 * Shows one service's details and lets the user open or pay for it. initView reads the "name" and
 * "id" extras and wires the close and action buttons. initData asks IntegralPresenter for the
 * detail, which comes back through onSucDe or onSerDe. onSucDe stores the result in data and fills
 * the two grids, the price line and the action button. A tap on the button sends data's service id
 * to openService, and onSucOp then either starts PayActivity with a pay_sn or closes the page.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.GiveServiceAdapter;
import cn.solnevan.my.adapter.MyprivilegeAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.ServiceDelResult;
import cn.solnevan.my.result.ServiceOpenResult;
import cn.solnevan.my.view.OpenServiceView;
import cn.solnevan.my.view.ServiceDetailView;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpaceItemDecoration;
import cn.solnevan.utils.GridSpacingItemDecoration;

import java.util.List;

/**
 * 服务详情
 */
public class SerDelActivity extends BaseActivity implements ServiceDetailView, View.OnClickListener, OpenServiceView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView ivHead;
    ImageView ivOpen;
    TextView tvName;
    TextView tvMoney;
    RecyclerView recyZx;
    TextView tvDese;
    CardView longCard;
    RecyclerView gmzs;
    CardView cardVip;
    TextView tvBt;
    TextView tvZsbt;
    TextView tvNumTime;
    /**
     * Created in initData and reused by gotoPay, so the detail request and the open request both
     * go through the same presenter instance.
     */
    private IntegralPresenter integralPresenter;

    private String id;
    /**
     * Compared with "其他服务" to choose, for free services, between the join/joined wording and the
     * enable/disable wording.
     */
    private String name;
    private MyprivilegeAdapter myprivilegeAdapter;
    private GiveServiceAdapter giveServiceAdapter;
    /**
     * Assigned only in onSucDe; gotoPay and onSucOp read it, so they rely on a detail result
     * having arrived first.
     */
    private ServiceDelResult.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ser_del;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        imgCancel.setOnClickListener(this);
        tvBt.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvTitle.setText("服务详情");
        // Both adapters start empty and receive their lists through setNewData in onSucDe.
        myprivilegeAdapter = new MyprivilegeAdapter(0);
        giveServiceAdapter = new GiveServiceAdapter(0);
    }

    @Override
    protected void initData() {
        integralPresenter = new IntegralPresenter();
        // The presenter reports back through onSucDe or onSerDe, with this activity passed as the
        // view.
        integralPresenter.serviceDetail(id, this);
    }

    @Override
    public void onSucDe(ServiceDelResult serviceDelResult) {
        data = serviceDelResult.getData();
        List<ServiceDelResult.DataBean.GiveServiceBean> giveService = data.getGive_service();
        List<ServiceDelResult.DataBean.PrivilegeBean> privilege = data.getPrivilege();
        DrawableUtil.toRidius(0, data.getIcon(), ivHead, R.drawable.one_icon);
        tvName.setText(data.getName());
        // Both cards start hidden and each is shown only when its own list is non-empty.
        longCard.setVisibility(View.GONE);
        cardVip.setVisibility(View.GONE);
        if (giveService.isEmpty() || giveService.size() == 0) {
            cardVip.setVisibility(View.GONE);
        } else {
            cardVip.setVisibility(View.VISIBLE);
            // Four-column grid for the gift services.
            gmzs.addItemDecoration(new GridSpaceItemDecoration(4, 0).setNoShowSpace(0, 4));
            gmzs.setLayoutManager(new GridLayoutManager(this, 4));
            giveServiceAdapter.setNewData(giveService);
            gmzs.setAdapter(giveServiceAdapter);
        }
        if (privilege.isEmpty() || privilege.size() == 0) {
            longCard.setVisibility(View.GONE);
        } else {
            longCard.setVisibility(View.VISIBLE);
            tvDese.setText(data.getDesc());
            // Three-column grid for the privilege list, with spacing 20.
            recyZx.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
            recyZx.setLayoutManager(new GridLayoutManager(this, 3));
            recyZx.setAdapter(myprivilegeAdapter);
            myprivilegeAdapter.setNewData(privilege);
        }
        // A price of 0 means free, and the button text depends on name and is_open. For example, a
        // free "其他服务" with an empty is_open shows "我要参加" on the yellow background, otherwise "已参加"
        // on gray. tvMoney is left unset here.
        if (data.getPrice() == 0) {
            if (name.equals("其他服务")) {
                if (TextUtils.isEmpty(data.getIs_open())) {
                    tvBt.setText("我要参加");
                    tvBt.setBackgroundResource(R.drawable.yellow_circle_bg);
                } else {
                    tvBt.setText("已参加");
                    tvBt.setBackgroundResource(R.drawable.gray_circle_bg);
                }
            } else {
                if (TextUtils.isEmpty(data.getIs_open())) {
                    tvBt.setText("立即启用");
                    tvBt.setBackgroundResource(R.drawable.yellow_circle_bg);
                } else {
                    tvBt.setText("关闭此功能");
                    tvBt.setBackgroundResource(R.drawable.gray_circle_bg);
                }
            }
        } else {
            // For a paid service, an empty is_open gives the buy count and "立即开通". Otherwise
            // is_open is printed after "有效期至" in orange and the button offers renewal.
            tvMoney.setText("¥" + data.getPrice());
            if (TextUtils.isEmpty(data.getIs_open())) {
                // The stored "type" preference picks the wording: "1" counts users and anything
                // else counts companies. For example, buy_num 12 with type "1" gives "12名用户已购".
                if (SPUtils.getInstance(this).getValue("type", "").equals("1")) {
                    tvNumTime.setText(data.getBuy_num() + "名用户已购");
                } else {
                    tvNumTime.setText(data.getBuy_num() + "家企业已购");
                }
                tvNumTime.setTextColor(Color.parseColor("#737373"));
                tvBt.setText("立即开通");
            } else {
                tvNumTime.setText("有效期至" + data.getIs_open());
                tvNumTime.setTextColor(Color.parseColor("#FF8C27"));
                tvBt.setText("立即续费");
            }
        }
    }

    @Override
    public void onSerDe(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Only the close and action buttons have this activity as their listener.
        switch (v.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.tv_bt:
                gotoPay();
                break;
        }
    }

    private void gotoPay() {
        if (data == null) {
            return;
        }
        // Every path calls openService with data's service id, except a free "其他服务" whose is_open
        // is non-empty, which only shows a toast.
        if (data.getPrice() == 0) {
            if (name.equals("其他服务")) {
                if (TextUtils.isEmpty(data.getIs_open())) {
                    integralPresenter.openService(data.getService_id(), this);
                } else {
                    showToast("已开启此功能");
                }
            } else {
                if (TextUtils.isEmpty(data.getIs_open())) {
                    integralPresenter.openService(data.getService_id(), this);
                } else {
                    integralPresenter.openService(data.getService_id(), this);
                }
            }
        } else {
            if (TextUtils.isEmpty(data.getIs_open())) {
                integralPresenter.openService(data.getService_id(), this);
            } else {
                integralPresenter.openService(data.getService_id(), this);
            }
        }

    }

    /**
     * The parameter holds an open result despite its name. A non-empty pay_sn means payment is
     * needed, so PayActivity gets the service name, pay_sn, price and paytype "9". An empty pay_sn
     * closes the page.
     */
    @Override
    public void onSucOp(ServiceOpenResult serviceDelResult) {
        ServiceOpenResult.DataBean data1 = serviceDelResult.getData();
        if (!TextUtils.isEmpty(data1.getPay_sn())) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("typename", data.getName());
            intent.putExtra("pay_sn", data1.getPay_sn());
            intent.putExtra("money", data.getPrice());
            intent.putExtra("paytype", "9");
            startActivity(intent);
        } else {
            finish();
        }
    }


    /**
     * A failed open shows the message and then closes the page.
     */
    @Override
    public void onErOp(String msg) {
        showToast(msg);
        finish();
    }
}
