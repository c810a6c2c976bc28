/*
 * Shows a promotion package for purchase and turns it into an order. initView reads the package
 * id, title, description, original price and sale price from the Intent and fills the page. The
 * user picks promotion content in SelectProActivity, whose result sets ponit_id and the preview.
 * Buying is refused until ponit_id is set; otherwise MediaAllModel posts the order, and on success
 * the returned pay_sn opens PayActivity and this screen closes.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.PostMediaOrderResult;
import cn.solnevan.mediacloud.view.PostMediaOrderView;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;

public class PurchasePackageActivity extends BaseActivity implements View.OnClickListener, PostMediaOrderView {
    private String package_id = "0";
    private String title = "";
    private String desc = "";
    /**
     * Set only from the SelectProActivity result; while it is empty, the buy button shows a prompt
     * instead of ordering.
     */
    private String ponit_id = "";
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private RelativeLayout mRlPro;
    private TextView mTv;
    private ImageView mIvBg;
    private TextView mTvTitleName;
    private ImageView mIv;
    private TextView mTvTitles;
    private TextView mTvMediaNum;
    private TextView mTvPrice;
    private TextView mTvMoney;
    /**
     * Created in initData, so initData must have run before the buy button is tapped.
     */
    private MediaAllModel mediaAllModel;
    private double price = 0;
    private double money = 0;
    private TextView mTvZj;
    private TextView mTvMoneyBuy;
    private TextView mTvBuy;
    private TextView media_protocol;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_package;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        package_id = getIntent().getStringExtra("package_id");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        money = getIntent().getDoubleExtra("money", 0);
        price = getIntent().getDoubleExtra("price", 0);
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mRlPro = findViewById(R.id.rl_pro);
        mTv = findViewById(R.id.tv);
        mIvBg = findViewById(R.id.iv_bg);
        mTvTitleName = findViewById(R.id.tv_title_name);
        mIv = findViewById(R.id.iv);
        mTvTitles = findViewById(R.id.tv_titles);
        mTvMediaNum = findViewById(R.id.tv_media_num);
        mTvPrice = findViewById(R.id.tv_price);
        mTvMoney = findViewById(R.id.tv_money);
        mTvZj = findViewById(R.id.tv_zj);
        mTvMoneyBuy = findViewById(R.id.tv_money_buy);
        mTvBuy = findViewById(R.id.tv_buy);
        media_protocol = findViewById(R.id.media_protocol);
        mTvTitle.setText("购买套餐");
        // The double is concatenated as-is, so a price of 99 shows as "¥99.0", and a missing extra
        // shows "¥0.0".
        mTvPrice.setText("¥" + price);
        mTvTitles.setText(title);
        // OR keeps the existing paint flags and only adds strike-through, marking money as the
        // original price beside the sale price.
        mTvMoney.setPaintFlags(mTvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        mTvMoney.setText("价格" + money);
        mTvMediaNum.setText(desc);
        TextView.OnClickListener listener = this;
        mRlPro.setOnClickListener(listener);
        mTvBuy.setOnClickListener(listener);
        mImgCancel.setOnClickListener(listener);
        media_protocol.setOnClickListener(listener);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        mTvMoneyBuy.setText("¥" + price);
    }

    @Override
    protected void initData() {
        mediaAllModel = new MediaAllModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pro: {
                // Request code 99 ties the returned selection to its case in onActivityResult.
                startActivityForResult(new Intent(this, SelectProActivity.class), 99);
            }
            break;
            case R.id.tv_buy: {
                if (TextUtils.isEmpty(ponit_id)) {
                    showToast("您好您还没有选择宣发内容");
                    return;
                }
                // The reply comes back through sucPostOrder or errorPostOrder, which this activity
                // implements as PostMediaOrderView.
                mediaAllModel.postMediaOrder(false, package_id, "", this);
            }
            break;
            case R.id.media_protocol: {
                Intent intent = new Intent(this,OtherContentActivity.class);
                intent.putExtra("show_type",13);
                startActivity(intent);
            }
            break;
            case R.id.img_cancel: {
                finish();
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 99: {
                // The branch keys on data alone: data is null when SelectProActivity closes
                // without setResult, so the previous choice is kept, while a confirmed choice
                // replaces the name, cover and ponit_id.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String img = data.getStringExtra("img");
                    ponit_id = data.getStringExtra("point_id");
                    mIvBg.setVisibility(View.VISIBLE);
                    DrawableUtil.toRidius(15, img, mIvBg, R.drawable.two_icon);
                    mTvTitleName.setText(name);
                }
            }
        }

    }

    @Override
    public void sucPostOrder(PostMediaOrderResult postMediaOrderResult) {
        showToast("提交订单成功");
        PostMediaOrderResult.DataBean data = postMediaOrderResult.getData();
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("typename", title);
        intent.putExtra("paytype", "11");
        // pay_sn from the server response identifies the order to pay; the amount passed is the
        // sale price, not the struck-through original.
        intent.putExtra("pay_sn", data.getPay_sn());
        intent.putExtra("money", price);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving PayActivity does not
        // return to an order form that has already been submitted.
        finish();
    }

    @Override
    public void errorPostOrder(String msg) {
        // On failure the screen stays open with its current selection, so buy can be tapped again.
        showToast(msg);
    }

}
