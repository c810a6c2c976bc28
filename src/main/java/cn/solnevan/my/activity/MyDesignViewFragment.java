/*
 * Shows a signed-in user's design works in a paged, pull-to-refresh list and handles the actions
 * on each row: opening a work by its status, comments, a more/report menu, collecting, sharing,
 * deleting and opening its topic. MyDesignViewPresenter loads pages into MyDesignViewAdapter
 * through the onMyDesign* callbacks, while AirportModel sends collect, delete, report and
 * site-setting requests that answer through the other view callbacks. Several fields remember
 * which row an action started on (pos, sharepostion, work_id, the collect snapshot), so later
 * callbacks and EventBus events can update that same row. The click handlers use airportModel,
 * which is only created in initData, so initData must run before a row is clicked.
 */
package cn.solnevan.my.activity;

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

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.DesignReleaseActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.fragment.DesignCommentDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.DeleteViewPointResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewPointLikeResult;
import cn.solnevan.airport.view.DeleteViewPointView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.airport.view.ViewLikeview;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.my.adapter.MyDesignViewAdapter;
import cn.solnevan.my.presenter.MyDesignViewPresenter;
import cn.solnevan.my.result.MyDesignViewResult;
import cn.solnevan.my.view.MyDesignView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.LogUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDesignViewFragment extends BaseFragment implements View.OnClickListener, MyDesignView, SwipeRefreshLayout.OnRefreshListener, ViewLikeview, ViewCollectView, DeleteViewPointView, EmptyView,IsOpenWebSiteView,PointSyncWebView {

    RecyclerView myDesignRecy;
    SwipeRefreshLayout myDesignSwp;
    private MyDesignViewPresenter myDesignViewPresenter;
    /**
     * One-based page number for the next request: load-more increments it, refresh resets it to 1,
     * and a failed load-more decrements it again.
     */
    private int page = 1;
    private MyDesignViewAdapter myDesignViewAdapter;
    /**
     * Collect count of the clicked row, or 999 when the text is not all digits; counts at 999 or
     * above are shown unchanged rather than adjusted.
     */
    private int collectnum;
    /**
     * Snapshot of the row being collected and its state before the local toggle, restored by
     * onViewCollectError; only one snapshot is kept, so a later toggle replaces it.
     */
    private MyDesignViewResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    /**
     * Scratch count shared by the comment and share event handlers, parsed the same way as
     * collectnum with 999 as the fallback.
     */
    int evalu;
    private TextView textView;
    /**
     * Row whose comment dialog was opened last; onrefresh adjusts this row's comment count when a
     * CommentEvent arrives.
     */
    private int like, pos;
    private AirportModel airportModel;
    private PopupWindow mMorePopupWindow;
    TextView share, reporttv;
    View viewById;
    /**
     * Point id of the row whose more menu was opened last; every report action and the
     * PromotionActivity launch send this id.
     */
    String work_id;
    /**
     * Row that was shared last; shareEt increments this row's share count.
     */
    private int sharepostion;
    private PopupWindow reportpop;
    TextView tv_adv, tv_other, tv_rotic, tv_sen, tv_infrin, recancel;
    /**
     * Defaults used when no arguments are supplied; initView overwrites both with the "uid" and
     * "user_type" arguments, and Bundle.getString gives null for a missing key.
     */
    private String uid = "0";
    private String user_type = "0";
    private int biupos;
    private int open_type;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_my_design_view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the arguments, starts the refresh spinner and builds the empty view: a white
     * RelativeLayout holding a centred grey TextView that setNoComment later fills with an image.
     * Then it wires the adapter's load-more and child-click listeners.
     */
    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            uid = args.getString("uid");
            user_type = args.getString("user_type");
            LogUtils.debug(user_type+" 文章");
        }
        myDesignSwp.setOnRefreshListener(this);
        // The spinner stays on until onMyDesignSuccess, onMyDesignNo or onMyDesignError turns it
        // off.
        myDesignSwp.setRefreshing(true);
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParames = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParames.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParames);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        myDesignViewAdapter = new MyDesignViewAdapter(0);
        myDesignRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        myDesignViewAdapter.setEnableLoadMore(true);
        myDesignViewAdapter.setEmptyView(relativeLayout);
        myDesignRecy.setAdapter(myDesignViewAdapter);
        // Moves to the next page before requesting it; if the request fails, onMyDesignError moves
        // the page back so the same page is asked for again.
        myDesignViewAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        myDesignViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyDesignViewResult.DataBean dataBean = myDesignViewAdapter.getItem(position);
            String new_collect_num = dataBean.getNew_collect_num();
            // For example, "12" gives 12 while "1.2k" gives 999. isNumeric throws on null, so a
            // row without this field fails here, before any case runs.
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }

            switch (view.getId()) {
                case R.id.ll_design_view://进入作品编辑或查看界面
                    h5Status(dataBean);

                    break;
                case R.id.work_tv_img://打开评论弹窗
                    // Saved before the dialog opens so that the CommentEvent it later posts
                    // updates this row.
                    pos = position;
                    DesignCommentDialogFragment designCommentDialogFragment = new DesignCommentDialogFragment();
                    designCommentDialogFragment.show(getChildFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", dataBean.getPoint_id());
                    bundle.putString("evalu_num", dataBean.getEvalu_num());
                    bundle.putString("type", "designView");
                    designCommentDialogFragment.setArguments(bundle);
                    break;
                case R.id.addmore:
                    work_id = dataBean.getPoint_id();
                    viewById = view.findViewById(R.id.addmore);
                    // Works as a toggle: the first click creates and shows the menu, a click while
                    // it is showing dismisses it, and a click while it is hidden shows the reused
                    // window again.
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
                case R.id.keep_img:
                    // The row is toggled locally without waiting for the response;
                    // onViewCollectError restores the row's previous state if the request fails.
                    airportModel.viewCollect(dataBean.getPoint_id(), this);
                    // The previous state is recorded before the setters below change dataBean,
                    // because the error path needs the values from before the toggle.
                    collectbean = dataBean;
                    collectwas = dataBean.isIs_collect();
                    collectnumwas = new_collect_num;
                    // For example, a collected row with "12" becomes uncollected with "11", and an
                    // uncollected row with "12" becomes collected with "13"; a count of 999 or
                    // more, or a non-numeric one, keeps its original text.
                    if (dataBean.isIs_collect()) {
                        dataBean.setIs_collect(false);
                        if (collectnum < 999) {
                            dataBean.setNew_collect_num(collectnum - 1 + "");
                        }else {
                            dataBean.setNew_collect_num(new_collect_num);
                        }
                        showToast("取消收藏");
                    }  else {
                        dataBean.setIs_collect(true);
                        if (collectnum < 999) {
                            dataBean.setNew_collect_num(collectnum + 1 + "");
                        } else {
                            dataBean.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    myDesignViewAdapter.notifyItemChanged(position);
                    break;
                case R.id.img_share_tv:
                    // Remembered so that the ShareEvent with share type "3" sent after sharing
                    // increments this row's count.
                    sharepostion = position;
                    Intent intent = new Intent(getContext(), AllShareActivity.class);
                    intent.putExtra("sharetype", "3");
                    intent.putExtra("des_img", dataBean.getCover_img_url());
                    intent.putExtra("des_id", dataBean.getPoint_id());
                    intent.putExtra("des_title", dataBean.getTitle());
                    startActivity(intent);
                    break;
                case R.id.design_tv_delete:

                    CommonDialog commonDialog = new CommonDialog(getContext());
                    commonDialog.setOnConfirmListener(view1 -> {
                        // The row is not removed from the adapter here; onDeleteSucc reloads the
                        // list from page 1.
                        airportModel.viewDeletepoint(dataBean.getPoint_id(), this);
                        commonDialog.dismiss();
                    });
                    commonDialog.deledesign();
                    break;
                case R.id.ll_topic:
                    Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
                    topicIntent.putExtra("flagType", "2");
                    topicIntent.putExtra("topic_id", dataBean.getTopic_id());
                    topicIntent.putExtra("topic_name", dataBean.getTopic_name());
                    startActivity(topicIntent);
                // The topic case has no break and falls through into default, which only breaks.
                default:
                    break;

            }
        });
    }

    /**
     * Creates the more menu once and reuses it, connecting its two entries to onClick. Each call
     * places it at the anchor's top-right corner on screen; for example, an anchor at (100, 400)
     * that is 48 px wide shows the menu at (148, 400).
     */
    private void addmorepop(View view) {
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            if (inflater != null) {
                contentView = inflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that touches outside the window, which
            // setOutsideTouchable allows, can dismiss it.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View popupView = mMorePopupWindow.getContentView();
            share = popupView.findViewById(R.id.share);
            reporttv = popupView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }

    /**
     * Picks the screen from the status string. "-1" and "2" both open DesignReleaseActivity with
     * the whole item and status "draft", "0" only shows a toast, "1" opens the detail screen by
     * point id, and any other value does nothing. A null status throws, because a switch on a
     * String dereferences it.
     */
    private void h5Status(MyDesignViewResult.DataBean dataBean) {
        switch (dataBean.getStatus()) {
            case "-1":
                Intent draft = new Intent(getActivity(), DesignReleaseActivity.class);
                draft.putExtra("item", dataBean);
                draft.putExtra("status", "draft");
                startActivity(draft);
                break;
            case "0":
                showToast("正在审核中");
                break;
            case "1":
                Intent detailIntent = new Intent(getActivity(), DesignViewDetilActivity.class);
                detailIntent.putExtra("designid", dataBean.getPoint_id());
                startActivity(detailIntent);
                break;
            case "2":
                Intent release = new Intent(getActivity(), DesignReleaseActivity.class);
                release.putExtra("item", dataBean);
                release.putExtra("status", "draft");
                startActivity(release);
                break;

        }
    }

    /**
     * The pattern needs at least one digit, so an empty string is not numeric; a null argument
     * makes matcher throw.
     */
    public boolean isNumeric(String str) {
        // The pattern is compiled again on every call; matches() requires the whole string to be
        // digits, so "12a" and "-3" are both false.
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Each call builds a new presenter and model, replacing the ones used by earlier requests,
     * then asks for the current page and the site-open setting together.
     */
    @Override
    public void initData() {
        myDesignViewPresenter = new MyDesignViewPresenter();
        airportModel = new AirportModel();
        myDesignViewPresenter.getMyDesignView(page, uid, user_type, this);
        airportModel.isOpenWebSite(this);
    }

    /**
     * Failure callback from the model requests; it only shows the message.
     */
    @Override
    public void onError(String str) {
        showToast(str);
    }

    @Override
    public void onLikeSuccess(ViewPointLikeResult viewPointLikeResult) {

    }

    @Override
    public void onLikeError(String str) {

    }


    /**
     * Handles clicks from both popups: share and report come from the more menu, and the other ids
     * come from the report sheet. Each reason sends a report of type "3" for work_id with its
     * label and then closes the sheet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share:
                report();
                // The more menu is closed after the report sheet opens, so only the sheet remains
                // on screen.
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                Intent intent = new Intent(getActivity(), PromotionActivity.class);
                intent.putExtra("pro_type", "3");
                intent.putExtra("proid", work_id);
                intent.putExtra("type", "5");
                startActivity(intent);

                mMorePopupWindow.dismiss();
                break;
            case R.id.tv_rotic://色情低俗
                airportModel.report("3", work_id, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv://广告骚扰
                airportModel.report("3", work_id, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen://政治敏感
                airportModel.report("3", work_id, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin://作品侵权
                airportModel.report("3", work_id, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other://其他
                airportModel.report("3", work_id, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.recancel://取消
                reportpop.dismiss();
                break;
        }
    }


    /**
     * 改变背景透明度
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * 举报弹窗
     */
    private void report() {
        backgroundAlpha(0.5f);
        //加载布局
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(R.layout.report_pop, null);
        }
        //设置为PopupWindow设置布局，并设置宽高
        reportpop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        /*设置PopupWindow 外部是否可以获取点击焦点*/
        reportpop.setFocusable(true);
        /*设置点击PopupWindow外部是否弹出消失*/
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Every way the sheet can close, whether by a reason, cancel or an outside touch, goes
        // through this listener, so the window never stays dimmed.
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
     * A first page replaces the list, and fewer than 10 rows ends load-more; for example, 7 rows
     * end it while 10 keep it active. Later pages are appended with no size check, so for them the
     * list only ends through onMyDesignNo.
     */
    @Override
    public void onMyDesignSuccess(MyDesignViewResult myDesignViewResult) {
        List<MyDesignViewResult.DataBean> data = myDesignViewResult.getData();
        if (myDesignSwp != null)
            myDesignSwp.setRefreshing(false);
        if (page == 1) {
            myDesignViewAdapter.setNewData(data);
            if (data != null && data.size() < 10) {
                myDesignViewAdapter.loadMoreEnd();
            }
        } else {
            myDesignViewAdapter.addData(data);
            myDesignViewAdapter.loadMoreComplete();
        }
    }

    /**
     * Shows the empty-view image on any failure. For a later page it rolls page back and marks
     * load-more as failed; for example, a failed page 3 sets page to 2, so the next load-more asks
     * for page 3 again.
     */
    @Override
    public void onMyDesignError(String str) {
        setNoComment();
        if (page > 1) {
            page--;
            myDesignViewAdapter.loadMoreFail();
        }
        if (myDesignSwp != null)
            myDesignSwp.setRefreshing(false);
        showToast(str);
    }

    /**
     * An empty first page clears the list so the adapter shows the empty view; an empty later page
     * ends load-more.
     */
    @Override
    public void onMyDesignNo() {
        if (myDesignSwp != null)
            myDesignSwp.setRefreshing(false);
        if (page == 1) {
            myDesignViewAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            myDesignViewAdapter.loadMoreEnd();
        }
    }

    /**
     * Also called after a delete, so the list is always reloaded from the first page rather than
     * edited in place.
     */
    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    /**
     * A "success" message adds one to the comment count of row pos, and any other message
     * subtracts one. For example, "5" becomes "6" or "4", while a count of 999 or more, or a
     * non-numeric one, is written back unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentMessage) {
        if ("success".equals(commentMessage.getMsg())) {
            MyDesignViewResult.DataBean dataBean = myDesignViewAdapter.getItem(pos);
            String evalu_num = dataBean != null ? dataBean.getEvalu_num() : null;
            boolean numeric = isNumeric(evalu_num);
            if (numeric) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setEvalu_num(evalu + 1 + "");
            } else {
                dataBean.setEvalu_num(dataBean.getEvalu_num());
            }
            myDesignViewAdapter.notifyItemChanged(pos);
        } else {
            MyDesignViewResult.DataBean dataBean = myDesignViewAdapter.getItem(pos);
            String evalu_num = dataBean != null ? dataBean.getEvalu_num() : null;
            boolean numeric = isNumeric(evalu_num);
            if (numeric) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setEvalu_num(evalu - 1 + "");
            } else {
                dataBean.setEvalu_num(dataBean.getEvalu_num());
            }
            myDesignViewAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * The deleted row is removed by reloading from page 1 through onRefresh.
     */
    @Override
    public void onDeleteSucc(DeleteViewPointResult deleteViewPointResult) {
        showToast("删除成功");
        onRefresh();

    }

    @Override
    public void onDeleteError(String str) {
        showToast("删除失败");
    }

    @Override
    public void onViewCollectSuc(ViewCollectResult viewCollectResult) {

    }

    /**
     * Restores the row's collect flag and count from the snapshot and clears the snapshot so a
     * repeated error cannot apply it twice. The whole list is refreshed because the row's position
     * was not stored.
     */
    @Override
    public void onViewCollectError(String str) {
        showToast(str);
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setNew_collect_num(collectnumwas);
            collectbean = null;
            myDesignViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The response content is ignored; only a fixed toast is shown.
     */
    @Override
    public void onSuccess(String content) {
        showToast("举报成功");
    }

    /**
     * Shared by the empty first-page result and every load error: it puts the image above the
     * empty view's text and clears that text.
     */
    private void setNoComment() {
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }


    /**
     * Only events with share type "3", the type sent when a row is shared, change anything; the
     * count at sharepostion goes up by one unless it is 999 or more or not numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent info) {
        if (info.getShare_type().equals("3")) {
            MyDesignViewResult.DataBean dataBean = myDesignViewAdapter.getItem(sharepostion);
            String share_num = dataBean != null ? dataBean.getShare_num() : null;
            boolean numeric = isNumeric(share_num);
            if (numeric) {
                evalu = Integer.parseInt(share_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setShare_num(evalu + 1 + "");
            } else {
                dataBean.setShare_num(dataBean.getShare_num());
            }
            myDesignViewAdapter.notifyItemChanged(sharepostion);
        }
    }


    @Override
    public void onErrorIsOpenWebSite(String str) {

    }

    /**
     * Stores the setting in open_type; no other code in this fragment reads it.
     */
    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {
        open_type = isOpenWebSiteResult.getData().getOpen_type();
    }


    @Override
    public void onErrorPointSyncWeb(String str) {

    }

    /**
     * Shows a toast and redraws the row at biupos.
     */
    @Override
    public void onSucPointSyncWeb(PointSyncResult pointSyncResult) {
        showToast("同步成功，请去消息中查看");
        myDesignViewAdapter.notifyItemChanged(biupos);
    }

}
