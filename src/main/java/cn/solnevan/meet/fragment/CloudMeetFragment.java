/*
 * Shows a paged, pull-to-refresh list of meetings in fgRecy, with a header that holds a banner and
 * a horizontal row of categories. initView builds the header and both adapters, and initData
 * creates the CloudMeetModel and sends the list and header requests, so initView must run first
 * because the result callbacks write into those adapters. Results return through the HomeMeetView
 * and HeedMeatView callbacks. The shared page counter decides whether a list result replaces or
 * appends data, and it is rolled back when a load-more fails. An AllEvent from EventBus resets
 * page and reloads everything.
 */
package cn.solnevan.meet.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.meet.AllEvent;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.activity.HorizontalMeetActivity;
import cn.solnevan.meet.activity.MeetTopicHNActivity;
import cn.solnevan.meet.adapter.CloudMeetAdapter;
import cn.solnevan.meet.adapter.CloudMeetHeadAdapter;
import cn.solnevan.meet.adapter.CloudMeetingBannerAdapter;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.view.HeedMeatView;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.LanguageUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.OnItemFun2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudMeetFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeMeetView, HeedMeatView, View.OnClickListener {
    RecyclerView fgRecy;
    /**
     * 1-based page of the meeting list: load-more increments it, refresh and AllEvent reset it to
     * 1, and a failed load-more decrements it again.
     */
    private int page = 1;
    SwipeRefreshLayout swp;
    private CloudMeetAdapter cloudMeetAdapter;
    private CloudMeetModel cloudMeetModel;
    private View headView;
    private TextView textView;
    private BannerViewPager banner_view;
    private RecyclerView ry_meet;
    private CloudMeetHeadAdapter cloudMeetHeadAdapter;
    private TextView huati;
    private CloudMeetingBannerAdapter cloudMeetingBannerAdapter;
    /**
     * Size of the last successful first page, passed to HorizontalMeetActivity; appended pages
     * leave it unchanged.
     */
    private int dataSize;
    ImageView ivTuken;
    private int show_type;
    /**
     * Filters sent with every HomeMeet request; nothing in this class changes them from these
     * initial values.
     */
    private String label_id = "",keyWord="",uid = "",user_type="";

    @Override
    public int getLayoutResourceId() {
        return R.layout.fg_simple_ry;
    }

    @Override
    public void initView() {
        initHead();
        // Bundle.getInt returns 0 when the key is absent; the value is sent with every HomeMeet
        // request.
        show_type = getArguments().getInt("show_type");
        initAdapter();
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // repeated initView calls from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        eyesVis(R.drawable.tuken, ivTuken);
        ivTuken.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), QaHomeActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initHead() {
        // Inflated with no parent, so layout params are set explicitly to make the header fill the
        // width.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.meet_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner_view = headView.findViewById(R.id.banner_view);
        ry_meet = headView.findViewById(R.id.ry_meet);
        huati = headView.findViewById(R.id.huati);
        huati.setOnClickListener(this);
        cloudMeetingBannerAdapter = new CloudMeetingBannerAdapter();
        // The banner starts empty; its pages arrive later through refreshData in onSucHeadMeet.
        banner_view.setLifecycleRegistry(getLifecycle()).setAdapter(cloudMeetingBannerAdapter).create();
        ry_meet.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        cloudMeetHeadAdapter = new CloudMeetHeadAdapter(0);
        ry_meet.setAdapter(cloudMeetHeadAdapter);
        cloudMeetHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the ll_all child opens the topic screen, passing the category name
                // and id with cateType 1.
                HeadMeetResult.DataBean.CatesBean catesBean = cloudMeetHeadAdapter.getItem(position);
                if (view.getId() == R.id.ll_all){
                    Intent intent = new Intent(getActivity(), MeetTopicHNActivity.class);
                    intent.putExtra("topic_name",catesBean.getCate_name());
                    intent.putExtra("topic_id",catesBean.getCate_id());
                    intent.putExtra("cateType",1);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 将图片资源加载到 ImageView
     *
     * @param imgs
     * @param imageView
     */
    private void eyesVis(int imgs, final ImageView imageView) {
        // Both listener methods return false, so Glide carries on with its normal handling and
        // sets the drawable, or the failure result, on the view.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this)
                .load(imgs)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it the bus would keep delivering
        // AllEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * textView sits inside relativeLayout, the adapter's empty view, which shows the empty image
     * set by setNoComment() below the header.
     */
    private void initAdapter() {
        // textView sits centred inside relativeLayout, which becomes the adapter's empty view;
        // setNoComment later puts the no-data image on it.
        textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);

        // Makes each fling settle on a single item.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(fgRecy);
        fgRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        cloudMeetAdapter = new CloudMeetAdapter(0);
        // The header is added before the adapter is attached, and setHeaderAndEmpty(true) keeps it
        // visible while the empty view is showing.
        cloudMeetAdapter.addHeaderView(headView);
        cloudMeetAdapter.setEnableLoadMore(true);
        fgRecy.setAdapter(cloudMeetAdapter);
        cloudMeetAdapter.setHeaderAndEmpty(true);
        cloudMeetAdapter.setEmptyView(relativeLayout);

        cloudMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so the model asks for the next page; onErrorHomeMeet
                // undoes this if the request fails.
                page++;
                cloudMeetModel.HomeMeet(page, "", label_id, keyWord,show_type, uid, user_type, "", CloudMeetFragment.this);
            }
        });


        cloudMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean dataBean = cloudMeetAdapter.getItem(position);
                if (view.getId() == R.id.fl) {
                    Intent intent = new Intent(getActivity(), HorizontalMeetActivity.class);
                    // Hands over the current page, the clicked position and the first-page size to
                    // the horizontal viewer.
                    intent.putExtra("page", page);
                    intent.putExtra("pos", position);
                    intent.putExtra("dataSize", dataSize);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initData() {
        // The spinner is turned on here, and every list callback (success, error, no data) turns
        // it off.
        swp.setOnRefreshListener(this);
        swp.setRefreshing(true);
        // A new model is created on each call, and refu calls this method again on every AllEvent.
        cloudMeetModel = new CloudMeetModel();
        // 首页
        cloudMeetModel.HomeMeet(page, "", label_id, keyWord,show_type, uid, user_type, "", this);

        // 顶部会议分类以及轮播图
        Locale mCurrentLocale = LanguageUtil.getCurrentLocale(getActivity());
        LogUtils.debug(mCurrentLocale.getLanguage()+"   LSNGE");
        // Only the language "en" maps to "EN"; every other locale sends language unchanged.
        String language = "";
        if (mCurrentLocale.getLanguage().equals("en")){
            language = "EN";
        }
        cloudMeetModel.getMeetHead(language, this);


    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSucHomeMeet replace the list instead of appending to it.
        page = 1;
        cloudMeetModel.HomeMeet(page, "", label_id, keyWord,show_type, uid, user_type, "", this);
    }

    @Override
    public void onSucHomeMeet(HomeMeetResult result) {
        LogUtils.debug(" DDDD");
        if (swp != null) {
            swp.setRefreshing(false);
        }
        List<HomeMeetResult.DataBean> data = result.getData();
        // For example, after two load-mores page is 3, so the data is appended and
        // loadMoreComplete re-enables load-more. After a refresh page is 1, so the list is
        // replaced and its size is stored as a string under "SpDs".
        if (page == 1) {
            dataSize = data.size();
            SPUtils.getInstance(getActivity()).putValue("SpDs",String.valueOf(dataSize));
            LogUtils.debug((dataSize) + "  数量");
            cloudMeetAdapter.setNewData(data);
        } else {
            cloudMeetAdapter.addData(data);
            cloudMeetAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorHomeMeet(String msg) {
        // Only a load-more failure is rolled back: a failure on page 3 returns page to 2, so the
        // next load-more asks for page 3 again. A first-page failure leaves the current list as it
        // is.
        if (page > 1) {
            page--;
            cloudMeetAdapter.loadMoreFail();
        }
        if (swp != null) {
            swp.setRefreshing(false);
        }
    }

    @Override
    public void onNoHome() {
        if (swp != null) {
            swp.setRefreshing(false);
        }
        // An empty first page clears the list so the empty view with its image shows; an empty
        // later page ends load-more.
        if (page == 1) {
            setNoComment();
            cloudMeetAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            cloudMeetAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onSucHeadMeet(HeadMeetResult result) {
        // result.getData() must be non-null, since both the categories and the banner meetings are
        // read from it.
        List<HeadMeetResult.DataBean.CatesBean> cates = result.getData().getCates();
        cloudMeetHeadAdapter.setNewData(cates);
        List<HeadMeetResult.DataBean.CommendMeetingsBean> commendMeetings = result.getData().getCommend_meetings();
        banner_view.refreshData(commendMeetings);
        // The click handler is installed again on every header result; it opens CloudDesActivity
        // with the meeting id under "mettid".
        cloudMeetingBannerAdapter.setOnItemFun2(new OnItemFun2<HeadMeetResult.DataBean.CommendMeetingsBean, Integer>() {
            @Override
            public void click(HeadMeetResult.DataBean.CommendMeetingsBean s, Integer integer) {
                Intent intent = new Intent(getContext(), CloudDesActivity.class);
                intent.putExtra("mettid", s.getMeeting_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Header errors are ignored, so the banner and category row keep whatever they showed before.
     */
    @Override
    public void onErrorHeadMeet(String msg) {
    }

    @Override
    public void onLogin() {
    }

    @Override
    public void onNo() {
    }


    /**
     * Places the no-data image above the empty view's text and clears the text.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    /**
     * Delivered on the main thread because initData updates views and the refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refu(AllEvent allEvent) {
        LogUtils.debug(" GGGGGG");
        // Reset first so the reload's list result replaces the current data.
        page = 1;
        initData();
    }

    @Override
    public void onClick(View v) {
        // Opens HuaTiActivity with type "4" when the header's huati view is tapped.
        if (v.getId() == R.id.huati){
            Intent intent = new Intent(getContext(), HuaTiActivity.class);
            intent.putExtra("type","4");
            startActivity(intent);
        }
    }
}
