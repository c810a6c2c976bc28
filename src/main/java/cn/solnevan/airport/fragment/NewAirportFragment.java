/*
 * Builds a home screen whose header and six-page tab set depend on the stored "type" preference:
 * "1" shows one header, tab bar and pager, and any other value shows a second set. The index of
 * the selected page is kept in type, and the search, filter and release-menu taps route on it.
 * Presenter and model callbacks fill is_complete, data and userdata, which the release popup reads
 * when its entries are tapped. initView must run before initData, because initData uses the
 * presenter and version string that initView creates. onResume calls initData on every resume. The
 * fragment is registered with EventBus from onCreateView to onDestroyView, and a ModifyNoticeEvent
 * in that window rebuilds the pages.
 */
package cn.solnevan.airport.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AddCoorActivity;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.activity.CreatGroupActivity;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.airport.activity.FilterActivity;
import cn.solnevan.airport.activity.FilterCoorActivity;
import cn.solnevan.airport.activity.FilterDesignActivity;
import cn.solnevan.airport.activity.FilterGroupActivity;
import cn.solnevan.airport.activity.FilterOneActivity;
import cn.solnevan.airport.activity.FilterTwoActivity;
import cn.solnevan.airport.activity.FilterVideoActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.groupfg.GroupAllFrag;
import cn.solnevan.airport.workfg.WorkAllFrag;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.login.model.GuideModel;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.UserGradeResult;
import cn.solnevan.my.view.GradeUserView;
import cn.solnevan.notify.event.ModifyNoticeEvent;
import cn.solnevan.search.activity.AirSearchActivity;
import cn.solnevan.search.activity.CoorSearchActivity;
import cn.solnevan.search.activity.DesignViewSearchActivity;
import cn.solnevan.search.activity.GroupSearchActivity;
import cn.solnevan.search.activity.VideoSearchActivity;
import cn.solnevan.search.activity.WorkSearchActivity;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.UIUtil;
import cn.solnevan.video.activity.UpLoadVideoActivity;
import cn.solnevan.video.fragment.StudyVideoFragment;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机场首页
 */
