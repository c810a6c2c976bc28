/*
 * Shows a paged, pull-to-refresh list of media items for one category and lets the user add an
 * item to a cart with a flying-image animation. onViewCreated reads the category and description
 * from the arguments, builds the adapter and sends the first request. MediaAllModel answers
 * through the MediaListView callbacks, which replace the list for page 1 and append to it for
 * later pages. The page field is shared by refresh, load-more and those callbacks, so each
 * callback decides between replace and append by reading it. Tapping the add icon animates a copy
 * of its image along a curve into the cart area; the add request is sent only when that animation
 * ends, and a successful add posts a MediaEvent.
 */
package cn.solnevan.mediacloud;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.mediacloud.activity.MediaOrderWebActivity;
import cn.solnevan.mediacloud.adapter.MediaAllListAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaAddResult;
import cn.solnevan.mediacloud.result.MediaListResult;
import cn.solnevan.mediacloud.view.MediaAddView;
import cn.solnevan.mediacloud.view.MediaListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MediaGetFragment extends BaseFragment implements MediaListView, SwipeRefreshLayout.OnRefreshListener, MediaAddView {

    private SwipeRefreshLayout mSwip;
    private RecyclerView mRecy;

    //购物车
    private RelativeLayout mRlTl;
    /**
     * mRlTl holds the temporary flying image and is the origin for every animation coordinate; mRl
     * is the view the image flies to.
     */
    private RelativeLayout mRl;

    private TextView tv_desc;

    //贝塞尔曲线中间过程的点的坐标
    private float[] mCurrentPosition = new float[2];
    //用于计算贝塞尔曲线的路程
    private PathMeasure mPathMeasure;

    private MediaAllListAdapter mediaAllListAdapter;
    /**
     * One-based number of the page last requested. Load-more raises it before the request, a
     * failed load-more lowers it again, and refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Category filter sent with every list request; it stays empty unless the arguments supply
     * one.
     */
    private String cate_id = "";
    private String desc = "";
    /**
     * Text view inside the empty-state layout; setNoContent gives it an image.
     */
    private TextView textView;

    private MediaAllModel mediaAllModel;
    /**
     * Set on each child click and read again in the animation-end callback, so the media id that
     * is added belongs to the row most recently tapped when the animation finishes.
     */
    private MediaListResult.DataBean item;

    /**
     * Inflated in initView with no parent, then added as the adapter's footer in onViewCreated.
     */
    private View footView;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    @Override
    public void initView() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.item_foot_media, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwip = view.findViewById(R.id.swip);
        mRecy = view.findViewById(R.id.recy);
        mRlTl = view.findViewById(R.id.rl_tl);
        mRl = view.findViewById(R.id.rl);
        tv_desc = view.findViewById(R.id.tv_desc);

        Bundle bundle = getArguments();
        if (bundle != null) {
            cate_id = bundle.getString("cate_id");
            desc = bundle.getString("desc");
        }

        // The spinner is shown before the first request, and each of sucMediaList, erMediaList and
        // MediaListNo turns it off.
        mSwip.setOnRefreshListener(this);
        mSwip.setRefreshing(true);
        mediaAllModel = new MediaAllModel();
        mediaAllModel.getMediaList(1, page, cate_id, "0", "", this);

        // Builds the empty view: a white, full-size RelativeLayout with a grey, centred text view.
        // It stays blank until setNoContent runs.
        textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        final RelativeLayout ll = new RelativeLayout(getContext());
        ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ll.setBackgroundColor(Color.WHITE);
        ll.addView(textView);

        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        mediaAllListAdapter = new MediaAllListAdapter(0);
        mediaAllListAdapter.setTAG("LIST");
        mediaAllListAdapter.setEnableLoadMore(true);
        mediaAllListAdapter.addFooterView(footView);
        mediaAllListAdapter.setEmptyView(ll);
        mRecy.setAdapter(mediaAllListAdapter);

        // The page is raised before the request so the callbacks know a later page is loading;
        // erMediaList undoes the raise on failure.
        mediaAllListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mediaAllModel.getMediaList(1, page, cate_id, "0", "", MediaGetFragment.this);
            }
        });

        mediaAllListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                item = mediaAllListAdapter.getItem(position);
                // findViewById also matches the clicked view itself, so when the tapped child is
                // iv_spc this is that same view; only that case uses it.
                ImageView imageView = view.findViewById(R.id.iv_spc);
                Intent intent;
                switch (view.getId()) {
                    case R.id.iv_spc:
                        addCart(imageView);
                        break;
                    // Tapping iv_head or llurl opens the same web page with the item's link, name
                    // and description.
                    case R.id.iv_head:
                        intent = new Intent(getContext(), MediaOrderWebActivity.class);
                        intent.putExtra("url", item.getLink_url());
                        intent.putExtra("nt", item.getName());
                        intent.putExtra("des", item.getDesc());
                        startActivity(intent);
                        break;
                    case R.id.llurl:
                        intent = new Intent(getContext(), MediaOrderWebActivity.class);
                        intent.putExtra("url", item.getLink_url());
                        intent.putExtra("nt", item.getName());
                        intent.putExtra("des", item.getDesc());
                        startActivity(intent);
                        break;
                }
            }
        });

        if (desc.length() > 0) {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(desc);
        } else {
            tv_desc.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void sucMediaList(MediaListResult bean) {
        List<MediaListResult.DataBean> data = bean.getData();
        if (mSwip != null)
            mSwip.setRefreshing(false);
        // Page 1 replaces the list, and fewer than 10 rows ends load-more; for example, 7 rows
        // call loadMoreEnd. A null list clears the rows without ending load-more. Later pages are
        // appended and load-more is re-armed, even when the page is short.
        if (page == 1) {
            mediaAllListAdapter.setNewData(data);
            if (data != null) {
                if (data.size() < 10) {
                    mediaAllListAdapter.loadMoreEnd();
                }
            }
        } else {
            mediaAllListAdapter.addData(data);
            mediaAllListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void erMediaList(String msg) {
        // Lowers the page again so a retry asks for the same page. For example, page 3 fails, page
        // goes back to 2, and the next load-more asks for 3 again. A failed page-1 load leaves the
        // list unchanged.
        if (page > 1) {
            page -= 1;
            mediaAllListAdapter.loadMoreFail();
        }
        if (mSwip != null)
            mSwip.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void MediaListNo() {
        if (mSwip != null)
            mSwip.setRefreshing(false);
        // On page 1 the list is cleared so the empty view appears with the no-works image; on
        // later pages load-more stops. The page number is not lowered here.
        if (page == 1) {
            mediaAllListAdapter.setNewData(null);
            setNoContent();
        } else {
            mediaAllListAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
    }

    /**
     * Draws the image above the text and blanks the text, so the empty view shows only the image.
     */
    private void setNoContent() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_works);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);//画在上边
        textView.setText("");
    }

    @Override
    public void onRefresh() {
        page = 1;
        mediaAllModel.getMediaList(1, page, cate_id, "0", "", this);
    }

    @Override
    public void sucMediaAdd(MediaAddResult bean) {
        showToast("添加媒体成功");
        EventBus.getDefault().post(new MediaEvent());
    }

    @Override
    public void erMediaAdd(String msg) {
        showToast(msg);
    }

    /**
     * 加入购物车动画
     */
    private void addCart(final ImageView img) {
        // Adds a 100×100 px copy of the tapped image to mRlTl. Its translation is then moved along
        // the path, so every position is relative to mRlTl.
        final ImageView goods = new ImageView(getContext());
        goods.setImageDrawable(img.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mRlTl.addView(goods, params);

        //二、计算动画开始/结束点的坐标的准备工作
        //得到父布局的起始点坐标（用于辅助计算动画开始/结束时的点的坐标）
        int[] parentLocation = new int[2];
        mRlTl.getLocationInWindow(parentLocation);

        //得到商品图片的坐标（用于计算动画开始的坐标）
        int[] startLoc = new int[2];
        img.getLocationInWindow(startLoc);

        //得到购物车图片的坐标(用于计算动画结束后的坐标)
        int[] endLoc = new int[2];
        mRl.getLocationInWindow(endLoc);

        //三、正式开始计算动画开始/结束的坐标
        //开始掉落的商品的起始点：商品起始点-父布局起始点+该商品图片的一半
        float startX = startLoc[0] - parentLocation[0] + img.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + img.getHeight() / 2;

        //商品掉落后的终点坐标：购物车起始点-父布局起始点+购物车图片的1/5
        float toX = endLoc[0] - parentLocation[0] + mRl.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];

        //四、计算中间动画的插值坐标（贝塞尔曲线）（其实就是用贝塞尔曲线来完成起终点的过程）
        //开始绘制贝塞尔曲线
        Path path = new Path();
        //移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        //使用二次萨贝尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // Lasts 500 ms with an AccelerateInterpolator, so the distance along the path grows slowly
        // at first and quickly near the end.
        valueAnimator.setDuration(500);
        // 加速插值器
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        // ★★★★★属性动画运行监听,在这个方法中获取中间的过程的距离值
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ★★★★★获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // mCurrentPosition此时就是中间距离点的坐标值
                float value = (float) animation.getAnimatedValue();
                // Fills the shared mCurrentPosition array with the point at this distance; the
                // tangent is not needed, so null is passed.
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                //把每一次刷新的值赋值给商品图片 在设置setTranslationX与setTranslationY的时候，
                // 可以不用考虑去布局的if-else了，这个属性会自动根据top、bottom、left、right，进行调整位置
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        // 五、监听动画结束
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {//动画结束移除补间动画view
                // Once the flight ends, sends the add request for the stored item and removes the
                // flying copy from mRlTl.
                mediaAllModel.mediaAdd(item.getMedia_id(), "", MediaGetFragment.this);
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
}
