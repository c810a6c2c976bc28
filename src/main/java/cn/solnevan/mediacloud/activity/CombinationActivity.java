/*
 * Shows the user's selected media (the cart) with their total price, a list of recommended media,
 * and a picker for the content to promote. initData creates the shared MediaAllModel and requests
 * the cart. sucMediaShopCardtl stores the selected list in meida, totals it into sum and fills
 * both adapters. Adding a recommendation or deleting a selected item goes through the same model,
 * and each success calls initData again, so the screen is always rebuilt from a fresh cart
 * response rather than edited locally. sucPostOrder then reads meida and sum to open the payment
 * screen.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.adapter.CombinationAdapter;
import cn.solnevan.mediacloud.adapter.MediaRecommAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaAddResult;
import cn.solnevan.mediacloud.result.MediaDelResult;
import cn.solnevan.mediacloud.result.MediaShopCarResult;
import cn.solnevan.mediacloud.result.PostMediaOrderResult;
import cn.solnevan.mediacloud.view.MediaAddView;
import cn.solnevan.mediacloud.view.MediaDelView;
import cn.solnevan.mediacloud.view.MediaShopCarView;
import cn.solnevan.mediacloud.view.PostMediaOrderView;
import cn.solnevan.my.activity.OtherContentActivity;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Acts as the callback target for four model requests (cart detail, add, delete, post order) as
 * well as for its own clicks.
 */
