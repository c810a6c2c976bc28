/*
 * Shows the user's paged list of synced media articles and, depending on the site status check,
 * either the order panel or a promotion panel with a free-trial button. MediaAllModel delivers
 * order pages through the MediaOrderView callbacks. The shared page field tracks the last page
 * requested: load-more raises it, a failed page rolls it back, and refreshes after resume, cancel
 * or a free claim reset it to 1. AirportModel's status check decides which panel is visible and
 * fills the counters and promotion texts. Taps on a synced row open MediaOrderFgActivity.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.adapter.MediaOrderAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaDelResult;
import cn.solnevan.mediacloud.result.MediaOrderCancelResult;
import cn.solnevan.mediacloud.result.MediaOrderResult;
import cn.solnevan.mediacloud.result.PostMediaOrderResult;
import cn.solnevan.mediacloud.view.MediaAddFreeView;
import cn.solnevan.mediacloud.view.MediaOrderCancelView;
import cn.solnevan.mediacloud.view.MediaOrderView;
import cn.solnevan.mediacloud.view.PostMediaOrderView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Every model request passes this activity as its callback target, so each implemented view
 * interface receives its own results here.
 */
public class MediaOrderActivity extends BaseActivity implements MediaOrderView, MediaOrderCancelView, IsOpenWebSiteView, View.OnClickListener, PostMediaOrderView, MediaAddFreeView {


