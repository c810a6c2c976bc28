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

/**
 * Screen listing a user's VIP memberships and offering four purchasable plans, read from the
 * "vips" list by fixed position. Index 0 is the headline plan, shown twice (the small recharge
 * button and the large "open now" button); indices 1, 2 and 3 fill the three smaller plan cards.
 */
public class CvipActivity extends BaseActivity implements View.OnClickListener, VipDetailView {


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
    TextView tvLlb;
    ImageView llbImg;
    TextView monthStudyb;
    TextView tvStudyName;
    TextView tvXxb;
    ImageView xxbImg;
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
    private VipModel vipModel;
    /**
     * Null until the first successful detail response arrives. The click handlers read it by fixed
     * positions 0 to 3 and ignore a tap whose plan has not loaded.
     */
    private List<VipDetailResult.DataBean.VipsBean> vips;
    private String vipid;
    private double money;
    private String typeName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cvip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only wires click listeners. The view fields must already be bound by the injector before
     * this runs, or every call here hits null.
     */
    @Override
    protected void initView() {
        cancelLl.setOnClickListener(this);
        rechargeIv.setOnClickListener(this);
        ygbImg.setOnClickListener(this);
        llbImg.setOnClickListener(this);
        xxbImg.setOnClickListener(this);
        bigOpenNow.setOnClickListener(this);


    }

    /**
     * Creates a new VipModel on every call. Because onResume calls this too, each return to the
     * screen issues a fresh detail request.
     */
    @Override
    protected void initData() {
        vipModel = new VipModel();
        vipModel.GetVipDetail(this);
    }

    @Override
    public void onClick(View v) {
        // Each purchase case copies one plan's id, price and name into the fields, then hands them
        // to rechargeVip. The price string must parse as a double, so a value like "98.00" works
        // but an empty string throws NumberFormatException. A tap is ignored until its plan has
        // loaded (before the details load, after loading failed, or when fewer plans came).
        int plan = v.getId() == R.id.ygb_img ? 1 : v.getId() == R.id.llb_img ? 2 : v.getId() == R.id.xxb_img ? 3 : 0;
        if (v.getId() != R.id.cancel_ll && (vips == null || vips.size() <= plan)) return;
        switch (v.getId()) {
            case R.id.cancel_ll:
                finish();
                break;
            case R.id.recharge_iv:
                vipid = vips.get(0).getVip_id();
                money = Double.parseDouble(vips.get(0).getPrice());
                typeName = vips.get(0).getName();
                rechargeVip(money, vipid, typeName);
                break;
            case R.id.ygb_img:
                vipid = vips.get(1).getVip_id();
                money = Double.parseDouble(vips.get(1).getPrice());
                typeName = vips.get(1).getName();
                rechargeVip(money, vipid, typeName);
                break;
            case R.id.llb_img:
                vipid = vips.get(2).getVip_id();
                money = Double.parseDouble(vips.get(2).getPrice());
                typeName = vips.get(2).getName();
                rechargeVip(money, vipid, typeName);
                break;
            case R.id.xxb_img:
                vipid = vips.get(3).getVip_id();
                money = Double.parseDouble(vips.get(3).getPrice());
                typeName = vips.get(3).getName();
                rechargeVip(money, vipid, typeName);
                break;
            // Buys the same plan as the recharge button (index 0); only the assignment order
            // differs.
            case R.id.big_open_now:
                money = Double.parseDouble(vips.get(0).getPrice());
                vipid = vips.get(0).getVip_id();
                typeName = vips.get(0).getName();
                rechargeVip(money, vipid, typeName);
                break;
            default:
                break;
        }
    }

    /**
     * Starts the payment screen with "paytype" fixed to "1". The price goes as a double extra
     * under "money" and the plan id under "payid"; these keys must match what PayActivity reads.
     */
    private void rechargeVip(double money, String vipid, String typeName) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("paytype", "1");
        intent.putExtra("money", money);
        intent.putExtra("payid", vipid);
        intent.putExtra("typename", typeName);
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

    private static String wholePart(String price) {
        int dot = price.indexOf(".");
        return dot < 0 ? price : price.substring(0, dot);
    }

    /**
     * Rebuilds the adapter and layout manager on every response, replacing whatever list was shown
     * before.
     */
    @Override
    public void onVipDetailSuccess(VipDetailResult entity) {
        VipDetailResult.DataBean data = entity.getData();
        DrawableUtil.loadCircleWrite(data.getHead_img(), imgHead);
        name.setText(data.getNickname());
        List<VipDetailResult.DataBean.UserVipsBean> user_vips = data.getUser_vips();
        vips = data.getVips();

        VipBoxAdapter vipBoxAdapter = new VipBoxAdapter(0);
        recyVip.setLayoutManager(new LinearLayoutManager(CvipActivity.this));
        recyVip.setAdapter(vipBoxAdapter);
        vipBoxAdapter.setNewData(user_vips);

        // Indices 0 to 3 are read, so each plan is shown only when the server returned it.
        if (vips != null && !vips.isEmpty()) {
            tv.setText(vips.get(0).getName());
            worthPrice.setText(vips.get(0).getRemark());
            // Shows the price up to the first dot, so "98.00" displays as "98". A price without a
            // dot is shown whole.
            tvMoney.setText(wholePart(vips.get(0).getPrice()));
            tvDesc.setText(vips.get(0).getDesc());

            // Each plan's button shows the renewal image when the user already holds that plan,
            // and the open image otherwise. Index 0 also switches the large button.
            if (vips.get(0).isIs_open()) {
                rechargeIv.setImageResource(R.drawable.renewal_now);
                bigOpenNow.setImageResource(R.drawable.renewal_now_big);
            } else {
                rechargeIv.setImageResource(R.drawable.open_icon);
                bigOpenNow.setImageResource(R.drawable.vip_open_now);
            }
        }
        showPlan(1, monthYgb, tvYgbName, tvYgb, ygbImg);
        showPlan(2, monthRedb, tvRedName, tvLlb, llbImg);
        showPlan(3, monthStudyb, tvStudyName, tvXxb, xxbImg);
    }

    /**
     * Errors and empty data leave the screen as it was. Any previously loaded plans stay in
     * "vips", so their buttons keep working.
     */
    @Override
    public void onVipDetailError(String message) {

    }

    @Override
    public void onNoVipData() {

    }

    /**
     * Reloads after returning from PayActivity so open or renewal states reflect a purchase just
     * made. On first start it also runs after initData, so two requests go out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
