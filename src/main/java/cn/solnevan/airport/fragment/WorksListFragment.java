/*
 * Shows a paged feed of works under a header that holds a three-slot ranking, a topic link and
 * three tab labels, and acts on per-item taps such as collect, comment, share, follow, preview,
 * report and delete. Requests go to AirportModel, MutualConcernModel and MyPostFollowPre with this
 * fragment as the callback, and their replies return through the view-interface methods. page,
 * select_type, cate_id, keyword and type form one shared query that refresh, load-more, tab clicks
 * and filter events rebuild before each workair call. Positions saved at tap time let later
 * EventBus events and callbacks update the right row in place.
 */
package cn.solnevan.airport.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.activity.WorksListDetialActivity;
import cn.solnevan.airport.adapter.AirportWorkTypeAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.event.WorksEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.result.WorksDemoResult;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.airport.view.AirportWorkTypeView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed screen for works with a ranking header, three tabs and per-item actions. selectedTab holds the
 * tab: 1 is dynamic (select_type "0"), 2 is attention ("5"), 3 is latest ("4"). Every reload path
 * rebuilds select_type from selectedTab, so a tab's filter value wins over whatever a FilterEvent set.
 */
public class WorksListFragment extends BaseFragment implements AirportWorkTypeView, EmptyView, DeleteView, TopicNameView, View.OnClickListener, ShareView, AirWorksListView, FollowView {
    /**
     * Injected in onCreateView and nulled in onDestroyView, so these three views are usable only
     * between those two calls.
     */
    @InjectView(R.id.air_job_work_recy)
    RecyclerView airJobWorkRecy;
    @InjectView(R.id.top_one)
    ImageView topOne;
    @InjectView(R.id.air_job_swip)
    SmartRefreshLayout airJobSwip;
    /**
     * Serves the feed (workair), the ranking (worksList), collects, reports and deletes; every
     * call here passes this fragment as the callback.
     */
    AirportModel airportModel = new AirportModel();
    private AirportWorkTypeAdapter airportWorkAdapter;
    /**
     * Id of the item last touched through any child view; the report reasons and the
     * PromotionActivity launch read it after their popups open.
     */
    String workid;
    TextView recancel;
    /**
     * Labels of the more popup, found once when addmorepop first builds it and routed to onClick.
     */
    TextView reporttv, share;
    View viewById;

    @Override
    public int getLayoutResourceId() {
        return R.layout.air_gh_job_work_fragment;
    }

    /**
     * Last page returned by workair, after onSuccess has tagged every item with a demotype.
     */
    private List<WorksDemoResult.DataBean> data;
    private String type = "0";
    /**
     * 1-based feed page; refresh, tab clicks and filter events reset it to 1, load-more increments
     * it, and onError steps it back after a failed later page.
     */
    private int page = 1;
    private String keyword = "";
    private String cate_id = "0";
    /**
     * Filter value sent to workair. Tabs 2 and 3 force it to their own value on each reload, while
     * tab 1 sends whatever the dynamic tab click, a FilterEvent or a WorksEvent last set.
     */
    private String select_type = "0";
    /**
     * visible says whether the scroll-to-top button is shown; distance sums the scroll deltas that
     * would change that state.
     */
    private boolean visible = true;
    private int distance;
    /**
     * Scratch count shared by the comment and share updates; 999 marks a count that is not plain
     * digits, and such counts are left as they are.
     */
    int evalu;
    /**
     * Parsed collect count of the tapped item, or 999 when its text is not plain digits.
     */
    private int collectnum;
    /**
     * Data position of the item whose comment sheet was opened; onrefresh(CommentEvent) adjusts
     * that row's count.
     */
    private int pos;
    /**
     * Created once by addmorepop and reused for the more button of every item.
     */
    private PopupWindow mMorePopupWindow;
    /**
     * Data position of the item being shared; shareEt raises that row's share count.
     */
    private int share_pos;
    /**
     * Label inside the adapter's empty view; setNoComment gives it the no-data drawable.
     */
    private TextView textView;
    /**
     * Also decides whether data index 2 becomes the topic card in onSuccess and onSucName.
     */
    private int selectedTab = 1;
    private MyPostFollowPre myPostFollowPre = new MyPostFollowPre();
    /**
     * Data position of the follow tap, used to redraw that row once onFollowSucc arrives.
     */
    int followPos;
    /**
     * Item from the last child tap; onFollowSucc flips its follow flag and the delete confirmation
     * reads its id.
     */
    WorksDemoResult.DataBean item;

