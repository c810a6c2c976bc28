/*
 * Shows one discounted package: a header with its title, description, crossed-out price and
 * current price, then a paged list of media items for that package. The package data arrives as
 * Intent extras in initView, which also builds the header and adapter. initData creates the model
 * and asks for page 1, passing the activity itself as the MediaListView. The sucMediaList,
 * erMediaList and MediaListNo callbacks feed the adapter's load-more state using the shared page
 * counter. Tapping buy now forwards the same extras to the purchase screen.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.adapter.MediaAllListAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaListResult;
import cn.solnevan.mediacloud.view.MediaListView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SetMealActivity extends BaseActivity implements MediaListView,View.OnClickListener{

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mRecySetMeal;
    private TextView mTvBuyNow;
    //头部View
    private TextView tv_titles;
    private TextView tv_media_num;
    private TextView tv_money;
    private TextView tv_price;
    private View headView;
    //adapter
    private MediaAllListAdapter mediaAllListAdapter;
    private MediaAllModel mediaAllModel;
    private TextView textView;
    /**
     * Number of the list page last requested, starting at 1; load-more raises it before each
     * request and a failed request lowers it again.
     */
    private int page=1;
    private String package_id="0";
    private String title="";
    private String desc="";
    private double price=0.00;
    private double money=0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_meal;
    }

    @Override
    protected void initView() {
        // getStringExtra gives null when the extra is missing, which replaces the "0" and ""
        // defaults, while the two double extras fall back to 0.0.
        package_id=getIntent().getStringExtra("package_id");
        title=getIntent().getStringExtra("title");
        desc=getIntent().getStringExtra("desc");
        money=getIntent().getDoubleExtra("money",0.00);
        price=getIntent().getDoubleExtra("price",0.00);
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mRecySetMeal = findViewById(R.id.recy_set_meal);
        mTvBuyNow = findViewById(R.id.tv_buy_now);
        mTvTitle.setText("优惠套餐");
        mImgCancel.setOnClickListener(this);
        mTvBuyNow.setOnClickListener(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);
        // The header must be inflated here, before initAdapter, because initAdapter adds this same
        // view to the adapter as its header.
        headView = LayoutInflater.from(this).inflate(R.layout.head_set_meal, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initAdapter();
        initHead();
    }

    private void initHead() {
        tv_titles = headView.findViewById(R.id.tv_titles);
        tv_media_num = headView.findViewById(R.id.tv_media_num);
        tv_money = headView.findViewById(R.id.tv_money);
        tv_price = headView.findViewById(R.id.tv_price);
        // Plain double concatenation, so a price of 99.0 shows as "¥99.0".
        tv_price.setText("¥"+price);
        tv_titles.setText(title);
        // ORing in the strike-through flag keeps the paint flags already set on the view.
        tv_money.setPaintFlags(tv_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_money.setText("价格"+money);
        tv_media_num.setText(desc);

    }

    private void initAdapter() {
        // Text view inside a white RelativeLayout that the adapter shows when the list is empty;
        // setNoContent later adds an image above it.
        textView = new TextView (this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout=new RelativeLayout(this);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        mRecySetMeal.setLayoutManager(linearLayoutManager);
        mediaAllListAdapter=new MediaAllListAdapter(0);
        mediaAllListAdapter.setTAG("PACKAGE");
        mediaAllListAdapter.setEnableLoadMore(true);
        mediaAllListAdapter.setEmptyView(relativeLayout);
        mediaAllListAdapter.addHeaderView(headView);
        mRecySetMeal.setAdapter(mediaAllListAdapter);
        mediaAllListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mediaAllModel is only assigned in initData, so this listener needs initData to
                // have run before the first load-more request.
                page++;
                mediaAllModel.getMediaList(1, page,"0",package_id, "", SetMealActivity.this);
            }
        });
        mediaAllListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the iv_head or iv_url child views open the item's link_url in
                // MediaOrderWebActivity; other child clicks do nothing.
                MediaListResult.DataBean dataBean=mediaAllListAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.iv_head:
                    case R.id.iv_url:
                        Intent intent=new Intent(SetMealActivity.this,MediaOrderWebActivity.class);
                        intent.putExtra("url",dataBean.getLink_url());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mediaAllModel=new MediaAllModel();
        mediaAllModel.getMediaList(1, page,"0",package_id, "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_cancel:
                finish();
                break;
            case R.id.tv_buy_now:
                // Passes on the same five extras this screen received, so the purchase screen gets
                // the package unchanged.
                Intent intent=new Intent(SetMealActivity.this,PurchasePackageActivity.class);
                intent.putExtra("package_id",package_id);
                intent.putExtra("title",title);
                intent.putExtra("price",price);
                intent.putExtra("money",money);
                intent.putExtra("desc",desc);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void sucMediaList(MediaListResult mediaListResult) {
        List<MediaListResult.DataBean> data=mediaListResult.getData();
        // On page 1 the list is replaced, not appended. A first page with fewer than 10 items, say
        // 7, ends load-more at once. A null first page skips the size check.
        if (page==1){
            mediaAllListAdapter.setNewData(data);
            if (data!=null&&data.size()<10){
                mediaAllListAdapter.loadMoreEnd();
            }
        }else {
            // Later pages are appended and load-more is re-armed. A short later page does not end
            // paging here; only MediaListNo does that.
            mediaAllListAdapter.addData(data);
            mediaAllListAdapter.loadMoreComplete();
        }

    }

    @Override
    public void erMediaList(String msg) {
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page. If page
        // 3 fails, page goes back to 2, and the next load-more requests 3 again. A failure on page
        // 1 only shows the toast.
        if (page>1){
            page--;
            mediaAllListAdapter.loadMoreFail();
        }
        showToast(msg);
    }

    @Override
    public void MediaListNo() {
        // An empty first page shows the empty view with the no-content image. An empty later page
        // stops load-more and shows a "no more" toast.
        if (page==1){
            setNoContent();
        }else {
            mediaAllListAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    private void setNoContent(){
        Drawable drawable=getResources().getDrawable(R.drawable.no_works);
        // Puts the image above the empty view's text and clears the text, so only the image shows.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }
}
