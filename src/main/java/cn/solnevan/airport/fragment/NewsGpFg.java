/*
 * Shows a paged, pull-to-refresh list of design items scoped to the group_id argument, filled by
 * AirportModel requests that report back through this fragment's view callbacks. A result for page
 * 1 replaces the list and a larger page is appended: load-more advances page and a failed later
 * page steps it back. Row clicks open user, topic, detail, share and comment screens, toggle
 * collect at once with rollback on error, or show a small menu that leads to a report sheet.
 * EventBus events adjust comment and share counts on rows remembered at click time, or re-query
 * with a new filter. Counts are parsed only when all digits, and 999 acts as a cap at which they
 * are kept as text.
 */
package cn.solnevan.airport.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.DesignAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.PopMoreEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.DesignViewResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewPointLikeResult;
import cn.solnevan.airport.view.DesignView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.airport.view.ViewLikeview;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is passed as the listener to each AirportModel call, so list, collect, report,
 * follow and site results all arrive through these interface methods.
 */
public class NewsGpFg extends BaseFragment implements DesignView, FollowView, ViewLikeview,
        ViewCollectView, View.OnClickListener, EmptyView,ShareView, SwipeRefreshLayout.OnRefreshListener, IsOpenWebSiteView, PointSyncWebView {

    @InjectView(R.id.recy)
    RecyclerView recy;
    @InjectView(R.id.swip)
    SwipeRefreshLayout swip;
    private DesignAdapter designAdapter;
    private PopupWindow mMorePopupWindow;
    /**
     * Page of the last list request. A value of 1 makes the next result replace the list, and
     * anything higher makes it append.
     */
    private int page = 1;
    private MainPresenter mainPresenter;
    private String group_id;
    /**
     * like holds the parsed browse count of the clicked row. pos is the row whose comment dialog
     * was opened last, which onrefresh updates. biupos is the row redrawn after a sync succeeds.
     */
    private int like, pos,biupos;
    private int collectnum;
    /**
     * collectbean, collectwas and collectnumwas snapshot a row and its collect flag and count text
     * from before an optimistic toggle, so that onViewCollectError can put them back.
     */
    private DesignViewResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    /**
     * Point id of the row whose child was clicked last. Report requests and PromotionActivity use
     * it.
     */
    private String workid;
    private PopupWindow reportpop;
    private String viewtype = "0", viewkeywords;
    /**
     * Message view inside the adapter's empty view; setNoComment puts the no-data image on it.
     */
    private TextView textView;
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;
    TextView reporttv;
    TextView share;
    private AirportModel airportModel;
    private List<DesignViewResult.DataBean> data;
    TextView tv_adv;
    TextView tv_infrin;
    TextView tv_other;
    TextView tv_rotic;
    TextView tv_sen;
    TextView recancel;
    //保存添加更多得到子件
    View viewById;
    /**
     * evalu is scratch space for a parsed count, shared by onrefresh and shareEt. sharepostion is
     * the row whose share button was pressed last.
     */
    int evalu, sharepostion;

    /**
     * Filter values sent with every list request; retu changes select_type, and refresh and
     * load-more reuse it.
     */
    private String select_type = "0", cate_id = "", tags_code = "";

    /**
     * Dims the window and shows the reason sheet pinned to the bottom of the decor view. Each
     * reason row is handled in onClick, and the dismiss listener restores full brightness however
     * the sheet closes.
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        // A new window is built on each call and replaces reportpop. The true flag makes it
        // focusable, so it takes back presses.
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets outside touches dismiss the sheet; ColorDrawable(0) draws
        // nothing visible.
        reportpop.setBackgroundDrawable(new ColorDrawable(0));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        tv_rotic = view.findViewById(R.id.tv_rotic);
        tv_adv = view.findViewById(R.id.tv_adv);
        tv_sen = view.findViewById(R.id.tv_sen);
        tv_infrin = view.findViewById(R.id.tv_infrin);
        tv_other = view.findViewById(R.id.tv_other);
        recancel = view.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while a popup is open, and 1
     * restores it.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    //下拉提示
    private void addmorepop(View view) {
        // The share and report listeners are attached only when the window is first built. Later
        // calls just show it again at the new anchor.
        if (mMorePopupWindow == null) {  //防止重复创建PopupWindow，每次点击显示PopupWindow之前需判断是否已存在
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (inflater != null) {
                contentView = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());  //设置PopupWindow能够响应外部区域的触摸事件
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);

            // Measures the content at its natural size before it is first shown.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentviews = mMorePopupWindow.getContentView();
            share = contentviews.findViewById(R.id.share);
            reporttv = contentviews.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);

        }

        // Screen coordinates of the anchor. The popup's top-left corner goes at the anchor's right
        // edge and top.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Gravity 0 means no gravity, so x and y are absolute. For an anchor at (600, 300) with
        // width 48, the popup shows at (648, 300).
        mMorePopupWindow.showAtLocation(view, 0, location[0] + view.getWidth(), location[1]);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler;
    }

    /**
     * group_id stays null when no arguments were given. The spinner runs until designSuccess,
     * designError or designNoData stops it.
     */
    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            group_id = bundle.getString("group_id");
        }
        swip.setRefreshing(true);
        swip.setOnRefreshListener(this);
        initAdapter();
    }

    /**
     * Builds the empty-state container, a white RelativeLayout centring a grey 12sp TextView,
     * which setNoComment later fills with an image.
     */
    private void initAdapter() {
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        recy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        designAdapter = new DesignAdapter(0);
        designAdapter.setEnableLoadMore(true);
        designAdapter.setEmptyView(relativeLayout);
        recy.setAdapter(designAdapter);
        // page is advanced before the request, so designSuccess sees page > 1 and appends.
        // designError rolls page back if the request fails.
        designAdapter.setOnLoadMoreListener(() -> {
            page++;
            airportModel.getAllDesignView(page, viewtype, viewkeywords, cate_id, tags_code, select_type, "", group_id, NewsGpFg.this);
        });
        // Every child click first parses the row's browse and collect counts and records workid,
        // so later menu and report actions refer to the row touched last.
        designAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DesignViewResult.DataBean dataBean = designAdapter.getItem(position);
            String browse_num = dataBean.getBrowse_num();
            // A count that is not all digits is treated as 999. For example, "42" becomes 42 and
            // any other text becomes 999, which the branches below leave unchanged.
            if (isNumeric(browse_num)) {
                like = Integer.parseInt(browse_num);
            } else {
                like = 999;
            }
            String new_collect_num = dataBean.getNew_collect_num();
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }
            workid = dataBean.getPoint_id();
            switch (view.getId()) {
                case R.id.design_view_head:
                    Intent intent = new Intent(getContext(), OtherNewUserActivity.class);
                    intent.putExtra("uid", dataBean.getUid());
                    intent.putExtra("type", dataBean.getUser_type());
                    startActivity(intent);
                    break;
                case R.id.ll_topic:
                    Intent intents = new Intent(getContext(), TopicHNActivity.class);
                    intents.putExtra("flagType", "2");
                    intents.putExtra("topic_id", dataBean.getTopic_id());
                    intents.putExtra("topic_name", dataBean.getTopic_name());
                    startActivity(intents);
                    break;
                case R.id.ll_design_view:
                    // Raises the displayed browse count locally before the detail opens: "41"
                    // shows as "42", and 999 or non-numeric text is kept as it was.
                    if (like < 999) {
                        dataBean.setBrowse_num(like + 1 + "");
                    } else {
                        dataBean.setBrowse_num(like + "");
                    }
                    designAdapter.notifyItemChanged(position);
                    Intent intentDesign = new Intent(getContext(), DesignViewDetilActivity.class);
                    intentDesign.putExtra("designid", dataBean.getPoint_id());
                    startActivity(intentDesign);
                    break;
                case R.id.img_share_tv:
                    // Remembered so that shareEt can raise this row's share count when the share
                    // event arrives.
                    sharepostion = position;
                    Intent shareIntent = new Intent(getContext(), AllShareActivity.class);
                    shareIntent.putExtra("sharetype", "3");
                    shareIntent.putExtra("des_img", dataBean.getCover_img_url());
                    shareIntent.putExtra("des_id", dataBean.getPoint_id());
                    shareIntent.putExtra("des_title", dataBean.getTitle());
                    startActivity(shareIntent);
                    break;
                case R.id.keep_img:
                    // The request is sent and the heart and count flip right away.
                    // onViewCollectError restores the row's previous state if the request
                    // fails.
                    airportModel.viewCollect(dataBean.getPoint_id(), NewsGpFg.this);
                    collectbean = dataBean;
                    collectwas = dataBean.isIs_collect();
                    collectnumwas = new_collect_num;
                    // Example: a collected row showing "10" becomes uncollected with "9", and an
                    // uncollected "10" becomes collected with "11". At 999 or with non-numeric
                    // text only the flag flips. The toast appears before the server answers.
                    if (dataBean.isIs_collect()) {
                        dataBean.setIs_collect(false);
                        if (collectnum < 999) {
                            dataBean.setNew_collect_num((collectnum - 1) + "");
                        } else {
                            dataBean.setNew_collect_num(new_collect_num);
                        }
                    } else {
                        dataBean.setIs_collect(true);
                        if (collectnum < 999) {
                            dataBean.setNew_collect_num((collectnum + 1) + "");
                        } else {
                            dataBean.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    designAdapter.notifyItemChanged(position);
                    break;
                case R.id.work_tv_img:
                    // pos lets onrefresh find this row again when the dialog's CommentEvent
                    // arrives.
                    pos = position;
                    DesignCommentDialogFragment dialog = new DesignCommentDialogFragment();
                    dialog.show(getChildFragmentManager(), "");
                    Bundle b = new Bundle();
                    b.putString("work_id", dataBean.getPoint_id());
                    b.putString("evalu_num", dataBean.getEvalu_num());
                    b.putString("type", "designView");
                    dialog.setArguments(b);
                    break;
                case R.id.addmore:
                    // The popup toggles: a tap hides it if it is showing and otherwise shows it
                    // beside this row's menu button.
                    viewById = view.findViewById(R.id.addmore);
                    if (mMorePopupWindow == null) {
                        addmorepop(viewById);
                    } else {
                        if (mMorePopupWindow.isShowing()) {
                            mMorePopupWindow.dismiss();
                        } else {
                            addmorepop(viewById);
                        }
                    }
                    break;
            }

        });
    }

    @Override
    public void initData() {
        // A new AirportModel is created on every call, including each pull-to-refresh. Load-more
        // and the click handlers depend on it existing, so this must run before them.
        airportModel = new AirportModel();
        airportModel.getAllDesignView(page, viewtype, viewkeywords, cate_id, tags_code, select_type, "", group_id, this);
        airportModel.isOpenWebSite(this);
    }

    @Override
    public void onClick(View v) {
        // The share item opens the reason sheet and the report item opens PromotionActivity for
        // workid. Each reason row sends a type "7" report for workid with its fixed reason text,
        // and then closes the sheet.
        switch (v.getId()) {
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                Intent i = new Intent(getContext(), PromotionActivity.class);
                i.putExtra("pro_type", "3");
                i.putExtra("proid", workid);
                i.putExtra("type", "5");
                startActivity(i);
                mMorePopupWindow.dismiss();
                break;
            case R.id.tv_rotic:
                airportModel.report("7", workid, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("7", workid, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("7", workid, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("7", workid, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("7", workid, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the result replace the list. select_type keeps whatever filter
        // retu set last.
        page = 1;
        initData();
    }

    @Override
    public void designSuccess(DesignViewResult designViewResult) {
        data = designViewResult.getData();
        swip.setRefreshing(false);
        // On page 1, fewer than 10 items marks the end so load-more stops: 7 items ends it, 10
        // keeps it on. A null list is passed to setNewData without ending load-more.
        if (page == 1) {
            designAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                designAdapter.loadMoreEnd();
            }
        } else {
            designAdapter.addData(data);
            designAdapter.loadMoreComplete();
        }
    }

    @Override
    public void designError(String s) {
        // The empty image is set even on a load-more failure, but it is only visible when the list
        // is empty.
        setNoComment();
        // A failed later page is stepped back so the next load-more asks for it again; a failure
        // on page 3 returns page to 2.
        if (page > 1) {
            page--;
            designAdapter.loadMoreFail();
        }
        showToast(s);
        if (swip != null) {
            swip.setRefreshing(false);
        }
    }

    @Override
    public void designNoData() {
        if (swip != null) {
            swip.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty image. An empty later page only
        // ends load-more, and page stays at the number that returned nothing.
        if (page == 1) {
            designAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            designAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFollowSucc(String s) {
        // Follow results only show a fixed toast; the message argument is not used.
        showToast("操作成功");

    }

    @Override
    public void onFollowError(String s) {
        showToast("操作失败");

    }

    @Override
    public void onLikeSuccess(ViewPointLikeResult viewPointLikeResult) {

    }

    @Override
    public void onLikeError(String s) {

    }

    /**
     * Nothing is done on success, because the row was already updated when the request was sent.
     */
    @Override
    public void onViewCollectSuc(ViewCollectResult viewCollectResult) {

    }

    @Override
    public void onViewCollectError(String s) {
        showToast(s);
        // Puts back the snapshot taken in the keep_img branch. collectbean is then cleared so a
        // second error changes nothing. The whole list is redrawn because only the row object is
        // kept, not its position.
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setNew_collect_num(collectnumwas);
            collectbean = null;
            designAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String s) {
        // Shows a fixed toast and ignores s.
        showToast("举报成功");
    }

    @Override
    public void onError(String Error) {

    }

    /**
     * Matches one or more digits only. The empty string does not match.
     * A null argument throws.
     */
    public boolean isNumeric(String str) {
        // The pattern is compiled on every call. matches() needs the whole string to be digits, so
        // "12a" fails while "007" passes.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fields are bound on the view that BaseFragment creates. Registering here and
        // unregistering in onDestroyView means events reach the fragment only while its view
        // exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the binding and the EventBus registration done in onCreateView, after the base
        // teardown.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent s) {
        // The row pos was recorded when its comment dialog opened. A "success" message adds one to
        // its comment count and any other message takes one away, so "5" becomes "6" or "4". A
        // count of 999 or non-numeric text is written back unchanged.
        if ("success".equals(s.getMsg())) {
            DesignViewResult.DataBean item = designAdapter.getItem(pos);
            String a = null;
            if (item != null) {
                a=item.getEvalu_num();
            }
            if (isNumeric(a)) {
                evalu = Integer.parseInt(a);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num((evalu + 1) + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos);
        } else {
            DesignViewResult.DataBean item = designAdapter.getItem(pos);
            String a = null;
            if (item != null) {
                a=item.getEvalu_num();
            }
            if (isNumeric(a) ) {
                evalu = Integer.parseInt(a);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num((evalu - 1) + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos);
        }
    }

    private void setNoComment() {
        // Puts the no-data image above the empty-view text and clears the text.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retu(PopMoreEvent s) {
        // Only group type 3 applies. group_more "1" picks filter "4" and anything else picks "6".
        // The choice is stored in select_type so that refresh and load-more reuse it, and page
        // resets to 1 so the result replaces the list.
        if (s.getGroup_type() == 3) {
            page = 1;
            if (s.getGroup_more().equals("1")) {
                select_type = "4";
                airportModel.getAllDesignView(page, viewtype, viewkeywords, cate_id, tags_code, "4", "", group_id, this);

            } else {
                select_type = "6";
                airportModel.getAllDesignView(page, viewtype, viewkeywords, cate_id, tags_code, "6", "", group_id, this);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent s) {
        // Type "3" matches the sharetype sent from the img_share_tv click. It raises the share
        // count of row sharepostion by one, for example "8" to "9", and keeps 999 or non-numeric
        // text as it is.
        if (s.getShare_type().equals("3")) {
                DesignViewResult.DataBean item = designAdapter.getItem(sharepostion);
            String a=null;
            if (item != null) {
                a=item.getShare_num();
            }
            if (isNumeric(a)) {
                evalu = Integer.parseInt(a);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num((evalu + 1) + "");
            } else {
                item.setShare_num(item.getShare_num());
            }

            designAdapter.notifyItemChanged(sharepostion);
        }
    }

    @Override
    public void onShaeSuccess(ShareResult shareResult) {

    }

    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {
        // Keeps the site-open data. Failures in onErrorIsOpenWebSite are ignored.
        isopemWebSiteData = isOpenWebSiteResult.getData();
    }

    @Override
    public void onErrorIsOpenWebSite(String error) {

    }



    @Override
    public void onSucPointSyncWeb(PointSyncResult pointSyncResultResult) {
        // After a successful sync, row biupos is redrawn.
        showToast("同步成功，请去消息中查看");
        designAdapter.notifyItemChanged(biupos);
    }

    @Override
    public void onErrorPointSyncWeb(String error) {

    }
}