    //热榜
    private TextView attention_tv, dynamic_tv, uptodata;
    private View headView;
    private TextView huati;
    private LinearLayout llall;
    /**
     * Ranking slots filled by onSuccessWork: the *_head views take avatars, the others take the
     * first image of each work.
     */
    private ImageView img_top_one_head, img_top_two_head, img_top_three_head;
    private ImageView img_top_one, img_top_two, img_top_three;
    private TextView tv_name_one, tv_name_two, tv_name_three, tv_flame_detail;

    /**
     * Latest topic names from getTopicName; onSuccess attaches them to the topic card on a first
     * page of tab 1.
     */
    private List<TopiceNameResult.DataBean> topicData;
    private MutualConcernModel mutualConcernModel = new MutualConcernModel();
    /**
     * Set to "1" by the change button so the next onSucName patches the existing card; cleared
     * when that reply is handled.
     */
    private String toptype = "";
    private ImageView iv_tuken;

    @Override
    public void initData() {
    }

    /**
     * Each time the fragment becomes visible it shows the wait dialog and requests the topic
     * names, page 1 of the feed with the current filters, and the ranking list. Becoming hidden
     * only dismisses the dialog. The three replies arrive separately, so onSuccess uses whatever
     * topicData holds when the feed lands.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            WaitDialog.show("加载中...");
            //请求接口数据
            mutualConcernModel.getTopicName("", "1", 1, "1", this);
            // Reset before the request so the reply replaces the list instead of being appended.
            page = 1;
            airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            airportModel.worksList(1, type, "6", this);//榜单
        } else {
            WaitDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        // The header must exist before initAdapter adds it to the adapter.
        initHead();
        initAdapter();
        airJobSwip.autoRefresh();
        // Tapping the floating button reloads page 1 through the refresh listener, which also
        // scrolls the list to its top.
        topOne.setOnClickListener(view -> {
            airJobSwip.autoRefresh();
        });
        airJobWorkRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // distance collects dy only in the direction that would flip the button: down
                // while it shows, up while it is hidden. Once the sum passes the touch slop the
                // button animates and distance starts over. Example with a slop of 8: three
                // scrolls of dy=3 while shown reach 9 and hide it.
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }
                if (dy > 0 && visible || dy < 0 && !visible)
                    distance += dy;
            }
        });
        // Only registers the refresh listener; it fetches nothing by itself.
        onRefresh();
    }

    //下拉刷新
    private void onRefresh() {
        // Pull-to-refresh restarts at page 1 with the current tab's filter. Tab 1 keeps
        // select_type as it stands, so a filter set earlier still applies there.
        airJobSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                if (selectedTab == 1) {
                    airportModel.workair(page, type, keyword, cate_id, select_type, "", "", WorksListFragment.this);
                } else if (selectedTab == 2) {
                    select_type = "5";
                    airportModel.workair(page, type, keyword, cate_id, select_type, "", "", WorksListFragment.this);
                } else if (selectedTab == 3) {
                    select_type = "4";
                    airportModel.workair(page, type, keyword, cate_id, select_type, "", "", WorksListFragment.this);
                }
                // Jumps to the top as soon as the request is sent, before the new data arrives.
                airJobWorkRecy.scrollToPosition(0);
            }
        });
    }

    //初始化头部
    private void initHead() {
        // Inflated without a parent, so explicit layout params give the header full width and
        // content height.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.head_circle, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        img_top_one = headView.findViewById(R.id.img_top_one);
        img_top_two = headView.findViewById(R.id.img_top_two);
        img_top_three = headView.findViewById(R.id.img_top_three);
        img_top_one_head = headView.findViewById(R.id.img_top_one_head);
        img_top_two_head = headView.findViewById(R.id.img_top_two_head);
        img_top_three_head = headView.findViewById(R.id.img_top_three_head);
        tv_name_one = headView.findViewById(R.id.tv_name_one);
        tv_name_two = headView.findViewById(R.id.tv_name_two);
        tv_name_three = headView.findViewById(R.id.tv_name_three);
        tv_flame_detail = headView.findViewById(R.id.tv_flame_detail);
        llall = headView.findViewById(R.id.llall);
        huati = headView.findViewById(R.id.huati);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        uptodata = headView.findViewById(R.id.uptodata);
        // Opens the topic list with type "1"; the other header labels go through onClick.
        huati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), HuaTiActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        llall.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
        uptodata.setOnClickListener(this);
    }

    /**
     * Animates alpha and scale back to 1 over 400 ms; hideFABAnimation drives the same three
     * properties to 0, so the button shrinks away but keeps its place in the layout.
     */
    public void showFABAnimation(View view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(400).start();
    }

