/*
 * Searches media by keyword and shows the results as a paged list. Each row can open the item's
 * page or add the item to a cart, with a small copy of the icon flying along a curve to the cart.
 * A search action resets paging and asks MediaAllModel for page 1, and the adapter's load-more
 * callback raises page and asks for the next page. Results come back through the MediaListView
 * callbacks, which read the shared page field to decide whether to replace the list or append to
 * it. A cart add is sent only when its animation ends, and a successful add triggers a cart-detail
 * request whose callback updates the badge count.
 */
package cn.solnevan.mediacloud.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.mediacloud.MediaEvent;
import cn.solnevan.mediacloud.adapter.MediaSearchAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaAddResult;
import cn.solnevan.mediacloud.result.MediaListResult;
import cn.solnevan.mediacloud.result.MediaShopCarResult;
import cn.solnevan.mediacloud.view.MediaAddView;
import cn.solnevan.mediacloud.view.MediaListView;
import cn.solnevan.mediacloud.view.MediaShopCarView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MediaAllSearchActivity extends BaseActivity implements View.OnClickListener, MediaListView, MediaAddView, MediaShopCarView {

    private LinearLayout mLlTitle;
    private EditText mEtInput;
    private ImageButton mIbClear;
    private TextView mTvCancel;
    private RecyclerView mRvJobtitles;
    private InputMethodManager imm;
    private RelativeLayout mRlTl;
    /**
     * Page of the request in flight or last loaded. It starts at 1 and is stepped back when a
     * later page fails, so the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Trimmed text of the last submitted search. Every load-more request reuses it, so later pages
     * match the first.
     */
    private String keyword = "";
    private MediaAllModel mediaAllModel;
    private MediaSearchAdapter mediaSearchAdapter;
    private TextView textView;
    private ImageView mIvShopCart;
    private TextView mTvRedNum;
    /**
     * Row most recently touched by a child click. The end of addCart's animation reads it to get
     * the media id to send.
     */
    private MediaListResult.DataBean item;
    private RelativeLayout mRl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_all_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void initView() {
        mediaAllModel = new MediaAllModel();
        mLlTitle = findViewById(R.id.ll_title);
        mEtInput = findViewById(R.id.et_input);
        mIbClear = findViewById(R.id.ib_clear);
        mTvCancel = findViewById(R.id.tv_cancel);
        mRvJobtitles = findViewById(R.id.rv_jobtitles);
        mIvShopCart = findViewById(R.id.iv_shop_cart);
        mTvRedNum = findViewById(R.id.tv_red_num);
        mRlTl = findViewById(R.id.rl_tl);
        mRl = findViewById(R.id.rl);
        mTvCancel.setOnClickListener(this);
        mIvShopCart.setOnClickListener(this);
        mEtInput.setHint("搜索相关媒体");
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Only the keyboard's search action is handled, but returning true consumes every editor
        // action. An empty or whitespace-only query sends nothing and leaves the keyboard open.
        mEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = mEtInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // Resetting page to 1 makes sucMediaList and MediaListNo treat the reply as a
                    // fresh list rather than an extra page.
                    page = 1;
                    mediaAllModel.getMediaList(2, 1, "", "", keyword, MediaAllSearchActivity.this);
                    imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
                }
            }
            return true;
        });

        //空页状态
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER);
        // The empty view is a full-size white RelativeLayout that centres textView. setNoContent
        // later puts an image on that same textView.
        RelativeLayout layout = new RelativeLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(textView);

        mRvJobtitles.setLayoutManager(new LinearLayoutManager(this));
        mediaSearchAdapter = new MediaSearchAdapter(0);
        mediaSearchAdapter.setTAG("LIST");
        // Load-more stays enabled until a reply ends it, through a short first page or an empty
        // later page.
        mediaSearchAdapter.setEnableLoadMore(true);
        mediaSearchAdapter.setEmptyView(layout);
        mRvJobtitles.setAdapter(mediaSearchAdapter);

        mediaSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more asks for the next page with the same keyword. If it fails,
                // erMediaList steps page back.
                page++;
                mediaAllModel.getMediaList(2, page, "", "", keyword, MediaAllSearchActivity.this);
            }
        });

        mediaSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored in item before branching, so the cart path can still
                // read it after the animation has finished.
                item = mediaSearchAdapter.getItem(position);
                // The lookup starts from the clicked child view itself, and its result is used
                // only in the iv_spc case, where the clicked view is that image.
                ImageView iv_spc = view.findViewById(R.id.iv_spc);
                switch (view.getId()) {
                    case R.id.iv_head:
                    case R.id.iv_url:
                        // The detail page gets the row's link, name and description as the url, nt
                        // and des extras.
                        Intent intent = new Intent(MediaAllSearchActivity.this, MediaOrderWebActivity.class);
                        intent.putExtra("url", item.getLink_url());
                        intent.putExtra("nt", item.getName());
                        intent.putExtra("des", item.getDesc());
                        startActivity(intent);
                        break;

                    case R.id.iv_spc:
                        addCart(iv_spc);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_shop_cart:
                //跳往发布界面
                startActivity(new Intent(this, CombinationActivity.class));
                break;
            default:
                break;
        }
    }


    //列表返回成功返回实体类
    @Override
    public void sucMediaList(MediaListResult result) {

        List<MediaListResult.DataBean> getData = result.getData();

        // Page 1 replaces the list. A reply shorter than 10 items, for example 7, ends loading at
        // once, so no load-more fires. Later pages are appended and loading is re-armed for the
        // next scroll.
        if (page == 1) {
            mediaSearchAdapter.setNewData(getData);
            if (getData != null && getData.size() < 10) {
                mediaSearchAdapter.loadMoreEnd();
            }
        } else {
            mediaSearchAdapter.addData(getData);
            mediaSearchAdapter.loadMoreComplete();
        }
    }

    @Override
    public void erMediaList(String err) {
        // Only a failed later page is rolled back. For example, if page 3 fails, page goes back to
        // 2, so a retry asks for 3 again. A failed first page only shows the error.
        if (page > 1) {
            page--;
            mediaSearchAdapter.loadMoreFail();
        }
        showToast(err);
    }

    //page = 1  没有数据
    @Override
    public void MediaListNo() {
        // An empty first page clears the list so the adapter's empty view shows, then puts the
        // no-works image on it. An empty later page ends load-more and shows a toast instead.
        if (page == 1) {
            mediaSearchAdapter.setNewData(null);
            setNoContent();
        } else {
            mediaSearchAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    /**
     * Places the no-works drawable above textView and blanks its text, so the empty view shows
     * only the image.
     */
    private void setNoContent() {

        Drawable drawable = getResources().getDrawable(R.drawable.no_works);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    /**
     * Measures the current flight path. Each addCart call rebuilds it, and that call's animator
     * reads it on every frame.
     */
    private PathMeasure mPathMeasure;
    /**
     * Reused buffer that receives the x,y point along the path on each animation frame.
     */
    private float[] mCurrentPosition = new float[2];

    /**
     * Flies a 100x100 copy of the tapped cart icon from the icon's centre to the cart area, then
     * sends the add request.
     */
    private void addCart(ImageView iv_spc) {
        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(iv_spc.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mRlTl.addView(goods, params);

        //需要开动的view的起始位置
        int[] rlLocation = new int[2];
        // Every coordinate is taken relative to mRlTl, the layer the copy is added to, because
        // translation is measured inside that parent. Example: an icon at window (300, 800) sized
        // 60x60, with mRlTl at (0, 200), gives a start point of (330, 630).
        mRlTl.getLocationInWindow(rlLocation);

        int[] start_location = new int[2];
        iv_spc.getLocationInWindow(start_location);
        float startX = start_location[0] - rlLocation[0] + iv_spc.getWidth() / 2;
        float startY = start_location[1] - rlLocation[1] + iv_spc.getHeight() / 2;
        //商品掉落后的终点坐标：购物车起始点-商品起始点
        int[] end_location = new int[2];
        mRl.getLocationInWindow(end_location);
        float endX = end_location[0] - rlLocation[0] + mRl.getWidth() / 5;   //购物车图标的X轴：购物车起始位置的X轴+1/5购物车的宽度
        float endY = end_location[1] - rlLocation[1];    //购物车图标的Y轴：购物车起始位置的Y轴
        //开始绘制贝塞尔曲线
        Path mPath = new Path();
        //移动到起始点（贝塞尔曲线的起点）
        mPath.moveTo(startX, startY);
        //使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        mPath.quadTo((startX + endX) / 2, startY, endX, endY);
        //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(mPath, false);
        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // The flight takes 500 ms with an accelerating interpolator, so the copy speeds up as it
        // nears the cart.
        valueAnimator.setDuration(500);
        // 加速插值器
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值， 这里这个值是中间过程中的曲线长度(下面根据这个值来得出中间点的坐标值)
                float value = (Float) animation.getAnimatedValue();
                // ★★★★★获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                mPathMeasure.getPosTan(value, mCurrentPosition, null);//mCurrentPosition此时就是中间距离点的坐标值
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });

        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //通知服务器添加媒体
                mediaAllModel.mediaAdd(item.getMedia_id(), "", MediaAllSearchActivity.this);

                //记得把动画小图片从父布局remove掉
                mRlTl.removeView(goods);
            }


            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    @Override
    public void sucMediaAdd(MediaAddResult result) {
        showToast("添加媒体成功");
        // Posts a MediaEvent on the default EventBus so subscribers can react to the new item,
        // then reloads the cart so the badge count updates.
        EventBus.getDefault().post(new MediaEvent());
        //更新购物车
        mediaAllModel.getMediaShopCarDetail(this);
    }

    @Override
    public void erMediaAdd(String err) {
        showToast(err);
    }

    @Override
    public void sucMediaShopCardtl(MediaShopCarResult result) {
        // The badge shows the number of cart entries, for example 3 for three entries, and is
        // hidden when the list is empty.
        List<MediaShopCarResult.DataBean.MeidaBean> meida = result.getData().getMeida();
        if (meida.size() > 0) {
            mTvRedNum.setVisibility(View.VISIBLE);
            mTvRedNum.setText(meida.size() + "");
        } else {
            mTvRedNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void erMediaShopCardtl(String err) {
        // Failed and empty cart replies hide the badge rather than leave an old count on screen.
        mTvRedNum.setVisibility(View.GONE);
    }

    @Override
    public void noMediaShopCardtl() {
        mTvRedNum.setVisibility(View.GONE);
    }
}
