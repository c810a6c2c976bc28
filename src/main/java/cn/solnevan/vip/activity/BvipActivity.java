/*
 * Shows the user's VIP status and the plans on offer, and starts payment for a chosen plan.
 * initData asks VipModel for the details, with this activity as the VipDetailView.
 * onVipDetailSuccess fills the header, the held-plan list through VipBoxAdapter, and the plan
 * boxes, and keeps the offered plans in vips. A tap reads vips by position, 0 for the main card
 * and 1 to 3 for the smaller boxes, and passes that plan's id, price and name to PayActivity.
 * initData runs again on every onResume.
 */
package cn.solnevan.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.vip.VipBoxAdapter;
import cn.solnevan.vip.model.VipModel;
import cn.solnevan.vip.result.VipDetailResult;
import cn.solnevan.vip.view.VipDetailView;

import java.util.List;

public class BvipActivity extends BaseActivity implements View.OnClickListener, VipDetailView {
    ImageView imgCancel;
    LinearLayout cancelLl;
    ImageView imgHead;
    TextView name;
    RecyclerView recyVip;
    RelativeLayout rlHead;
    ImageView iv;
    ImageView iv1;
    TextView tv;
    TextView worthPrice;
    ImageView rechargeIv;
    TextView tvMoney;
    LinearLayout rlMoney;
    View line;
    CardView cardVip;
    TextView monthYgb;
    TextView tvYgbName;
    TextView tvYgb;
    ImageView ygbImg;
    TextView monthRedb;
    TextView tvRedName;
    TextView tvXxb;
    ImageView xxbImg;
    TextView monthZpb;
    TextView tvZpbName;
    TextView tvZpb;
    ImageView zpbImg;
    LinearLayout llBao;
    View line1;
    ImageView img1;
    TextView tv1;
    TextView tv2;
    ImageView img2;
    TextView tv3;
    View line2;
    ImageView imgh1;
    TextView tvh1;
    TextView tvHonDetail;
    View line3;
    ImageView imgxx1;
    TextView tvxx1;
    CardView longCard;
    ImageView bigOpenNow;
    TextView tvDesc;
    /**
     * A new instance is created on every initData call, so each resume uses a fresh model.
     */
    private VipModel vipModel;
    /**
     * Null until the first successful load. Position 0 feeds the main card and the two large
     * buttons; positions 1 to 3 feed the three smaller boxes.
     */
    private List<VipDetailResult.DataBean.VipsBean> vips;
    /**
     * vipid, money and typeName hold the plan chosen by the last tap. They are overwritten before
     * each call to rechargeVip.
     */
    private String vipid;
    private double money;
    private String typeName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that BvipActivity$$ViewInjector requires, or binding
        // fails.
        return R.layout.activity_bvip;
    }


    /**
     * Six views get this activity as their click listener: the cancel area and five plan buttons.
     * onClick handles only these ids.
     */
    @Override
    protected void initView() {
        cancelLl.setOnClickListener(this);
        rechargeIv.setOnClickListener(this);
        ygbImg.setOnClickListener(this);
        xxbImg.setOnClickListener(this);
        bigOpenNow.setOnClickListener(this);
        zpbImg.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        vipModel = new VipModel();
        vipModel.GetVipDetail(this);

    }

    @Override
    public void onClick(View v) {
        // Every plan button reads vips by a fixed index, so a tap is ignored until its plan has
        // loaded (before the details load, after loading failed, or when fewer plans came).
        int plan = v.getId() == R.id.ygb_img ? 1 : v.getId() == R.id.xxb_img ? 2 : v.getId() == R.id.zpb_img ? 3 : 0;
        // The plan number is the smallest list size minus one that the tap needs. A tap on zpb_img
        // maps to plan 3 and needs at least 4 entries. recharge_iv and big_open_now map to 0 and
        // need only 1. cancel_ll is exempt, so closing always works.
        if (v.getId() != R.id.cancel_ll && (vips == null || vips.size() <= plan)) return;
        switch (v.getId()){
            case R.id.cancel_ll:
                finish();
                break;
            case R.id.recharge_iv:
                vipid = vips.get(0).getVip_id();
                // Double.parseDouble throws NumberFormatException if the price text is not a
                // number.
                money = Double.parseDouble(vips.get(0).getPrice());
                typeName = vips.get(0).getName();
                rechargeVip(money,vipid,typeName);

                break;
            case R.id.ygb_img:
                vipid = vips.get(1).getVip_id();
                money = Double.parseDouble(vips.get(1).getPrice());
                typeName = vips.get(1).getName();
                rechargeVip(money,vipid,typeName);
                break;
            case R.id.xxb_img:
                vipid = vips.get(2).getVip_id();
                money = Double.parseDouble(vips.get(2).getPrice());
                typeName = vips.get(2).getName();
                rechargeVip(money,vipid,typeName);
                break;
            case R.id.zpb_img:
                vipid = vips.get(3).getVip_id();
                money = Double.parseDouble(vips.get(3).getPrice());
                typeName = vips.get(3).getName();
                rechargeVip(money,vipid,typeName);
                break;
            case R.id.big_open_now:
                // Starts the same payment as recharge_iv, with the same plan 0; only the order of
                // the field reads differs.
                money = Double.parseDouble(vips.get(0).getPrice());
                vipid = vips.get(0).getVip_id();
                typeName = vips.get(0).getName();
                rechargeVip(money,vipid,typeName);
                break;
        }
    }

    /**
     * Passes the plan to PayActivity as extras. paytype is the string "1", money is a double
     * extra, payid is the plan id and typename is the plan name. The receiver must read money with
     * the double getter.
     */
    private void rechargeVip(double money, String vipid, String typeName) {
        Intent intent=new Intent(BvipActivity.this, PayActivity.class);
        intent.putExtra("paytype","1");
        intent.putExtra("money",money);
        intent.putExtra("payid",vipid);
        intent.putExtra("typename",typeName);
        startActivity(intent);
    }

    /**
     * Fills one of the smaller plan boxes when the server returned plan i: the month count with
     * the "月" suffix (3 becomes "3月"), the name, the whole price, and the renewal image when the
     * plan is held or the open image otherwise.
     */
    private void showPlan(int i, TextView month, TextView name, TextView price, ImageView button) {
        if (vips == null || vips.size() <= i) {
            return;
        }
        month.setText(vips.get(i).getMonth() + "月");
        name.setText(vips.get(i).getName());
        price.setText(wholePart(vips.get(i).getPrice()));
        button.setImageResource(vips.get(i).isIs_open() ? R.drawable.renewal_now : R.drawable.open_icon);
    }

    /**
     * Returns the text before the first dot, or the whole string if it has no dot. For example,
     * "12.5.0" gives "12" and ".50" gives an empty string. A null price throws
     * NullPointerException.
     */
    private static String wholePart(String price) {
        int dot = price.indexOf(".");
        return dot < 0 ? price : price.substring(0, dot);
    }

    @Override
    public void onVipDetailSuccess(VipDetailResult result) {
        // data must be non-null, because the head image, nickname, held plans and offered plans
        // are all read from it.
        VipDetailResult.DataBean data = result.getData();
        DrawableUtil.loadCircleWrite(data.getHead_img(),imgHead);
        name.setText(data.getNickname());
        List<VipDetailResult.DataBean.UserVipsBean> user_vips = data.getUser_vips();
        // Kept in the field so that onClick reads the same list that the boxes display.
        vips = data.getVips();
        // A new adapter and layout manager are set on each success. Because initData runs again on
        // every resume, the held-plan list is rebuilt each time the screen returns.
        VipBoxAdapter vipBoxAdapter = new VipBoxAdapter(0);
        recyVip.setLayoutManager(new LinearLayoutManager(this));
        recyVip.setAdapter(vipBoxAdapter);
        vipBoxAdapter.setNewData(user_vips);
        // Indices 0 to 3 are read, so each plan is shown only when the server returned it.
        if (vips!=null&&!vips.isEmpty()){

            worthPrice.setText(vips.get(0).getRemark());
            // The price is cut at the first dot to show whole units, for example "198.00" becomes
            // "198". A price with no dot is shown whole.
            tvMoney.setText(wholePart(vips.get(0).getPrice()));
            tv.setText(vips.get(0).getName());
            tvDesc.setText(vips.get(0).getDesc());

            // Plan 0's open flag picks the renewal images for both of its buttons, and the open
            // images otherwise.
            if (vips.get(0).isIs_open()){
                rechargeIv.setImageResource(R.drawable.renewal_now);
                bigOpenNow.setImageResource(R.drawable.renewal_now_big);
            }else {
                rechargeIv.setImageResource(R.drawable.open_icon);
                bigOpenNow.setImageResource(R.drawable.vip_open_now);
            }
        }
        // Each box is filled only if its plan index exists. A box whose plan is missing keeps its
        // layout defaults, and its button tap is ignored by onClick.
        showPlan(1, monthYgb, tvYgbName, tvYgb, ygbImg);
        showPlan(2, monthRedb, tvRedName, tvXxb, xxbImg);
        showPlan(3, monthZpb, tvZpbName, tvZpb, zpbImg);
    }

    /**
     * Errors and the no-data case leave the screen and vips unchanged. If no plans have ever
     * loaded, every plan button stays inactive.
     */
    @Override
    public void onVipDetailError(String error) {

    }

    @Override
    public void onNoVipData() {

    }


    /**
     * Calls initData on every resume. This creates a new VipModel and asks again for the details,
     * which refreshes the screen after returning, for example from PayActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