    private AirportModel airportModel;
    /**
     * Last site-status payload, replaced on every successful status check.
     */
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mMediaOrderRecy;
    private LinearLayout mLlAllOrder;
    private TextView mTvAll;
    private TextView mRemainderTime;
    private LinearLayout mLlNoOpen;
    private TextView mTvNosubTitle;
    private TextView mTvNosubName;
    private TextView mTvNosubContant;
    private ImageView mCoorSub;
    private ImageView mKnowAnymore;
    /**
     * Text of the list's empty view; setNoContent puts the empty-state image on it.
     */
    private TextView textView;
    private MediaAllModel mediaAllModel;
    private MediaOrderAdapter mediaOrderAdapter;
    /**
     * One-based page of the most recent order request. The load-more listener and the result
     * callbacks share it and read it to choose between replacing and appending rows.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_order;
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
        mMediaOrderRecy = findViewById(R.id.media_order_recy);
        mLlAllOrder = findViewById(R.id.ll_all_order);
        mTvAll = findViewById(R.id.tv_all);
        mRemainderTime = findViewById(R.id.remainder_time);
        mLlNoOpen = findViewById(R.id.ll_no_open);
        mTvNosubTitle = findViewById(R.id.tv_nosub_title);
        mTvNosubName = findViewById(R.id.tv_nosub_name);
        mTvNosubContant = findViewById(R.id.tv_nosub_contant);
        mCoorSub = findViewById(R.id.coor_sub);
        mKnowAnymore = findViewById(R.id.know_anymore);

        mLlNoOpen.setOnClickListener(this);
        mKnowAnymore.setOnClickListener(this);
        mCoorSub.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);
        mImgCancel.setOnClickListener(v -> {
            finish();
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        // Each call creates a fresh adapter and empty view. Calling initView again, as onResume
        // and the claim callbacks do, therefore discards the rows shown before.
        initAdapter();
        mTvTitle.setText("时机云发布");
        mImgRightFore.setText("购买云服务");
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        // The empty view is a white full-size RelativeLayout holding a centered TextView, so the
        // empty-state image set later appears in the middle of the list area.
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        mMediaOrderRecy.setLayoutManager(new LinearLayoutManager(this));
        mediaOrderAdapter = new MediaOrderAdapter(0);
        mediaOrderAdapter.setEnableLoadMore(true);
        mediaOrderAdapter.setEmptyView(relativeLayout);
        mMediaOrderRecy.setAdapter(mediaOrderAdapter);

        mediaOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If the request fails, errorMediaOrder
                // steps it back so the next attempt asks for the same page again.
                page = page + 1;
                mediaAllModel.mediaOrder(page, MediaOrderActivity.this);
            }
        });

        // Only taps on the llOrder child are handled; the row's status string chooses between a
        // toast and opening the data screen.
        mediaOrderAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            MediaOrderResult.DataBean itemdata = mediaOrderAdapter.getItem(i);
            switch (view.getId()) {
                case R.id.llOrder:
                    switch (itemdata.getStatus()) {
                        case "0"://同步中
                            showToast("文章正在同步中");
                            break;
                        case "1"://同步成功   已同步
                            // Only a synced article opens the data screen. It passes the sync id
                            // as order_id, plus the cover and title used by the tabbed fragments.
                            Intent intent = new Intent(MediaOrderActivity.this, MediaOrderFgActivity.class);
                            intent.putExtra("order_id", itemdata.getSync_id());
                            intent.putExtra("cover_img", itemdata.getCover_img());
                            intent.putExtra("titles", itemdata.getTitle());
                            startActivity(intent);
                            break;
                        case "2"://审核中
                            showToast("文章正在审核中");
                            break;
                        case "3":   //审核不通过
                            showToast("文章正在审核不通过");
                            break;
                        case "4":   //已删除
                            showToast("文章已删除");
                            break;
                    }
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        mediaAllModel = new MediaAllModel();
        // First page request; the result arrives in sucMediaOrder, errorMediaOrder or
        // NoMediaOrder.
        mediaAllModel.mediaOrder(page, this);


        // The status result sets which panel is visible and fills the counters and promotion
        // texts.
        airportModel = new AirportModel();
        airportModel.isOpenWebSite(this);
    }


    @Override
    public void sucMediaOrder(MediaOrderResult mediaOrderResult) {
        List<MediaOrderResult.DataBean> recyData = mediaOrderResult.getData();
        // Page 1 replaces the whole list; later pages append.
        if (page == 1) {
            mediaOrderAdapter.setNewData(recyData);
            // A first page with fewer than 10 rows is taken as the only page, so 7 rows stop
            // load-more at once. With 10 or more rows, or null data, load-more stays enabled.
            if (null != recyData && recyData.size() < 10) {
                mediaOrderAdapter.loadMoreEnd();
                return;
            }
        } else {
            // Later pages are appended and load-more is re-armed whatever their size; the end is
            // signalled only through NoMediaOrder.
            mediaOrderAdapter.addData(recyData);
            mediaOrderAdapter.loadMoreComplete();
        }
    }

    @Override
    public void errorMediaOrder(String msg) {
        // Roll back the failed page: a failure on page 3 sets page to 2, so the next load-more
        // asks for 3 again. A failure on page 1 only shows the message.
        if (page > 1) {
            page = page - 1;
            mediaOrderAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void NoMediaOrder() {
        // No data on the first page means the list is empty, so rows are cleared and the empty
        // image is shown. On later pages it only marks the end of the list.
        if (page == 1) {
            mediaOrderAdapter.setNewData(null);
            setNoContent();
        } else {
            mediaOrderAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    /**
     * 没有内容
     */
    private void setNoContent() {
        // The image becomes the text view's top drawable and the text is blanked, so only the
        // image shows.
        Drawable drawable = getResources().getDrawable(R.drawable.no_des_biu);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    @Override
    public void sucCancelOrder(MediaOrderCancelResult mediaOrderCancelResult) {
        // Paging is reset before reloading so the refreshed list starts at the first page.
        page = 1;
        initData();
        showToast("订单取消成功");
    }

    @Override
    public void errorCancelOrder(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and rebuilds the adapter, so status
        // changes made on other screens show up.
        page = 1;
        mediaAllModel.mediaOrder(page, this);
        initView();
        initData();
    }

    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {

        isopemWebSiteData = isOpenWebSiteResult.getData();
        // Open types 1 and 2 show the order panel and 3 shows the promotion panel; any other value
        // leaves both panels as they were.
        if (isopemWebSiteData.getOpen_type() == 1 || isopemWebSiteData.getOpen_type() == 2) {
            mLlAllOrder.setVisibility(View.VISIBLE);
            mLlNoOpen.setVisibility(View.GONE);

        } else if (isopemWebSiteData.getOpen_type() == 3) {
            mLlAllOrder.setVisibility(View.GONE);
            mLlNoOpen.setVisibility(View.VISIBLE);
        }


        // The counter line is blanked only when both totals are zero; totals of 5 and 0 still give
        // the full sentence with 0 syncing.
        if (isopemWebSiteData.getSync_total_num() == 0 && isopemWebSiteData.getSync_in_num() == 0) {
            mTvAll.setText("");
        } else {
            mTvAll.setText("共 " + isopemWebSiteData.getSync_total_num() + " 条同步内容 " + isopemWebSiteData.getSync_in_num() + " 条正在同步");

        }
        mRemainderTime.setText("剩余时间 " + isopemWebSiteData.getSurplus_time());

        // Server texts are used only when exactly three entries arrive, in title, name, content
        // order; any other count falls back to the built-in texts.
        List<String> media_info = isopemWebSiteData.getMedia_info();
        if (media_info.size() == 3) {
            mTvNosubTitle.setText(media_info.get(0));
            mTvNosubName.setText(media_info.get(1));
            mTvNosubContant.setText(media_info.get(2));
        } else {
            mTvNosubTitle.setText("欢迎使用项目云引擎");
            mTvNosubName.setText("实时项目锁定提醒\n快速了解全球项目");
            mTvNosubContant.setText("12w 信息日收录\n2000+全网官方发布收录\n10大类项目信息平台\n15+专业/行业垂直锁定");
        }

    }

    @Override
    public void onErrorIsOpenWebSite(String msg) {

    }

    @Override
    public void onClick(View view) {
        // The learn-more image and the title-bar button both open the service catalogue. The
        // subscribe image requests a free trial, answered in sucMediaAddFree or errorMediaFree.
        switch (view.getId()) {
            case R.id.know_anymore:
                startActivity(new Intent(this, MediaAllActivity.class));
                break;
            case R.id.coor_sub:
                mediaAllModel.addFreeMediaOrder(this);
                break;
            case R.id.img_right_fore:
                startActivity(new Intent(this, MediaAllActivity.class));
                break;
        }
    }

    @Override
    public void sucPostOrder(PostMediaOrderResult postMediaOrderResult) {
        // Data and views are rebuilt after a successful post; unlike sucMediaAddFree, page is not
        // reset here.
        showToast("领取成功");
        initData();
        initView();
    }

    @Override
    public void errorPostOrder(String msg) {
        showToast("领取失败");
    }

    @Override
    public void sucMediaAddFree(MediaDelResult mediaDelResult) {
        // After a free claim, paging is reset and data and views are rebuilt, so the next status
        // check can switch the visible panel.
        showToast("领取成功,有效期3天");
        page = 1;
        initData();
        initView();
    }

    @Override
    public void errorMediaFree(String msg) {
        showToast(msg);
    }
}