public class CombinationActivity extends BaseActivity implements MediaShopCarView, View.OnClickListener, MediaAddView, MediaDelView, PostMediaOrderView {

    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RelativeLayout mRlPro;
    private TextView mTv;
    private ImageView mIvBg;
    private TextView mTvTitleName;
    private TextView mTvMt;
    private RecyclerView mRecySelect;
    private RecyclerView mRecyAnymore;
    private TextView mTvs;
    private TextView mTvPrcie;
    private TextView mTvBuy;
    private TextView media_protocol;
    private RelativeLayout mRlMedia;
    private CombinationAdapter combinationAdapter;
    private RelativeLayout mVTitle;
    /**
     * Created in initData; both item-click listeners and the reload path call it, so they depend
     * on initData having run first.
     */
    private MediaAllModel mediaAllModel;
    /**
     * Selected media from the latest cart response; null until the first successful load, and read
     * later by gotoPay and sucPostOrder.
     */
    private List<MediaShopCarResult.DataBean.MeidaBean> meida;
    private MediaRecommAdapter mediaRecommAdapter;
    /**
     * Filled from the "point_id" extra that SelectProActivity returns under request code 98;
     * gotoPay stops with a prompt while it is empty.
     */
    private String ponit_id;
    /**
     * Total price of meida, recomputed on every cart load and sent to PayActivity as "money".
     */
    private double sum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    @Override
    protected void initView() {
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
        mTvMt = findViewById(R.id.tv_mt);
        mRecySelect = findViewById(R.id.recy_select);
        mRecyAnymore = findViewById(R.id.recy_anymore);
        mTvs = findViewById(R.id.tvs);
        mTvPrcie = findViewById(R.id.tv_prcie);
        mTvBuy = findViewById(R.id.tv_buy);
        media_protocol = findViewById(R.id.media_protocol);
        mRlMedia = findViewById(R.id.rl_media);

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        mImgCancel.setOnClickListener(this);
        mTvBuy.setOnClickListener(this);
        mRlPro.setOnClickListener(this);

        mImgRightFore.setOnClickListener(this);
        media_protocol.setOnClickListener(this);

        mImgRightFore.setText("全部订单");
        mTvTitle.setText("已选媒体");
        combinationAdapter = new CombinationAdapter(0);
        mRecySelect.setLayoutManager(new LinearLayoutManager(this));
        mRecySelect.setHasFixedSize(true);
        // Nested scrolling is off for both lists so they move with the surrounding layout instead
        // of scrolling on their own.
        mRecySelect.setNestedScrollingEnabled(false);
        mRecySelect.setAdapter(combinationAdapter);
        combinationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MediaShopCarResult.DataBean.MeidaBean item = combinationAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Sends only the media id; the list changes once sucMediaDel triggers a
                        // full reload.
                        mediaAllModel.mediaDel(item.getMedia_id(), CombinationActivity.this);
                        break;
                }
            }
        });

        mediaRecommAdapter = new MediaRecommAdapter(0);
        mRecyAnymore.setLayoutManager(new LinearLayoutManager(this));
        mRecyAnymore.setHasFixedSize(true);
        mRecyAnymore.setNestedScrollingEnabled(false);
        mRecyAnymore.setAdapter(mediaRecommAdapter);
        mediaRecommAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MediaShopCarResult.DataBean.RecommendMediaBean item = mediaRecommAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_spc:
                        // Adds the recommended media with an empty second argument; sucMediaAdd
                        // then reloads both lists and the total.
                        mediaAllModel.mediaAdd(item.getMedia_id(), "", CombinationActivity.this);

                        break;
                    // The avatar and the link view share one branch, opening the web page with the
                    // item's link, name and description.
                    case R.id.iv_head:
                    case R.id.iv_url:
                        Intent intent = new Intent(CombinationActivity.this, MediaOrderWebActivity.class);
                        intent.putExtra("url", item.getLink_url());
                        intent.putExtra("nt", item.getName());
                        intent.putExtra("des", item.getDesc());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mediaAllModel = new MediaAllModel();
        // The reply arrives in sucMediaShopCardtl, noMediaShopCardtl or erMediaShopCardtl.
        mediaAllModel.getMediaShopCarDetail(this);
    }

    @Override
    public void sucMediaShopCardtl(MediaShopCarResult nameResult) {

        MediaShopCarResult.DataBean data = nameResult.getData();
        meida = data.getMeida();
        List<MediaShopCarResult.DataBean.RecommendMediaBean> recommend_media = data.getRecommend_media();
        // sum is reset before the loop so repeated reloads do not add up across responses. The
        // loop runs before the null check below and skips a null meida, leaving sum at 0.
        sum = 0;
        for (int i = 0; meida != null && i < meida.size(); i++) {
            sum += meida.get(i).getPrice();
        }

        // Plain double concatenation: prices 100.0 and 50.5 show "¥ 150.5", and an empty cart
        // shows "¥ 0.0".
        mTvPrcie.setText("¥ " + sum);

        // When the cart is empty, the adapter is not given new data; its old rows remain but the
        // whole block is hidden.
        if (meida != null && meida.size() > 0) {
            mRlMedia.setVisibility(View.VISIBLE);
            combinationAdapter.setNewData(meida);
        } else {
            mRlMedia.setVisibility(View.GONE);
        }
        // The recommendations are replaced on every response, including when the cart is empty.
        mediaRecommAdapter.setNewData(recommend_media);
    }

    @Override
    public void noMediaShopCardtl() {

    }

    @Override
    public void erMediaShopCardtl(String msg) {
        showToast(msg);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.img_cancel:
                finish();
                break;

            case R.id.img_right_fore:
                startActivity(new Intent(this, MediaOrderActivity.class));
                break;
            case R.id.media_protocol:
                intent = new Intent(this, OtherContentActivity.class);
                intent.putExtra("show_type", 13);
                startActivity(intent);
                break;
            case R.id.rl_pro:
                // Request code 98 is the value the matching branch in onActivityResult checks.
                startActivityForResult(new Intent(this, SelectProActivity.class), 98);
                break;
            case R.id.tv_buy:
                gotoPay();
                break;
        }
    }

    /**
     * Collects the ids of the selected media, then validates in a fixed order: content first, then
     * media. With neither chosen, only the content prompt appears.
     */
    private void gotoPay() {
        StringBuilder stringBuilder = new StringBuilder();
        // Builds a comma-separated id list with no trailing comma. Example: ids 3, 7 and 9 give
        // "3,7,9". An empty or null meida gives "".
        for (int i = 0; meida != null && i < meida.size(); i++) {
            stringBuilder.append(meida.get(i).getMedia_id());
            if (i < meida.size() - 1) {
                stringBuilder.append(",");
            }
        }

        if (TextUtils.isEmpty(ponit_id)) {
            showToast("您好，请选择宣发内容");
            return;
        }

        if (TextUtils.isEmpty(stringBuilder.toString())) {
            showToast("您好，请选择要宣发的媒体");
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 98:
                // Only the presence of data is checked, not resultCode. Leaving the picker without
                // a result keeps the previous selection and ponit_id.
                if (data != null) {
                    String name = data.getStringExtra("name");
                    String img = data.getStringExtra("img");
                    ponit_id = data.getStringExtra("point_id");
                    mIvBg.setVisibility(View.VISIBLE);
                    DrawableUtil.toRidius(15, img, mIvBg, R.drawable.two_icon);
                    mTvTitleName.setText(name);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combination;
    }

    @Override
    public void sucMediaAdd(MediaAddResult nameResult) {
        // Reloading refreshes both lists and the total together.
        initData();
    }

    @Override
    public void erMediaAdd(String msg) {
        showToast(msg);
    }

    @Override
    public void sucMediaDel(MediaDelResult nameResult) {
        initData();
    }

    @Override
    public void errorMediaDel(String msg) {
        showToast(msg);
    }

    @Override
    public void sucPostOrder(PostMediaOrderResult nameResult) {
        showToast("提交订单成功");
        PostMediaOrderResult.DataBean data = nameResult.getData();
        Intent intent = new Intent(this, PayActivity.class);
        // Labels the payment by media count. With three items and the first named A, this gives A
        // followed by "等共3家媒体"; with exactly one item, it gives just that item's name.
        intent.putExtra("typename", meida.size() > 1 ? meida.get(0).getName() + "等共" + meida.size() + "家媒体" : meida.get(0).getName());
        intent.putExtra("paytype", "11");
        intent.putExtra("pay_sn", data.getPay_sn());
        intent.putExtra("money", sum);
        startActivity(intent);
        // Finishing here means going back from payment does not return to this cart screen.
        finish();
    }

    @Override
    public void errorPostOrder(String msg) {

    }
}