public class NewAirportFragment extends BaseOtherFragment implements  View.OnClickListener, CompleteViewB, CompleteView, UserPerfectView, GradeUserView {
    /**
     * Widget fields are package-private so NewAirportFragment$$ViewInjector can assign and clear
     * them.
     */
    ImageView imgOpt;
    ImageView airbImgSearch;
    ImageView airbImgCate;
    ImageView airbImgIssue;
    LinearLayout llbAirSuo;
    RelativeLayout rlBSearch;
    ImageView aircImgSearch;
    ImageView aircImgCate;
    ImageView aircImgIssue;
    LinearLayout llcAirSuo;
    RelativeLayout rlCSearch;
    TabLayout airbTab;
    TabLayout aircTab;
    RelativeLayout communityContainerTabContainer;
    ViewPager viewPagerB;
    ViewPager viewPager;
    CoordinatorLayout activityMain;
    /**
     * Index of the currently selected page, 0 to 5. It starts at 0 and changes only in
     * onPageSelected, so before any page change the search and filter taps act on the first page.
     */
    private int type = 0;
    private android.app.Activity mainActivity;
    private PageAdapter pageAdapter;
    private TextView circle;
    private TextView article;
    private TextView group;
    private TextView coor;
    private TextView video;
    private TextView resume;
    /**
     * Stays false until onSuccess reports completion. While it is false, the resume/job entry
     * opens a prompt dialog instead of the editor.
     */
    private boolean is_complete=false;
    private CompletePerenter completePerenter;
    private IntegralPresenter integralPresenter;
    /**
     * Filled by sucGrade. Tapping release_group reads it, so that tap before the grade reply
     * arrives only shows a retry toast.
     */
    private UserGradeResult.DataBean userdata;
    /**
     * Set by succUp. releasePop reads it to fill tv_url and leaves that text unset while it is
     * null.
     */
    private UserPerfect.DataBean data;
    private TextView tv_url;
    private String versionname;
    private GuideModel guideModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host (MainAllActivity, or the older MainActivity) launches the filter screens.
        mainActivity = getActivity();
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_new_airport;
    }

    /**
     * The fragment registers with EventBus here and unregisters in onDestroyView, so gettype
     * receives events only while the view exists. Registering twice without the matching
     * unregister would make EventBus throw.
     */
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);//fragment中在这里注册
        return view;
    }

    /**
     * Seven drawables, so a tap on img_opt picks an index from 0 to 6. For example, nextInt
     * returning 3 shows the fourth entry. The same image can be picked twice in a row.
     */
    int[] imgRes={R.drawable.opportunity_icon,R.drawable.blue_opt,R.drawable.peach_opt,R.drawable.grape_opt,R.drawable.die_opt,R.drawable.yellow_opt,R.drawable.green_opt};

    /**
     * Both branches build six titles and six pages in the same order. Only the sixth differs:
     * JobListFragment titled 职位 for type "1", and GhostlistFragment titled 人才 otherwise. The
     * routing switches in airSearch, gotoCate and gotoBate assume this order. versionname and
     * completePerenter are set here and used later by initData and the page listeners.
     */
    @Override
    public void initView() {
         versionname= UIUtil.getVersionCode();
        Bundle arguments = getArguments();
        completePerenter= new CompletePerenter();
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragmentsB = new ArrayList<>();
        List<String> mTitlesB = new ArrayList<>();
        // Only the exact value "1" takes the first branch. The empty default, or any other value,
        // shows the second header and pager.
        String userType=SPUtils.getInstance(BaseApplication.getInstance()).getValue("type","");
        if (userType.equals("1")) {
            rlBSearch.setVisibility(View.GONE);
            rlCSearch.setVisibility(View.VISIBLE);
            airbTab.setVisibility(View.GONE);
            aircTab.setVisibility(View.VISIBLE);
            viewPagerB.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            pageAdapter = new PageAdapter(getChildFragmentManager(), mFragments,mTitles);
            mTitles.add("设圈");
            mTitles.add("机组");
            mTitles.add("视频");
            mTitles.add("快讯");
            mTitles.add("项目");
            mTitles.add("职位");
            mFragments.add(new WorkAllFrag());
            mFragments.add(new GroupFragment());
            mFragments.add(new StudyVideoFragment());
            mFragments.add(new DesignViewFragment());
            mFragments.add(new CoordinationFragment());
            mFragments.add(new JobListFragment());
            // Keeps two pages on each side of the current one alive. The second branch does not
            // call this, so its pager uses the ViewPager default of one.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setAdapter(pageAdapter);
            aircTab.setupWithViewPager(viewPager);
            // The selected tab gets a bold 18sp TextView as its custom view. Unselecting sets the
            // custom view back to null, which restores the tab's default text rendering.
            aircTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView mTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_text, null);//tab字体变粗
                    mTextView.setTextSize(18);
                    mTextView.setTextColor(getResources().getColor(R.color.edit_text_color));
                    mTextView.setText(tab.getText());
                    mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tab.setCustomView(mTextView);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tab.setCustomView(null);
                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // This listener is what updates type. It is added before the chooseTab selection
            // below, so a preselected tab other than 0 also updates type.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {

                }
                @Override
                public void onPageSelected(int position) {
                    type = position;
                    // Asks for completion status again on every page change, passing "1" here and
                    // "2" in the other branch. The reply arrives at onBSuccess.
                    completePerenter.bcomplete("1",NewAirportFragment.this);//C
                    // Position 1 is GroupFragment. Leaving for any other page releases players
                    // tagged "list". Landing on 1 keeps them.
                    if (position!=1){
                        getVideoViewManager().releaseByTag("list"); // 页面切换时释放
                    }
                }
                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // getInt returns 0 when the key is absent. chooseTab must be a tab index from 0 to 5,
            // because getTabAt returns null for any other value and select would then throw.
            if (arguments != null) {
                int chooseTab = arguments.getInt("chooseTab");
                TabLayout.Tab tabAt = aircTab.getTabAt(chooseTab);
                tabAt.select();
            }
        } else {
            rlBSearch.setVisibility(View.VISIBLE);
            rlCSearch.setVisibility(View.GONE);
            airbTab.setVisibility(View.VISIBLE);
            aircTab.setVisibility(View.GONE);
            viewPagerB.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            pageAdapter = new PageAdapter(getChildFragmentManager(), mFragmentsB, mTitlesB);
            mTitlesB.add("设圈");
            mTitlesB.add("机组");
            mTitlesB.add("视频");
            mTitlesB.add("快讯");
            mTitlesB.add("项目");
            mTitlesB.add("人才");
            mFragmentsB.add(new WorkAllFrag());
            mFragmentsB.add(new GroupFragment());
            mFragmentsB.add(new StudyVideoFragment());
            mFragmentsB.add(new DesignViewFragment());
            mFragmentsB.add(new CoordinationFragment());
            mFragmentsB.add(new GhostlistFragment());
            viewPagerB.setAdapter(pageAdapter);
            airbTab.setupWithViewPager(viewPagerB);
            airbTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView mTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_text, null);
                    mTextView.setTextSize(18);
                    mTextView.setTextColor(getResources().getColor(R.color.edit_text_color));
                    mTextView.setText(tab.getText());
                   mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tab.setCustomView(mTextView);
                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tab.setCustomView(null);
                }
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            viewPagerB.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float v, int i1) {

                }
                @Override
                public void onPageSelected(int position) {
                    type = position;
                    completePerenter.bcomplete("2", NewAirportFragment.this);//B
                    if (position!=1){
                        getVideoViewManager().releaseByTag("list"); // 页面切换时释放
                    }
                }
                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            if (arguments != null) {
                int chooseTab = arguments.getInt("chooseTab");
                TabLayout.Tab tabAt = airbTab.getTabAt(chooseTab);
                tabAt.select();
            }
        }
        // Both icon sets are wired whatever the user type, but only the visible set can be tapped.
        aircImgCate.setOnClickListener(this);
        aircImgIssue.setOnClickListener(this);
        aircImgSearch.setOnClickListener(this);
        airbImgCate.setOnClickListener(this);
        airbImgIssue.setOnClickListener(this);
        airbImgSearch.setOnClickListener(this);
        imgOpt.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from onResume, so each resume re-requests completion status, the userperfect data and
     * the user grade. It also replaces guideModel and integralPresenter with new instances. The
     * "1"/"2" argument follows the same preference test as initView.
     */
    @Override
    public void initData() {
        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
            completePerenter.complete("1",this);//C
        } else {
            completePerenter.complete("2",this);//B
        }
        guideModel = new GuideModel();
        guideModel.userperfect(versionname,this);
        integralPresenter = new IntegralPresenter();
        integralPresenter.getUserGrade(this);
    }

    /**
     * An error leaves is_complete unchanged.
     */
    @Override
    public void onError(String msg) {

    }

    /**
     * An error leaves data unchanged, so tv_url may stay unset.
     */
    @Override
    public void errorUp(String msg) {

    }
    /**
     * An error leaves userdata unchanged, so release_group keeps showing the retry toast while
     * userdata is still null.
     */
    @Override
    public void erGrade(String msg) {

    }

    /**
     * Handles both the header icons and the entries of the release popup. Popup entries dismiss
     * mPopClassfi after starting their screen, which is safe to call because they only exist once
     * releasePop has created it. The user type s is re-read on every click.
     */
    @Override
    public void onClick(View view) {
        String s= SPUtils.getInstance(getContext()).getValue("type","");
        switch (view.getId()) {
            case R.id.img_opt:
                int i=new Random().nextInt(imgRes.length);
                imgOpt.setImageResource(imgRes[i]);
                break;
            case R.id.rl_search:
                airSearch();
                break;
            case R.id.rl_searchs://搜索
            case R.id.airc_img_search:
            case R.id.airb_img_search:
                airSearch();
                break;
            //筛选
            case R.id.airb_img_cate:
                gotoBate();
                break;
            //筛选
            case R.id.airc_img_cate:
                gotoCate();
                break;
            //发布
            case R.id.airc_img_issue:
                releasePop();
                break;
            //发布
            case R.id.airb_img_issue:
                releasePop();
                break;
            // An empty create_group_desc means the user may create a group. A non-empty value is
            // shown as a toast, and the popup stays open.
            case R.id.release_group:
                if (userdata == null) {
                    ToastUtils.showToast(BaseApplication.getInstance(), "请稍后重试");
                    break;
                }
                if(TextUtils.isEmpty(userdata.getCreate_group_desc())){
                    startActivity(new Intent(getContext(), CreatGroupActivity.class));
                    mPopClassfi.dismiss();
                }else {
                    showToast(userdata.getCreate_group_desc());
                }
                break;
            case R.id.release_article:
                startActivity(new Intent(getContext(), DesignReleaseActivity.class));
                mPopClassfi.dismiss();
                break;
            //发布简历
            case R.id.release_resume:
                // The dialog text depends on the user type: "1" is asked to complete its
                // information, and others are told the company is not yet verified.
                if (is_complete){
                    Intent intent = new Intent(getContext(), AirSeleJobTitleActivity.class);
                    intent.putExtra("airtype", s);
                    intent.putExtra("air","1");
                    startActivity(intent);
                    mPopClassfi.dismiss();
                }else{
                    if (s.equals("1")){
                        initDialogb("请先完善信息再发布!");
                    }else {
                        initDialogb("公司未认证，或者还没有通过审核，不能发布职位");
                    }
                }
                break;

            case R.id.release_coor:
                Intent addCoorIntent = new Intent(getContext(), AddCoorActivity.class);
                // Opens AddCoorActivity with modify set to 0.
                addCoorIntent.putExtra("modify", 0);
                startActivity(addCoorIntent);
                mPopClassfi.dismiss();
                break;
            case R.id.release_circle:
                Intent worksReleaseIntent = new Intent(getContext(), WorksRelaseActivity.class);
                // airtype is always "2" here, whatever the stored user type.
                worksReleaseIntent.putExtra("airtype", "2");
                worksReleaseIntent.putExtra("work", "1");
                startActivity(worksReleaseIntent);

                mPopClassfi.dismiss();
                break;
            case R.id.release_video:
                startActivity(new Intent(getContext(), UpLoadVideoActivity.class));
                mPopClassfi.dismiss();
                break;

            // Any id not listed falls here.
            default:
                ToastUtils.showToast(BaseApplication.getInstance(), "请稍后重试");
                break;
        }


    }

    /**
     * Maps the selected page index to its search screen, each with an empty starting keyword. Page
     * 5 opens AirSearchActivity with int searchtype 2 for user type "1" and 1 otherwise, while
     * page 0 passes a String "0". Any other type value starts nothing.
     */
    private void airSearch() {
        switch (type) {
            case 0:
                Intent worksSearchIntent = new Intent(getContext(), WorkSearchActivity.class);
                worksSearchIntent.putExtra("searchtype", "0");
                worksSearchIntent.putExtra("sw", "");
                startActivity(worksSearchIntent);
                break;
            case 1:
                Intent groupSearchIntent = new Intent(getContext(), GroupSearchActivity.class);
                groupSearchIntent.putExtra("sw", "");
                startActivity(groupSearchIntent);
                break;
            case 2:
                Intent videoSearchIntent = new Intent(getContext(), VideoSearchActivity.class);
                videoSearchIntent.putExtra("sw", "");
                startActivity(videoSearchIntent);
                break;
            case 3:
                Intent designSearchIntent = new Intent(getContext(), DesignViewSearchActivity.class);
                designSearchIntent.putExtra("sw", "");
                startActivity(designSearchIntent);
                break;
            case 4:
                Intent coorSearchIntent = new Intent(getContext(), CoorSearchActivity.class);
                coorSearchIntent.putExtra("sw", "");
                startActivity(coorSearchIntent);
                break;
            case 5:
                if (SPUtils.getInstance(BaseApplication.getInstance()).getValue("type","").equals("1")) {
                    Intent airSearchIntent = new Intent(getContext(), AirSearchActivity.class);
                    airSearchIntent.putExtra("searchtype", 2);
                    airSearchIntent.putExtra("search_keyword", "");
                    startActivity(airSearchIntent);
                } else {
                    Intent airSearchIntent = new Intent(getContext(), AirSearchActivity.class);
                    airSearchIntent.putExtra("searchtype", 1);
                    airSearchIntent.putExtra("search_keyword", "");
                    startActivity(airSearchIntent);
                }
                break;

        }

    }

    /**
     * Used by the header of user type "1". It maps the selected page to its filter screen, and
     * page 5 opens FilterActivity. The intents are built on the application context but launched
     * through mainActivity, so the new screens go onto the host activity's task. mainActivity must
     * already be set by onAttach.
     */
    private void gotoCate() {
        switch (type) {
            case 0:
                Intent filterTwoIntent = new Intent(BaseApplication.getInstance(), FilterTwoActivity.class);
                filterTwoIntent.putExtra("type", type);
                mainActivity.startActivity(filterTwoIntent);
                break;
            case 1:
                Intent filterGroupIntent = new Intent(BaseApplication.getInstance(), FilterGroupActivity.class);
                filterGroupIntent.putExtra("type", type);
                mainActivity.startActivity(filterGroupIntent);
                break;
            case 2:
                Intent filterVideoIntent = new Intent(BaseApplication.getInstance(), FilterVideoActivity.class);
                mainActivity.startActivity(filterVideoIntent);
                break;
            case 3:
                Intent filterDesignIntent = new Intent(BaseApplication.getInstance(), FilterDesignActivity.class);
                filterDesignIntent.putExtra("type", type);
                mainActivity.startActivity(filterDesignIntent);
                break;
            case 4:
                Intent filterCoorIntent = new Intent(getContext(), FilterCoorActivity.class);
                mainActivity.startActivity(filterCoorIntent);
                break;
            case 5:
                Intent filterIntent = new Intent(BaseApplication.getInstance(), FilterActivity.class);
                filterIntent.putExtra("type", type);
                mainActivity.startActivity(filterIntent);
                break;

        }
    }

    /**
     * Same mapping as gotoCate for pages 0 to 4, used by the other header. Page 5 opens
     * FilterOneActivity instead of FilterActivity.
     */
    private void gotoBate() {
        switch (type) {
            case 0:
                Intent filterTwoIntent = new Intent(BaseApplication.getInstance(), FilterTwoActivity.class);
                filterTwoIntent.putExtra("type", type);
                mainActivity.startActivity(filterTwoIntent);
                break;
            case 1:
                Intent filterGroupIntent = new Intent(BaseApplication.getInstance(), FilterGroupActivity.class);
                filterGroupIntent.putExtra("type", type);
                mainActivity.startActivity(filterGroupIntent);
                break;
            case 2:
                Intent filterVideoIntent = new Intent(BaseApplication.getInstance(), FilterVideoActivity.class);
                mainActivity.startActivity(filterVideoIntent);
                break;
            case 3:
                Intent filterDesignIntent = new Intent(BaseApplication.getInstance(), FilterDesignActivity.class);
                filterDesignIntent.putExtra("type", type);
                mainActivity.startActivity(filterDesignIntent);
                break;
            case 4:
                Intent filterCoorIntent = new Intent(getContext(), FilterCoorActivity.class);
                mainActivity.startActivity(filterCoorIntent);
                break;
            case 5:
                Intent filterOneIntent = new Intent(BaseApplication.getInstance(), FilterOneActivity.class);
                filterOneIntent.putExtra("type", type);
                mainActivity.startActivity(filterOneIntent);
                break;
        }


    }

    @Override
    public void succUp(UserPerfect perfect) {
        data = perfect.getData();
    }

    /**
     * The reply's data must be non-null, since isIs_complete is read from it without a check.
     */
    @Override
    public void onSuccess(CompleteResult result) {
        is_complete = result.getData().isIs_complete();
    }

    @Override
    public void onBSuccess(CompleteResult result) {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK starts LoginActivity in a fresh task
     * and removes the existing back stack. The host is then finished, and requireNonNull throws if
     * the fragment is no longer attached.
     */
    @Override
    public void onLogine() {
        startActivity(new Intent(BaseApplication.getInstance(),LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

      Objects.requireNonNull(getActivity()).finish();
    }
    @Override
    public void sucGrade(UserGradeResult result) {
        userdata = result.getData();

    }

    /**
     * Recreated on every releasePop call, so it always refers to the most recently shown release
     * menu.
     */
    protected PopupWindow mPopClassfi;

    /**
     * Dims the whole host window by setting its alpha: releasePop uses 0.3 while the menu is open,
     * and the dismiss listener restores 1. getActivity must be non-null when this runs.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * VideoViewManager.instance is a shared singleton, so releaseByTag("list") in the page
     * listeners also releases players with that tag that other fragments registered.
     */
    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
    @Override
    public void onResume() {
        // initData runs before super.onResume, on the first resume as well as every later one.
        initData();

        super.onResume();
    }
    /**
     * Both branches call initView, so any ModifyNoticeEvent rebuilds the adapter and pages from
     * the type preference as currently stored. EventBus delivers it on the main thread, where view
     * changes are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gettype(ModifyNoticeEvent event) {
        if ("ctypes".equals(event.getMsg())) {
            initView();
        } else {
            initView();
        }
    }

    /**
     * Shows msg as the dialog title with an empty message. The positive button opens the personal
     * profile editor for user type "1" and the company editor otherwise. The negative button only
     * closes the dialog.
     */
    private void initDialogb( String msg) {
        SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("")
                .setTitle(msg)
                .setSingle(false)
                .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
                            Intent intent= new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent= new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();

                    }
                }).show();
    }

    /**
     * Builds a new popup on every tap and dims the window until it is dismissed. A focusable,
     * outside-touchable popup with a background drawable closes on a tap outside it, and that
     * dismissal fires the listener that restores full alpha. The six release entries reuse this
     * fragment's onClick, and tv_url gets text but no listener.
     */
    public void releasePop() {
        backgroundAlpha(0.3f);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.add_pop_all, null);//发布
        mPopClassfi = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopClassfi.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopClassfi.setFocusable(true);
        mPopClassfi.setOutsideTouchable(true);
        // Anchored under whichever search bar is visible for this user type.
        mPopClassfi.showAsDropDown(rlCSearch.getVisibility() == View.VISIBLE ? rlCSearch : rlBSearch);
        mPopClassfi.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        circle = contentView.findViewById(R.id.release_circle);//设圈
        article = contentView.findViewById(R.id.release_article);//设文
        group = contentView.findViewById(R.id.release_group);//机组
        coor = contentView.findViewById(R.id.release_coor);
        video = contentView.findViewById(R.id.release_video);//视频
        resume = contentView.findViewById(R.id.release_resume);//简历
        tv_url = contentView.findViewById(R.id.tv_url);
        circle.setOnClickListener(this);
        article.setOnClickListener(this);
        group.setOnClickListener(this);
        coor.setOnClickListener(this);
        video.setOnClickListener(this);
        resume.setOnClickListener(this);
        // Left unset if the userperfect reply has not yet set data.
        if (data != null) {
            tv_url.setText(data.getUpload_course_url());
        }
        // The entry's label matches where release_resume leads: a resume for user type "1" and a
        // job posting otherwise.
        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
            resume.setText("发布简历");
        } else {
            resume.setText("发布职位");
        }


    }


}
