/*
 * Shows a paged list of detail rows for one order, identified by the order_id intent extra, and
 * opens a web page for a tapped row. initView reads the id and builds the adapter; initData
 * creates the model and asks for page 1, and later pages come from the load-more listener. The
 * listener and the result callbacks share the page field and replace, append or roll back rows
 * based on its value.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.adapter.MediaOrderDelAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.OrderDetailResult;
import cn.solnevan.mediacloud.view.OrderDetailView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MediaOrderDelActivity extends BaseActivity implements OrderDetailView {


    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mRecyOrderDel;
    private MediaAllModel mediaAllModel;
    /**
     * Order id from the launching intent, reused for every page request, so it must be read in
     * initView before initData requests data.
     */
    private String order_id;
    private MediaOrderDelAdapter mediaOrderDelAdapter;
    /**
     * One-based page of the latest detail request.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_order_del;
    }


    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mRecyOrderDel = findViewById(R.id.recy_order_del);
        mTvTitle.setText("数据查看");
        mImgCancel.setOnClickListener(v -> {
            finish();
        });
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        mediaOrderDelAdapter = new MediaOrderDelAdapter(0);
        mediaOrderDelAdapter.setEnableLoadMore(true);
        mRecyOrderDel.setLayoutManager(new LinearLayoutManager(this));
        mRecyOrderDel.setAdapter(mediaOrderDelAdapter);
        mediaOrderDelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                // The third argument is passed empty on every request here.
                mediaAllModel.orderDetail(order_id, page, "", MediaOrderDelActivity.this);
            }
        });
        mediaOrderDelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                OrderDetailResult.DataBean itemdata = mediaOrderDelAdapter.getItem(i);
                switch (view.getId()) {
                    // The head image opens the row's link_url whatever the row's status.
                    case R.id.iv_head:
                        Intent intent = new Intent(MediaOrderDelActivity.this, MediaOrderWebActivity.class);
                        intent.putExtra("url", itemdata.getLink_url());
                        intent.putExtra("nt", itemdata.getName());
                        intent.putExtra("des", itemdata.getDesc());
                        startActivity(intent);
                        break;
                    case R.id.rl_all: //webview网页
                        // The row body opens the detail page only for status "1"; taps on rows
                        // with other statuses are ignored.
                        if (itemdata.getStatus().equals("1")) {
                            Intent orderWebIntent = new Intent(MediaOrderDelActivity.this, MediaOrderWebActivity.class);
                            orderWebIntent.putExtra("url", itemdata.getDetail_url());
                            orderWebIntent.putExtra("nt", itemdata.getName());
                            orderWebIntent.putExtra("des", itemdata.getDesc());
                            startActivity(orderWebIntent);
                        }

                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {
        mediaAllModel = new MediaAllModel();
        mediaAllModel.orderDetail(order_id, page, "", this);
    }

    @Override
    public void sucOrderDetail(OrderDetailResult orderDetailResult) {
        List<OrderDetailResult.DataBean> recyData = orderDetailResult.getData();
        // Same paging as the order list: page 1 replaces rows, and a first page under 10 rows ends
        // load-more. Later pages append and re-arm load-more.
        if (page == 1) {
            mediaOrderDelAdapter.setNewData(recyData);
            if (null != recyData && recyData.size() < 10) {
                mediaOrderDelAdapter.loadMoreEnd();
                return;
            }
        } else {
            mediaOrderDelAdapter.addData(recyData);
            mediaOrderDelAdapter.loadMoreComplete();
        }
    }

    @Override
    public void errorOrderDetail(String msg) {
        // A failed later page is rolled back so a retry requests it again; a failed first page
        // only shows the message.
        if (page > 1) {
            page = page - 1;
            mediaOrderDelAdapter.loadMoreFail();
            showToast(msg);
        } else {
            showToast(msg);
        }


    }

    /**
     * 没有更多订单详情数据
     */
    @Override
    public void noOrderDetail() {
        // On page 1 nothing happens and the list simply stays empty; on later pages load-more is
        // closed with a toast.
        if (page != 1) {
            mediaOrderDelAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }
}
