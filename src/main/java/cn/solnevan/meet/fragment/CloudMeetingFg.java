/*
 * Builds the cloud-meeting home screen. It has a header of meeting categories, recommended users,
 * a banner of recommended meetings, a row of meeting columns, a paged list of meetings, and a
 * one-tab pager holding a CloudMeetFragment. onViewCreated and initView wire the views and click
 * handlers. initData then sends three requests through CloudMeetModel, whose results come back
 * through the view-interface callbacks (onSucHeadMeet, onSucHomeMeet, onSucMeetColumn and their
 * error and empty variants). The page counter is shared by load-more, refresh and the list
 * callbacks. The item and followPos fields carry a follow click through to onFollowSucc. onResume
 * calls onRefresh, so every resume resets to page 1 and reloads all three sections.
 */
package cn.solnevan.meet.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.fragment.AirAddressFg;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.meet.AllEvent;
import cn.solnevan.meet.activity.CloudDesActivity;
import cn.solnevan.meet.activity.ColumnDesActivity;
import cn.solnevan.meet.activity.MeetColumnAllActivity;
import cn.solnevan.meet.activity.MeetTopicHNActivity;
import cn.solnevan.meet.adapter.CloudMeetHeadAdapter;
import cn.solnevan.meet.adapter.CloudMeetingBannerAdapter;
import cn.solnevan.meet.adapter.CloudMeetingUserAdapter;
import cn.solnevan.meet.adapter.HomeMeetAdapter;
import cn.solnevan.meet.adapter.MeetColumnFgAp;
import cn.solnevan.meet.model.CloudMeetModel;
import cn.solnevan.meet.result.HeadMeetResult;
import cn.solnevan.meet.result.HomeMeetResult;
import cn.solnevan.meet.result.MeetColumnResult;
import cn.solnevan.meet.view.HeedMeatView;
import cn.solnevan.meet.view.HomeMeetView;
import cn.solnevan.meet.view.MeetColumnView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.utils.LanguageUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.OnItemFun2;
import cn.solnevan.utils.VerticalSwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes model results through the implemented view interfaces, and pull-to-refresh gestures
 * through OnRefreshListener, whose onRefresh is also used for resume reloads.
 */
public class CloudMeetingFg extends BaseFragment implements HeedMeatView, FollowView, SwipeRefreshLayout.OnRefreshListener, HomeMeetView, MeetColumnView {
    /**
     * These thirteen fields are filled by CloudMeetingFg$$ViewInjector.inject and nulled by its
     * reset. initView dereferences them, so they must be injected before it runs.
     */
    ImageView imgOpt;
    TextView filterTvAreaProvince;
    RelativeLayout rlFilterAreaProvince;
    BannerViewPager bannerView;
    ConstraintLayout fl;
    TextView tvAllLook;
    RecyclerView ryMeetUser;
    RecyclerView ryMeet;
    MagicIndicator magicIndicator;
    TextView huati;
    AppBarLayout applayout;
    ViewPager cloudMeedVp;
    VerticalSwipeRefreshLayout swp;

