/*
 * Hosts a three-page ViewPager under a sliding tab strip and sends the search, release and
 * category actions to different activities, depending on the selected page index kept in type. A
 * completeness request through CompletePerenter sets is_complete, and while it is false the
 * release action opens a completion dialog instead of a release screen. A red message banner is
 * shown from AirportModel results or from AirportNoticEvent, and it is hidden on click or by
 * noData. EventBus registration follows the view: it is registered in onCreateView after injection
 * and unregistered in onDestroyView. onResume refreshes completeness and the red message, and
 * AirRedNoticEvent reruns that refresh.
 */
package cn.solnevan.airport.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AirMesCenterActivity;
import cn.solnevan.airport.activity.AirSearchActivity;
import cn.solnevan.airport.activity.AirSeleJobTitleActivity;
import cn.solnevan.airport.activity.FilterActivity;
import cn.solnevan.airport.activity.FilterOneActivity;
import cn.solnevan.airport.activity.FilterTwoActivity;
import cn.solnevan.airport.activity.WorkSearchActivity;
import cn.solnevan.airport.activity.WorksRelaseActivity;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.event.AirportEvent;
import cn.solnevan.airport.event.AirportNoticEvent;
import cn.solnevan.airport.event.RedGoneEvent;
import cn.solnevan.airport.event.RefrushEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.AirRedMesResult;
import cn.solnevan.airport.view.AirRedMesView;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.activity.EditCompanyActivity;
import cn.solnevan.main.activity.MainActivity;
import cn.solnevan.main.event.AirRedNoticEvent;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.CompleteViewB;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AirportFragment extends BaseOtherFragment implements View.OnClickListener, CompleteView, CompleteViewB, AirRedMesView {


    @InjectView(R.id.air_tv_search)
    TextView airTvSearch;
    @InjectView(R.id.air_tv_issue)
    TextView airTvIssue;
    @InjectView(R.id.air_tv_cate)
    TextView airTvCate;
    @InjectView(R.id.air_ll_kai)
    LinearLayout airLlKai;
    @InjectView(R.id.air_img_search)
    ImageView airImgSearch;
    @InjectView(R.id.air_img_issue)
    ImageView airImgIssue;
    @InjectView(R.id.air_img_cate)
    ImageView airImgCate;
    @InjectView(R.id.ll_air_suo)
    LinearLayout llAirSuo;
    @InjectView(R.id.air_viewpager)
    ViewPager airViewpager;
    @InjectView(R.id.air_tab)
    SlidingTabLayout airTab;
    @InjectView(R.id.airport_tv_name)
    AppCompatTextView airportTvName;
    @InjectView(R.id.air_redmes_head)
    ImageView airRedmesHead;
    @InjectView(R.id.rl_redmes)
    RelativeLayout rlRedmes;
    @InjectView(R.id.air_redmes_content)
    AppCompatTextView airRedmesContent;

    /**
     * Host activity, cast in onAttach; gotoCate starts its filter activities through it.
     */
    private MainActivity mainActivity;
    /**
     * Index of the selected page, matching the order in which initView adds the fragments: 0
     * JobListFragment, 1 GhostlistFragment, 2 WorksListFragment. The search, category and release
     * actions all branch on it.
     */
    private int type = 0;
    private String headimg;
    private String title;
    /**
     * Latest completeness flag. It stays false until onSuccess runs, so a release click before any
     * reply always opens the completion dialog.
     */
    private boolean is_complete = false;
    private CompletePerenter completePerenter;
    private AirportModel airportModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();

        // Both helpers are created only here, so initData, iscomplete and onResume depend on
        // initView having run first.
        completePerenter = new CompletePerenter();
        airportModel = new AirportModel();

        DrawableUtil.toDrable(R.drawable.new_search, 0, 0, 65, 65, airTvSearch, 1);
        DrawableUtil.toDrable(R.drawable.new_works_add, 0, 0, 65, 65, airTvIssue, 1);
        DrawableUtil.toDrable(R.drawable.new_search_sort, 0, 0, 65, 65, airTvCate, 1);

        airTvSearch.setCompoundDrawablePadding(4);
        airTvIssue.setCompoundDrawablePadding(4);
        airTvCate.setCompoundDrawablePadding(4);

        // Titles and fragments are paired by index, so the two lists handed to PageAdapter must
        // keep the same length and order.
        List<Fragment> fragments = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        strings.add("好工作");
        strings.add("人才榜");
        strings.add("设计圈");
        fragments.add(new JobListFragment());
        fragments.add(new GhostlistFragment());
        fragments.add(new WorksListFragment());

        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), fragments, strings);
        airViewpager.setAdapter(pageAdapter);
        airTab.setViewPager(airViewpager);
        // Only page selection is handled: it records the new index in type and sends a fresh
        // completeness request through bcomplete.
        airViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                type = position;
                iscomplete();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing chooseTab key reads as 0, the first page. The page listener is already
        // attached, so switching to another page goes through onPageSelected and updates type.
        if (bundle != null) {
            int tab = bundle.getInt("chooseTab");
            airTab.setCurrentTab(tab);
        }


        // The icon and the text of each action share this listener, so either one reaches the same
        // case in onClick.
        airImgCate.setOnClickListener(this);
        airImgIssue.setOnClickListener(this);
        airImgSearch.setOnClickListener(this);
        airTvCate.setOnClickListener(this);
        airTvIssue.setOnClickListener(this);
        airTvSearch.setOnClickListener(this);
        rlRedmes.setOnClickListener(this);

        // Fixed label until a RefrushEvent replaces it in getName.
        airportTvName.setText("全部");
    }

    private void iscomplete() {
        // Sends "1" when the stored type preference equals "1", and "2" for any other or missing
        // value.
        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
            completePerenter.bcomplete("1", this);
        } else {
            completePerenter.bcomplete("2", this);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.airport_main_fragment;
    }

    @Override
    public void initData() {
        // Same preference test as iscomplete, but it calls complete instead of bcomplete; onResume
        // runs it on every resume.
        if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
            completePerenter.complete("1", this);
        } else {
            completePerenter.complete("2", this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Views are injected before the subscriber is registered, so any MAIN-mode event handler
        // finds the fields already set.
        ButterKnife.inject(this, inflate);

        EventBus.getDefault().register(this);

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Both calls run on the main thread, so no MAIN-mode handler can run between the reset
        // that nulls the views and the unregister.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void airport(AirportEvent airportEvent) {
        // Code 1 shows llAirSuo and hides airLlKai, and code 0 does the reverse; any other code
        // leaves both unchanged.
        switch (airportEvent.getCode()) {
            case 1://隐藏
                llAirSuo.setVisibility(View.VISIBLE);
                airLlKai.setVisibility(View.GONE);
                break;
            case 0://显示
                llAirSuo.setVisibility(View.GONE);
                airLlKai.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getName(RefrushEvent refrushEvent) {
        airportTvName.setText(refrushEvent.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getairnotice(AirportNoticEvent airportNoticEvent) {
        // A null head image leaves the banner untouched. Otherwise the event's image and title are
        // stored in fields and shown, with one_icon passed to DrawableUtil alongside the image.
        if (airportNoticEvent.getHeadimg() != null) {
            rlRedmes.setVisibility(View.VISIBLE);
            headimg = airportNoticEvent.getHeadimg();
            title = airportNoticEvent.getTitle();
            DrawableUtil.toRidius(6, headimg, airRedmesHead, R.drawable.one_icon);
            airRedmesContent.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.air_tv_search:
            case R.id.air_img_search:
                // The page index picks the search screen. Page 0 sends int 2 and page 1 sends int
                // 1 to AirSearchActivity, while page 2 sends the String "0" to WorkSearchActivity.
                // Each receiver must read the extra with the matching getter.
                switch (type) {
                    case 0:
                        Intent jobSearchIntent = new Intent(getContext(), AirSearchActivity.class);
                        jobSearchIntent.putExtra("searchtype", 2);
                        startActivity(jobSearchIntent);
                        break;
                    case 1:
                        Intent talentSearchIntent = new Intent(getContext(), AirSearchActivity.class);
                        talentSearchIntent.putExtra("searchtype", 1);
                        startActivity(talentSearchIntent);
                        break;
                    case 2:
                        Intent worksSearchIntent = new Intent(getContext(), WorkSearchActivity.class);
                        worksSearchIntent.putExtra("searchtype", "0");
                        startActivity(worksSearchIntent);
                        break;
                }
                break;
            case R.id.air_tv_issue:
            case R.id.air_img_issue:
                // Both the release and the category actions branch again on type inside their
                // helpers.
                gotoRelease();
                break;
            case R.id.air_tv_cate:
            case R.id.air_img_cate:
                gotoCate();
                break;
            case R.id.rl_redmes://红点消息
                // Opening the message center also hides the banner here and posts RedGoneEvent for
                // any other subscriber.
                startActivity(new Intent(getContext(), AirMesCenterActivity.class));
                rlRedmes.setVisibility(View.GONE);
                EventBus.getDefault().post(new RedGoneEvent());
                break;
            // Reached only by a view that shares this listener but has no case of its own.
            default:
                showToast("请稍后重试");
                break;
        }
    }

    //分类点击事件
    private void gotoCate() {
        // Each page opens its own filter activity and passes type, which in each branch equals
        // that page's index (0, 1 or 2). The intent is built with the application context but
        // started through the host activity.
        switch (type) {
            case 0:
                Intent filterIntent = new Intent(BaseApplication.getInstance(), FilterActivity.class);
                filterIntent.putExtra("type", type);
                mainActivity.startActivity(filterIntent);
                break;
            case 1:
                Intent filterOneIntent = new Intent(BaseApplication.getInstance(), FilterOneActivity.class);
                filterOneIntent.putExtra("type", type);
                mainActivity.startActivity(filterOneIntent);
                break;
            case 2:
                Intent filterTwoIntent = new Intent(BaseApplication.getInstance(), FilterTwoActivity.class);
                filterTwoIntent.putExtra("type", type);
                mainActivity.startActivity(filterTwoIntent);
                break;
        }
    }

    //发布点击事件
    private void gotoRelease() {
        // The stored type preference is read once and passed unchanged as airtype on pages 0 and
        // 1.
        String mType = SPUtils.getInstance(getContext()).getValue("type", "");
        // Pages 0 and 1 both open AirSeleJobTitleActivity with air set to "1", and page 2 opens
        // WorksRelaseActivity with a fixed airtype of "2". Whenever is_complete is false, every
        // page shows the completion dialog instead.
        switch (type) {
            case 0:
                if (is_complete) {
                    Intent intent = new Intent(getContext(), AirSeleJobTitleActivity.class);
                    intent.putExtra("airtype", mType);
                    intent.putExtra("air", "1");
                    startActivity(intent);
                } else {
                    initDialogb();
                }
                break;
            case 1:
                if (is_complete) {
                    Intent intent = new Intent(getContext(), AirSeleJobTitleActivity.class);
                    intent.putExtra("airtype", mType);
                    intent.putExtra("air", "1");
                    startActivity(intent);
                } else {
                    initDialogb();
                }
                break;
            case 2:
                if (is_complete) {
                    Intent intent = new Intent(getContext(), WorksRelaseActivity.class);
                    intent.putExtra("airtype", "2");
                    intent.putExtra("work", "1");
                    startActivity(intent);
                } else {
                    initDialogb();
                }
                break;
        }
    }

    @Override
    public void onSuccess(CompleteResult result) {
        // Overwritten on each reply, so the most recent result decides whether release is allowed.
        is_complete = result.getData().isIs_complete();
    }

    @Override
    public void onBSuccess(CompleteResult result) {

    }

    @Override
    public void onRedsucc(AirRedMesResult result) {
        // Shows the banner only when a head image is present, and, unlike getairnotice, it does
        // not keep the image and title in fields. noData is the path that hides the banner.
        AirRedMesResult.DataBean data = result.getData();
        if (data.getHead_img() != null) {
            rlRedmes.setVisibility(View.VISIBLE);
            DrawableUtil.toRidius(6, data.getHead_img(), airRedmesHead, R.drawable.one_icon);
            airRedmesContent.setText(data.getTitle());
        }

    }

    @Override
    public void onError(String message) {
        // Shows the error text as a toast and changes no state.
        showToast(message);
    }

    @Override
    public void noData() {
        rlRedmes.setVisibility(View.GONE);
    }

    @Override
    public void onLogine() {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so
        // login starts as a fresh task with the existing activities cleared. The host is finished
        // as well. requireNonNull throws if the fragment is no longer attached.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Objects.requireNonNull(getActivity()).finish();
    }

    private void initDialog() {

        final SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                if (type == 0) {
                    Intent intent = new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();

    }

    private void initDialogb() {

        // requireNonNull throws if the fragment has no context, for example after it is detached.
        final SelectDialog dialog = new SelectDialog(Objects.requireNonNull(getContext()));
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Both buttons dismiss the dialog first. The target depends on the stored type
                // preference, not on the selected page: "1" opens EditCompanyActivity and any
                // other value opens EditprofileActivity.
                dialog.dismiss();
                if (SPUtils.getInstance(getContext()).getValue("type", "").equals("1")) {
                    Intent intent = new Intent(BaseApplication.getInstance(), EditCompanyActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BaseApplication.getInstance(), EditprofileActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();

    }

    @Override
    public void onResume() {
        // Refreshes the completeness flag on every resume, then requests the red message, passing
        // this as the AirRedMesView for the result.
        initData();
        super.onResume();
        airportModel.getRedmes(this);
    }

    //收到红点通知时刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMainRedMes(AirRedNoticEvent airRedNoticEvent) {
        // Calls onResume directly, so a red notice triggers the same completeness and red message
        // requests as returning to the fragment.
        this.onResume();
    }
}