    public void hideFABAnimation(View view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f);
        ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(400).start();
    }

    //初始化适配器
    private void initAdapter() {
        // Builds the empty view: a white RelativeLayout that centres one grey 12sp label, which
        // setNoComment later fills with an image.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        airJobWorkRecy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        airportWorkAdapter = new AirportWorkTypeAdapter(0);
        airportWorkAdapter.setEnableLoadMore(true);
        airportWorkAdapter.addHeaderView(headView);
        airportWorkAdapter.setEmptyView(relativeLayout);
        // Keeps the header shown while the empty view is up, so the tabs stay reachable on an
        // empty feed.
        airportWorkAdapter.setHeaderAndEmpty(true);
        airJobWorkRecy.setAdapter(airportWorkAdapter);
        // Load-more asks for the next page with the current tab's filter; onError undoes the
        // increment if that request fails.
        airportWorkAdapter.setOnLoadMoreListener(() -> {
            page++;
            if (selectedTab == 1) {
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            } else if (selectedTab == 2) {
                select_type = "5";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            } else if (selectedTab == 3) {
                select_type = "4";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            }
        });
        // Every child tap shares this setup: the item, its id, a preview image list and the parsed
        // collect count are prepared before the switch picks the action.
        airportWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            item = airportWorkAdapter.getItem(position);
            List<String> imgs = item.getImgs();
            workid = item.getWorks_id();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                if (imgs.get(0).startsWith("http://jc")) {
                    if (imgs.get(i).contains("-")) {
                        list.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
                    } else {
                        list.add(imgs.get(i));
                    }
                } else {
                    list.add(imgs.get(i));
                }
            }
            List<ImageInfo> imagePreview = new ArrayList<>();
            for (String imgUrl : list) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(imgUrl);
                imageInfo.setThumbnailUrl(imgUrl);
                imagePreview.add(imageInfo);
            }
            // Counts that are not plain digits become 999, and any count of 999 or more is written
            // back unchanged. Example: "12" becomes 13 on collect and 11 on uncollect, while
            // "1500" stays "1500".
            String new_collect_num = item.getNew_collect_num();
            if (isNumeric(new_collect_num)) {
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }
            switch (view.getId()) {
                case R.id.keep_img:
                    //收藏
                    airportModel.postWorksCollect(workid, this);
                    if (item.isIs_collect()) {
                        item.setIs_collect(false);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum - 1 + "");
                        } else {
                            item.setNew_collect_num(new_collect_num);

                        }
                        showToast("取消收藏");
                    } else {
                        item.setIs_collect(true);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum + 1 + "");
                        } else {
                            item.setNew_collect_num(new_collect_num);

                        }
                        showToast("收藏成功");
                    }
                    // position indexes the data list; adding the header count gives the adapter
                    // position of the row.
                    airportWorkAdapter.notifyItemChanged(position + airportWorkAdapter.getHeaderLayoutCount());
                    break;
                case R.id.ll_topic:
                    //话题
                    Intent topicIntent = new Intent(getContext(), TopicHNActivity.class);
                    topicIntent.putExtra("flagType", "1");
                    topicIntent.putExtra("topic_id", item.getTopic_id());
                    topicIntent.putExtra("topic_name", item.getTopic_name());
                    startActivity(topicIntent);
                    break;
                case R.id.work_tv_img:
                    //评论
                    pos = position;
                    CommentBottomSheetDialogFragment commentBottomSheetDialogFragment = new CommentBottomSheetDialogFragment();
                    commentBottomSheetDialogFragment.show(getChildFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", item.getWorks_id());
                    bundle.putString("evalu_num", item.getEvalu_num());
                    bundle.putString("type", "work");
                    commentBottomSheetDialogFragment.setArguments(bundle);
                    break;
                case R.id.img_share_tv:
                    //分享
                    share_pos = position;
                    Intent intent = new Intent(getContext(), AllShareActivity.class);
                    intent.putExtra("sharetype", "1");
                    intent.putExtra("work_img", item.getImgs().get(0));
                    intent.putExtra("work_id", item.getWorks_id());
                    startActivity(intent);
                    break;
                case R.id.attention:
                    //关注
                    followPos = position;
                    myPostFollowPre.postFollow(item.getUid(), item.getType(), this);
                    break;
                // Opens the viewer at the first image of the trimmed list built above.
                case R.id.one_img_cus:
                    ImagePreview.getInstance()
                            .setContext(getActivity())
                            .setIndex(0)
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)
                            .setImageInfoList(imagePreview)
                            .start();
                    //大图预览
                    break;
                case R.id.iv_more:
                    //更多

                    viewById = view.findViewById(R.id.iv_more);
                    if (mMorePopupWindow == null) {
                        addmorepop(viewById);
                    } else if (mMorePopupWindow.isShowing()) {
                        mMorePopupWindow.dismiss();
                    } else {
                        addmorepop(viewById);
                    }

                    break;
                // A confirmed deletion reports back through onSuccessDel, which reloads the feed.
                case R.id.delete:
                    SelectDialog dialog = new SelectDialog(getContext());
                    dialog.setMessage("")
                            .setTitle("您确定要删除您的这个作品吗？")
                            .setPositive("确定")
                            .setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            airportModel.deleteWork(item.getWorks_id(), WorksListFragment.this);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                case R.id.tv_change:
                    //切换
                    toptype = "1";
                    mutualConcernModel.getTopicName("", "1", 1, "1", this);
                    break;
                case R.id.airport_work_img_head:
                    //头像
                    Intent userIntent = new Intent(getContext(), OtherNewUserActivity.class);
                    userIntent.putExtra("uid", item.getUid());
                    userIntent.putExtra("type", item.getType());
                    startActivity(userIntent);
                    break;
                // Any other child id only shows a retry toast.
                default:
                    showToast("请稍后重试");
                    break;
            }
        });
    }

    /**
     * Dims the window to half alpha and shows the reason sheet at the bottom; dismissing it in any
     * way restores full alpha. A new popup is built on each call.
     */
    private void report() {
        backgroundAlpha(0.5f); // 半透明
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = null;
        if (layoutInflater != null) {
            inflate = layoutInflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f)); // 恢复原样
        // Each reason label and the cancel label route to onClick, which sends the report for
        // workid.
        tv_rotic = inflate.findViewById(R.id.tv_rotic);
        tv_adv = inflate.findViewById(R.id.tv_adv);
        tv_sen = inflate.findViewById(R.id.tv_sen);
        tv_infrin = inflate.findViewById(R.id.tv_infrin);
        tv_other = inflate.findViewById(R.id.tv_other);
        recancel = inflate.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    /**
     * Reason labels of the report popup, looked up again on each report() call.
     */
    TextView tv_rotic, tv_adv, tv_sen, tv_infrin, tv_other;
    private PopupWindow reportpop;

    /**
     * Builds the popup and wires its two entries to onClick only on the first call. Each show
     * places the popup's left edge at the anchor's right edge and its top at the anchor's top, in
     * screen coordinates.
     */
    private void addmorepop(View view) {
        int[] loc = new int[2];
        if (mMorePopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = null;
            if (layoutInflater != null) {
                inflate = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentView = mMorePopupWindow.getContentView();
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);

            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);


        }
        // 获取控件的位置
        view.getLocationOnScreen(loc);
        mMorePopupWindow.showAtLocation(view, 0, loc[0] + view.getWidth(), loc[1]);
    }


    /**
     * Every item is tagged demotype "1". On a first page of tab 1 with at least three items, index
     * 2 becomes demotype "2" and carries topicData. Later pages are appended, and on those pages
     * the end of the list comes only through onNoData.
     */
    @Override
    public void onSuccess(WorksDemoResult worksDemoResult) {
        WaitDialog.dismiss();
        data = worksDemoResult.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setDemotype("1");
        }
        // The refresh header closes after a 1000 ms delay; the null check covers a reply that
        // arrives after the views were reset.
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1 * 1000);
        }
        if (page == 1) {
            if (selectedTab == 1 && data.size() > 2) {
                data.get(2).setDemotype("2");
                data.get(2).setTopdata(topicData);
            }
            airportWorkAdapter.setNewData(data);
            // A first page under 15 items counts as the last page. Example: 9 items on page 1 end
            // load-more at once.
            if (data != null && data.size() < 15) {
                airportWorkAdapter.loadMoreEnd();
            }
        } else {
            airportWorkAdapter.addData(data);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onSuccessDel(String msg) {
        showToast(msg);
        // This reloads the list through the refresh listener; see onRefresh.
        onRefresh();
        airJobSwip.autoRefresh();
    }

    /**
     * Shows the points text from a share reply only when it is non-empty.
     */
    @Override
    public void onShaeSuccess(ShareResult msg) {
        String integral_desc = msg.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(integral_desc))
            showToast(integral_desc + "");
    }

    /**
     * After a failed later page, page steps back so the next load-more asks for the same page
     * again. Example: page 3 fails, page returns to 2, and the next load-more requests 3. The
     * empty view also gets its no-data image.
     */
    @Override
    public void onError(String error) {
        WaitDialog.dismiss();
        setNoComment();
        if (page > 1) {
            page--;
            airportWorkAdapter.loadMoreFail();
        }
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1 * 1000);
        }
        showToast(error);
    }

    /**
     * On page 1 the list is cleared and the empty view shows its no-data image; on later pages
     * load-more ends with a toast. page is left as it is until the next refresh resets it.
     */
    @Override
    public void onNoData(String msg) {
        WaitDialog.dismiss();
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1 * 1000);
        }
        if (page == 1) {
            setNoComment();
            airportWorkAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            airportWorkAdapter.loadMoreEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection and EventBus registration here pair with reset and unregister in
        // onDestroyView, so events are handled only while the view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // iv_tuken is looked up directly rather than injected; it loads its image through eyesVis
        // and opens QaHomeActivity on tap.
        iv_tuken = view.findViewById(R.id.iv_tuken);
        eyesVis(R.drawable.tuken, iv_tuken);
        iv_tuken.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A FilterEvent tagged "work" sets cate_id and select_type and reloads page 1. On tab 1 the
     * filter's select_type is sent as it is and stays for later refreshes; on tabs 2 and 3 only
     * the new cate_id takes effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(FilterEvent message) {
        if ("work".equals(message.getMsg())) {
            cate_id = message.getCate_id();
            select_type = message.getWork_select_type();
            page = 1;
            if (selectedTab == 1) {
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            } else if (selectedTab == 2) {
                select_type = "5";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            } else if (selectedTab == 3) {
                select_type = "4";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
            }
        }
    }

    /**
     * 圖片缓存，優先级
     */
    private void eyesVis(int face, ImageView img) {
        // Both listener methods return false, so Glide goes on to set the image, or to handle the
        // failure, by itself.
        RequestOptions options = new RequestOptions()
                .centerCrop()//展示图片方式,如果要展示圆形图片可以改成CircleCrop
                .priority(Priority.HIGH)       //优先级 值越大有限加载
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);     //磁盘缓存策略
        Glide.with(this)
                .load(face)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(options)
                .into(img);
    }

    /**
     * Clears keyword and category, sets select_type to empty and type to "0", and resets page to
     * 1, so the next refresh or load-more on tab 1 sends an empty select_type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resfrus(WorksEvent message) {
        keyword = "";
        cate_id = "0";
        select_type = "";
        type = "0";
        page = 1;
        initData();
    }

    /**
     * "success" adds one to the comment count of the row at pos; any other message subtracts one.
     * Counts that are not plain digits, or that are 999 or more, are written back unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent message) {
        if ("success".equals(message.getMsg())) {
            WorksDemoResult.DataBean item = airportWorkAdapter.getItem(pos);
            String evalu_num = null;
            if (item != null) {
                evalu_num = item.getEvalu_num();
            }
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu + 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        } else {
            WorksDemoResult.DataBean item = airportWorkAdapter.getItem(pos);
            String evalu_num = null;
            if (item != null) {
                evalu_num = item.getEvalu_num();
            }
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu - 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos + airportWorkAdapter.getHeaderLayoutCount());
        }
    }


    /**
     * Only share type "1" counts: the row at share_pos gains one share, with the same 999 rule as
     * comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent event) {
        if (event.getShare_type().equals("1")) {
            WorksDemoResult.DataBean item = airportWorkAdapter.getItem(share_pos);
            String evalu_num = null;
            if (item != null) {
                evalu_num = item.getShare_num();
            }
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num(evalu + 1 + "");
            } else {
                item.setShare_num(item.getShare_num());
            }
            airportWorkAdapter.notifyItemChanged(share_pos + airportWorkAdapter.getHeaderLayoutCount());
        }
    }


    /**
     * 正则匹配是否为纯数字
     */
    public boolean isNumeric(String str) {
        // "[0-9]+" needs at least one digit, so the empty string is not numeric. A null
        // argument throws in matcher.
        Pattern pattern = Pattern.compile("[0-9]+");
        // matches() requires the whole string to be digits, so "-3", "1.5" and " 7" all fail.
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    //设置屏幕的透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the activity's whole window, dimming everything behind the popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;     //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tuken:
                startActivity(new Intent(getActivity(), QaHomeActivity.class));
                break;
            case R.id.llall:
                startActivity(new Intent(getContext(), WorksListDetialActivity.class));
                break;
            // Each tab label turns itself black at 18 and the other two grey at 14, resets page to
            // 1 and loads with the tab's fixed select_type.
            case R.id.attention_tv:
                selectedTab = 2;
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                page = 1;
                select_type = "5";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
                break;
            case R.id.dynamic_tv:
                selectedTab = 1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                page = 1;
                select_type = "0";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
                break;
            case R.id.uptodata:
                selectedTab = 3;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                page = 1;
                select_type = "4";
                airportModel.workair(page, type, keyword, cate_id, select_type, "", "", this);
                break;
            // The more popup's share entry opens the reason sheet, and its report entry opens
            // PromotionActivity for workid; both then close the more popup.
            case R.id.share:
                report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.report:
                Intent intent = new Intent(getContext(), PromotionActivity.class);
                intent.putExtra("pro_type", "3");
                intent.putExtra("proid", workid);
                intent.putExtra("type", "3");
                startActivity(intent);
                mMorePopupWindow.dismiss();
                break;
            // Each reason sends a report of kind "3" for workid with its fixed label, then closes
            // the sheet.
            case R.id.tv_rotic:
                airportModel.report("3", workid, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("3", workid, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("3", workid, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("3", workid, "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("3", workid, "其他", this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
        }
    }

    private void setNoComment() {
        // Shows the no-data image above an empty label inside the adapter's empty view.
        Drawable drawable = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("");
    }

    @Override
    public void onErrorWork(String rescode) {

    }

    @Override
    public void onNoDataWork(String resMsg) {

    }

    /**
     * Needs at least three entries, or the header stays as it was. Entry 0 fills the second slot,
     * entry 1 the first and entry 2 the third; avatars get radius 100 and work images radius 20.
     * Names over seven characters are cut to seven plus "...", so a nine-character name shows its
     * first seven.
     */
    @Override
    public void onSuccessWork(List<WorksResult.DataBean> appAirportWorkList) {
        if (appAirportWorkList == null || appAirportWorkList.size() < 3) {
            return;
        }
        DrawableUtil.toRidius(100, appAirportWorkList.get(0).getHead_img(), img_top_two_head, R.drawable.one_icon);
        DrawableUtil.toRidius(100, appAirportWorkList.get(1).getHead_img(), img_top_one_head, R.drawable.one_icon);
        DrawableUtil.toRidius(100, appAirportWorkList.get(2).getHead_img(), img_top_three_head, R.drawable.one_icon);
        DrawableUtil.toRidius(20, firstImg(appAirportWorkList.get(0)), img_top_two, R.drawable.one_icon);
        DrawableUtil.toRidius(20, firstImg(appAirportWorkList.get(1)), img_top_one, R.drawable.one_icon);
        DrawableUtil.toRidius(20, firstImg(appAirportWorkList.get(2)), img_top_three, R.drawable.one_icon);

        if (appAirportWorkList.get(1).getName().length() > 7) {
            tv_name_one.setText(appAirportWorkList.get(1).getName().substring(0, 7) + "...");
        } else {
            tv_name_one.setText(appAirportWorkList.get(1).getName());
        }

        if (appAirportWorkList.get(0).getName().length() > 7) {
            tv_name_two.setText(appAirportWorkList.get(0).getName().substring(0, 7) + "...");
        } else {
            tv_name_two.setText(appAirportWorkList.get(0).getName());
        }
        if (appAirportWorkList.get(2).getName().length() > 7) {
            tv_name_three.setText(appAirportWorkList.get(2).getName().substring(0, 7) + "...");
        } else {
            tv_name_three.setText(appAirportWorkList.get(2).getName());
        }
    }

    /**
     * Returns "" when the work has no images, instead of indexing an empty or null list.
     */
    private String firstImg(WorksResult.DataBean bean) {
        List<String> imgs = bean.getImgs();
        return imgs == null || imgs.isEmpty() ? "" : imgs.get(0);
    }

    @Override
    public void onNoData() {

    }


    /**
     * Runs only after the server confirms, so the local flag flips from its current value; the row
     * at followPos is then redrawn.
     */
    @Override
    public void onFollowSucc(String res) {
        if (item.isIs_follow()) {
            item.setIs_follow(false);
            showToast("取消成功");
        } else {
            item.setIs_follow(true);
            showToast("关注成功");
        }
        airportWorkAdapter.notifyItemChanged(followPos + airportWorkAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onFollowError(String error) {
        showToast(error);
    }

    /**
     * With toptype "1" the reply patches the topic card at data index 2 when tab 1 is shown, and
     * redraws adapter position 3, which is index 2 plus the one header. Otherwise the names are
     * only stored for the next first-page load.
     */
    @Override
    public void onSucName(TopiceNameResult result) {
        if (toptype.equals("1")) {
            toptype = "";
            topicData = result.getData();
            WorksDemoResult.DataBean card = airportWorkAdapter.getItem(2);
            if (card != null && selectedTab == 1) {
                card.setTopdata(topicData);
                airportWorkAdapter.notifyItemChanged(3);
            }
        } else {
            topicData = result.getData();
        }
    }

    @Override
    public void onErName(String code) {

    }
}