    /**
     * Unlike the injected fields, these column-row views are found by hand in onViewCreated.
     */
    private TextView tv_all_column;
    private LinearLayout ll_column;
    private RecyclerView ry_meet_column;
    private MeetColumnFgAp meetColumnFgAp;
    private CloudMeetHeadAdapter cloudMeetHeadAdapter;
    private CloudMeetingUserAdapter cloudMeetingUserAdapter;
    private HomeMeetAdapter homeMeetAdapter;
    private CloudMeetingBannerAdapter cloudMeetingBannerAdapter;
    private CloudMeetModel cloudMeetModel;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Once created, this stays non-null, so a later initView does not add a second title or page
     * to the shared lists.
     */
    private CloudMeetFragment cloudMeetFragment;
    private PageAdapter pagesAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * 1-based page of the meeting list. Load-more raises it, a failed later page lowers it again,
     * and onRefresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_all_column = view.findViewById(R.id.tv_all_column);
        ll_column = view.findViewById(R.id.ll_column);
        // The column row starts hidden. Only onSucMeetColumn shows it, and an error or empty
        // result hides it again.
        ll_column.setVisibility(View.GONE);
        tv_all_column.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MeetColumnAllActivity.class);
                startActivity(intent);
            }
        });
        ry_meet_column = view.findViewById(R.id.ry_meet_column);
        ry_meet_column.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        meetColumnFgAp = new MeetColumnFgAp(0);
        ry_meet_column.setAdapter(meetColumnFgAp);
        meetColumnFgAp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the clicked column up by adapter position. Only ll_all child clicks are
                // handled; any other child id falls through the switch.
                MeetColumnResult.DataBean item = meetColumnFgAp.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        Intent intent = new Intent(getActivity(), ColumnDesActivity.class);
                        intent.putExtra("column_id", item.getColumn_id());
                        intent.putExtra("columnName", item.getName());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_cloud_meet;
    }

    @Override
    public void initView() {
        // The spinner shown here is cleared only by onSucHeadMeet or onErrorHeadMeet. Meeting-list
        // and column replies leave it alone.
        swp.setOnRefreshListener(this);
        swp.setRefreshing(true);
        // The loop body runs once (i = 0 only), giving one title, "会议互动", and one page with
        // show_type 0. The null guard keeps repeated initView calls from duplicating them.
        if (cloudMeetFragment == null) {
            titleList.add("会议互动");
            for (int i = 0; i < 1; i++) {
                cloudMeetFragment = new CloudMeetFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("show_type", 0);
                cloudMeetFragment.setArguments(bundle);
                fragmentList.add(cloudMeetFragment);
            }
        }
        // The adapter receives the same list objects that this class fills, and uses the child
        // fragment manager because the pages live inside this fragment.
        pagesAdapter = new PageAdapter(getChildFragmentManager(), fragmentList, titleList);
        cloudMeedVp.setAdapter(pagesAdapter);
        // Runs after titleList is filled and the pager has its adapter, because the navigator
        // reads its count from titleList and is bound to cloudMeedVp.
        initMagicIndicator();
        rlFilterAreaProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates and shows a new AirAddressFg dialog on the activity's
                // fragment manager, with an empty tag.
                AirAddressFg airAddressFg = new AirAddressFg();
                airAddressFg.show(getActivity().getSupportFragmentManager(), "");
            }
        });
        //banner
        cloudMeetingBannerAdapter = new CloudMeetingBannerAdapter();
        //liebiao
        ryMeet.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        cloudMeetHeadAdapter = new CloudMeetHeadAdapter(0);
        ryMeet.setAdapter(cloudMeetHeadAdapter);
        cloudMeetHeadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handles only the ll_all child. It opens the topic page with the category's name
                // and id, and cateType 1.
                HeadMeetResult.DataBean.CatesBean item = cloudMeetHeadAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        Intent intent = new Intent(getActivity(), MeetTopicHNActivity.class);
                        intent.putExtra("topic_name", item.getCate_name());
                        intent.putExtra("topic_id", item.getCate_id());
                        intent.putExtra("cateType", 1);
                        startActivity(intent);
                        break;
                }
            }
        });
        // The banner is tied to this fragment's lifecycle and gets its adapter before create. Its
        // data arrives later through refreshData in onSucHeadMeet.
        bannerView.setLifecycleRegistry(getLifecycle()).setAdapter(cloudMeetingBannerAdapter).create();
        huati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HuaTiActivity.class);
                // The extra is passed as the string "4", not an int, so the receiver must read it
                // as a string.
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });
        ryMeetUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        cloudMeetingUserAdapter = new CloudMeetingUserAdapter(0);
        ryMeetUser.setAdapter(cloudMeetingUserAdapter);
        cloudMeetingUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A follow click stores its user in a field, together with followPos below, so that
                // onFollowSucc can flip that user's follow state. A second follow click made
                // before the first reply arrives replaces both values.
                HeadMeetResult.DataBean.UsersBean item = cloudMeetingUserAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        Intent intent = new Intent(getActivity(), OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("type", item.getUser_type());
                        startActivity(intent);
                        break;
                    case R.id.tv_attention:
                        // The local item shadows the field, so CloudMeetingFg.this is needed to
                        // store it in the field.
                        CloudMeetingFg.this.item = item;
                        followPos = position;
                        // myPostFollowPre is only assigned in initData, so this relies on initData
                        // having run. The reply arrives in onFollowSucc or onFollowError.
                        myPostFollowPre.postFollow(item.getUid(), item.getUser_type(), CloudMeetingFg.this);
                        break;
                }
            }
        });
        homeMeetAdapter = new HomeMeetAdapter(0);
        RecyclerView ryHomeMeet = mRootView.findViewById(R.id.ry_home_meet);
        ryHomeMeet.setLayoutManager(new LinearLayoutManager(getContext()));
        ryHomeMeet.setAdapter(homeMeetAdapter);
        // The page is raised before the request. For example, after the first page, page becomes 2
        // and page 2 is requested. If that request fails, onErrorHomeMeet lowers it back to 1.
        homeMeetAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Same arguments as the first-page request in initData, apart from the page: empty
                // filters and 9 items per page.
                cloudMeetModel.HomeMeet(page, "", "", "", 9, "", "", "", CloudMeetingFg.this);
            }
        });
        homeMeetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMeetResult.DataBean item = homeMeetAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl:
                        Intent intent = new Intent(getActivity(), CloudDesActivity.class);
                        intent.putExtra("mettid", item.getMeeting_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        applayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh works only while the app bar is fully expanded (offset 0). At a
                // collapsed offset such as -120 it is disabled, so downward drags scroll the
                // content instead of triggering a refresh.
                swp.setEnabled(verticalOffset >= 0);
            }
        });
    }
    /**
     * Set together by a follow click and read by onFollowSucc. They stay null and 0 until the
     * first follow click.
     */
    HeadMeetResult.DataBean.UsersBean item;
    int followPos;

    @Override
    public void initData() {
        // Only the English locale maps to "EN" for the header request; any other language takes
        // the else branch.
        Locale currentLocale = LanguageUtil.getCurrentLocale(getActivity());
        LogUtils.debug(currentLocale.getLanguage() + "   LSNGE");
        String language = currentLocale.getLanguage();
        String languageStr;
        if (language.equals("en")) {
            languageStr = "EN";
        } else {
            languageStr = "";
        }
        // Each call replaces the model, so a refresh works on a new CloudMeetModel instance.
        cloudMeetModel = new CloudMeetModel();
        cloudMeetModel.getMeetHead(languageStr, this);
        myPostFollowPre = new MyPostFollowPre();
        // Uses the current page. onRefresh sets it to 1 before calling, so initial and refresh
        // loads both fetch the first page and take the replace branch in onSucHomeMeet.
        cloudMeetModel.HomeMeet(page, "", "", "", 9, "", "", "", this);
        cloudMeetModel.getMeetColumn(1, "0", this);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, the titles keep their own widths instead of sharing the
        // indicator's width.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(
                new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return titleList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(final Context context, final int index) {
                        // Each title inflates custom_tv_cloud. A selected title turns black at
                        // 20sp; a deselected one turns gray at 16sp. Partial scroll progress
                        // (onEnter/onLeave) changes nothing.
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.custom_tv_cloud, null);
                        final TextView titleText = view.findViewById(R.id.title_text);
                        titleText.setText(titleList.get(index));
                        commonPagerTitleView.setContentView(view);
                        commonPagerTitleView.setOnPagerTitleChangeListener(
                                new CommonPagerTitleView.OnPagerTitleChangeListener() {
                                    @Override
                                    public void onSelected(int index, int totalCount) {
                                        titleText.setTextColor(Color.parseColor("#000000"));
                                        titleText.setTextSize(20);
                                    }

                                    @Override
                                    public void onDeselected(int i, int i1) {
                                        titleText.setTextColor(Color.parseColor("#666666"));
                                        titleText.setTextSize(16);
                                    }

                                    @Override
                                    public void onEnter(int i, int i1, float v, boolean b) {
                                    }

                                    @Override
                                    public void onLeave(int i, int i1, float v, boolean b) {
                                    }
                                });
                        commonPagerTitleView.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a title moves the pager to that title's index.
                                        cloudMeedVp.setCurrentItem(index);
                                    }
                                });
                        return commonPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(final Context context) {
                        // Returning null means no indicator line is drawn under the titles.
                        return null;
                    }
                });
        magicIndicator.setNavigator(commonNavigator);
        // The bind forwards the pager's scroll and selection events to the indicator, which drives
        // onSelected and onDeselected above.
        ViewPagerHelper.bind(magicIndicator, cloudMeedVp);
    }

    @Override
    public void onSucHeadMeet(HeadMeetResult result) {
        LogUtils.debug("  SHUJU HUOQU ");
        // Assumes getData() is non-null. Categories, users and banner meetings all come from this
        // one response and are replaced together.
        List<HeadMeetResult.DataBean.CatesBean> cates = result.getData().getCates();
        cloudMeetHeadAdapter.setNewData(cates);
        List<HeadMeetResult.DataBean.UsersBean> users = result.getData().getUsers();
        cloudMeetingUserAdapter.setNewData(users);
        List<HeadMeetResult.DataBean.CommendMeetingsBean> commend_meetings = result.getData().getCommend_meetings();
        bannerView.refreshData(commend_meetings);
        // The refresh spinner set in initView stops once the header data is in place.
        swp.setRefreshing(false);
        // The banner click listener is set again on each successful header load. A click opens the
        // detail page of the tapped recommended meeting.
        cloudMeetingBannerAdapter.setOnItemFun2(new OnItemFun2<HeadMeetResult.DataBean.CommendMeetingsBean, Integer>() {
            @Override
            public void click(HeadMeetResult.DataBean.CommendMeetingsBean bean, Integer i) {
                Intent intent = new Intent(getContext(), CloudDesActivity.class);
                intent.putExtra("mettid", bean.getMeeting_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onErrorHeadMeet(String msg) {
        // A failed header load keeps the old header data, and only stops the spinner.
        LogUtils.debug("erheeeeed     " + msg);
        swp.setRefreshing(false);
    }

    @Override
    public void onSucHomeMeet(HomeMeetResult result) {
        List<HomeMeetResult.DataBean> data = result.getData();
        // For page 1 the list is replaced. A page with fewer than the 9 items requested ends
        // load-more straight away. Later pages are appended instead.
        if (page == 1) {
            homeMeetAdapter.setNewData(data);
            // A null first page skips loadMoreEnd. A full page of 9 keeps load-more active.
            if (data != null && data.size() < 9) {
                homeMeetAdapter.loadMoreEnd();
            }
        } else {
            // For example, page 2's items are appended after page 1's, and the adapter is told the
            // load finished so it can ask again.
            homeMeetAdapter.addData(data);
            homeMeetAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onErrorHomeMeet(String msg) {
        // Only later pages roll back. For example, a failed page 3 sets page to 2, so the next
        // load-more requests page 3 again. A page-1 failure changes nothing.
        if (page > 1) {
            page--;
            homeMeetAdapter.loadMoreFail();
        }
    }

    @Override
    public void onNoHome() {
        // An empty first page clears the list. An empty later page shows the "no more" toast and
        // stops load-more, without lowering page.
        if (page == 1) {
            homeMeetAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            homeMeetAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onNo() {
        // onNo and onLogin, from the follow interface, only log.
        LogUtils.debug("no");
    }

    @Override
    public void onLogin() {
        LogUtils.debug("log");
    }

    @Override
    public void onFollowSucc(String msg) {
        // The stored user's follow flag is flipped locally and msg is ignored. Only the row at
        // followPos is redrawn, so the list is not reloaded after a follow.
        if (item.isIs_follow()) {
            item.setIs_follow(false);
            showToast("取消关注");
        } else {
            item.setIs_follow(true);
            showToast("关注成功");
        }
        cloudMeetingUserAdapter.notifyItemChanged(followPos);
    }

    @Override
    public void onFollowError(String msg) {
        // Shows the server's message. The user's follow state is left unchanged.
        showToast(msg);
    }

    @Override
    public void onRefresh() {
        // The page must be reset before initData, whose list request reads it.
        page = 1;
        initData();
        // AllEvent goes to any EventBus subscriber on each refresh, including the one done on
        // every resume.
        EventBus.getDefault().post(new AllEvent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first show also passes through here, so the header, list and columns are loaded on
        // each resume.
        onRefresh();
    }

    @Override
    public void onSucMeetColumn(MeetColumnResult result) {
        ll_column.setVisibility(View.VISIBLE);
        List<MeetColumnResult.DataBean> list = result.getData();
        // Replaces the column list with this response's data, after making the row visible.
        meetColumnFgAp.setNewData(list);
    }

    @Override
    public void onErrorMeetColumn(String msg) {
        ll_column.setVisibility(View.GONE);
    }

    @Override
    public void onNoMeetColumn() {
        ll_column.setVisibility(View.GONE);
    }
}
