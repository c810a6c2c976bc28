/*
 * Shows a paged, pull-to-refresh list of works and keeps it in step with taps and app-wide events.
 * initData asks AirportModel.getAirportWorks for the current page with the stored filters. The
 * reply reaches onSuccess, onNoData or onError, which replace the list on page 1, append later
 * pages, and step page back when a later page fails. Taps on an item's child views share, comment,
 * open a topic or profile, toggle collect or follow, delete or preview images. EventBus
 * subscribers, registered in onCreateView and removed in onDestroyView, reset filters and reload,
 * or change comment and share counts at the positions saved by the last tap.
 */
package cn.solnevan.airport.workfg;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.AirportWorkAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.FilterEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.event.WorksEvent;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirWorksListView;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.airport.view.DeleteView;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.SelectDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkrecomeFrag extends BaseFragment implements AirportWorkView, EmptyView, DeleteView, View.OnClickListener, ShareView, AirWorksListView, FollowView {
    /**
     * Set by WorkrecomeFrag$$ViewInjector.inject and set back to null by its reset, which is why
     * the reply callbacks check airJobSwip for null before using it.
     */
    RecyclerView airJobWorkRecy;
    ImageView topOne;
    SmartRefreshLayout airJobSwip;

    //实例化适配器
    private AirportWorkAdapter airportWorkAdapter;
    //页数
    private int page = 1;


    /**
     * Filters sent with every works request together with page, which starts at 1. Load-more
     * raises page, onError lowers it again for a failed later page, and refreshes and filter
     * events reset it to 1.
     */
    private String  type  = "0";
    private String keyword = "";
    private String cate_id = "0";
    private String select_type = "0";
    //空白页相关
    private TextView textView;
    private List<WorksResult.DataBean> data;
    private int pos;  //点击的评论的item 的id 用于修改评论数量
    /**
     * Work id of the item whose child view was tapped last; the collect request sends it.
     */
    String workid;
    private PopupWindow reportpop;
    TextView reporttv ;

    /**
     * Collect count of the last tapped item, parsed from its text, or 999 when the text is not all
     * digits; 999 or more means the shown count is kept as is.
     */
    private int  collectnum ;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Parsed comment or share count, shared by onrefresh and shareEt, with the same 999 rule as
     * collectnum.
     */
    int evalu;
    //分享的item位置
    private int share_pos;

    AirportModel airportModel;
    /**
     * Whether the back-to-top button is shown, and the scroll distance built up toward flipping
     * it; both are kept by the scroll listener in initView.
     */
    private boolean visible = true;
    private int distance;
    private PopupWindow mMorePopupWindow;
    TextView share;
    View viewById;

    /**
     * Chooses the load-more request: 1 sends the stored select_type, 2 forces "5".
     */
    private int selectedTab=1;
    /**
     * Animates alpha and both scales to 1 over 400 ms. hideFABAnimation animates them to 0, so the
     * view shrinks away but keeps its place in the layout.
     */
    public void showFABAnimation(View fab) {
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("alpha", 1F),
                PropertyValuesHolder.ofFloat("scaleX", 1F),
                PropertyValuesHolder.ofFloat("scaleY", 1F));
        oa.setDuration(400);
        oa.start();

    }

    public void hideFABAnimation(View fab) {
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(fab,
                PropertyValuesHolder.ofFloat("alpha", 0F),
                PropertyValuesHolder.ofFloat("scaleX", 0F),
                PropertyValuesHolder.ofFloat("scaleY", 0F));
        oa.setDuration(400);
        oa.start();
    }


    /**
     * A run of digits too long for int still passes and makes Integer.parseInt throw. A null
     * argument fails in matcher.
     */
    public   boolean isNumeric(String str){
        // Needs at least one character and only ASCII digits, so "-3" and "12.5" give false while
        // "0012" gives true.
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    /**
     * The popup and its share and report listeners are built only on the first call; later calls
     * just place it and show it.
     */
    private void addmorepop(View view) {
        if (mMorePopupWindow == null) {
            final LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams")
            View popView = inflater != null ? inflater.inflate(R.layout.pop_more_layout, null, false) : null;
            mMorePopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A background drawable is set so that the outside-touchable setting can close the
            // popup on a touch outside it.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View contentView = mMorePopupWindow.getContentView();
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        // Puts the popup's top-left corner at the anchor's right edge and top, in screen
        // coordinates. For example, a 48 px wide anchor at (100, 400) opens it at (148, 400).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }

    /**
     * Builds the empty view, a full-size white RelativeLayout around a centered grey TextView that
     * setNoComment later fills. Then it sets up the adapter with load-more and child-click
     * handling.
     */
    private void initAdapter() {
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(params);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        //设置适配器
        airJobWorkRecy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        airportWorkAdapter = new AirportWorkAdapter(0);
        airportWorkAdapter.setEnableLoadMore(true);
        airportWorkAdapter.setEmptyView(relativeLayout);
        airportWorkAdapter.setHeaderAndEmpty(true);
        airJobWorkRecy.setAdapter(airportWorkAdapter);
        //加载更多
        airportWorkAdapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, so the reply handlers see the page that was asked
            // for. This uses airportModel, which initData creates.
            page++;

            if (selectedTab==1) {
                airportModel.getAirportWorks(page, type, keyword, cate_id, select_type, "", "", this);
            }else if (selectedTab==2) {
                // Stores "5" in select_type as well, so later refreshes keep that selection.
                select_type = "5";
                airportModel.getAirportWorks(page, type, keyword, cate_id, "5", "", "", this);
            }
        });
        //条目的点击事件
        airportWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child tap first saves the work id, builds the preview list and parses the
            // collect count, whichever child was tapped.
            WorksResult.DataBean item = airportWorkAdapter.getItem(position);
            // A work without pictures may come with a null image list; it is read as an empty one.
            List<String> imgs = item.getImgs() == null ? new ArrayList<>() : item.getImgs();
            workid = item.getWorks_id();
            List<String> stringList = new ArrayList<>();
            // For example "x/a-b.jpg-s" becomes "x/a-b.jpg"; a URL with no "-" is kept whole.
            for (int i = 0; i < imgs.size(); i++) {//遍历list集合，去掉最后一个"-"及其后面的部分
                if (imgs.get(i).contains("-")) {
                    stringList.add(imgs.get(i).substring(0, imgs.get(i).lastIndexOf("-")));
                }else {
                    stringList.add(imgs.get(i));
                }
            }
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (String url : stringList) {
                // Each trimmed URL serves as both the full image and the thumbnail.
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl(url);
                imageInfo.setThumbnailUrl(url);
                imageInfoList.add(imageInfo);
            }
            String new_collect_num = item.getNew_collect_num();
            // For example "12" gives 12. "1500" gives 1500, and any value with a non-digit
            // character gives 999; both fail the < 999 checks below, so the shown count stays.
            if(isNumeric(new_collect_num)){
                collectnum=Integer.parseInt(new_collect_num);
            }else {
                collectnum=999;
            }
            switch (view.getId()) {
                case R.id.img_share_tv:
                    // shareEt reads share_pos to raise this item's share count when a ShareEvent
                    // arrives.
                    share_pos=position;
                    Intent intent = new Intent(getContext(), AllShareActivity.class);
                    intent.putExtra("sharetype", "1");
                    // A work with no images is shared without an image.
                    if (!imgs.isEmpty()) {
                        intent.putExtra("work_img", imgs.get(0));
                    }
                    intent.putExtra("work_id", item.getWorks_id());
                    startActivity(intent);
                    break;
                case R.id.work_tv_img://work_tv_img 评论
                    pos = position;
                    CommentBottomSheetDialogFragment commentBottomSheetDialogFragment = new CommentBottomSheetDialogFragment();
                    commentBottomSheetDialogFragment.show(getChildFragmentManager(), "");
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", item.getWorks_id());
                    bundle.putString("evalu_num", item.getEvalu_num());
                    bundle.putString("type", "work");
                    commentBottomSheetDialogFragment.setArguments(bundle);
                    break;
                case R.id.ll_topic:
                    Intent topic_intent = new Intent(getContext(), TopicHNActivity.class);
                    topic_intent.putExtra("flagType", "1");
                    topic_intent.putExtra("topic_id", item.getTopic_id());
                    topic_intent.putExtra("topic_name", item.getTopic_name());
                    startActivity(topic_intent);
                    break;

                case R.id.iv_more:
                    // Toggles the shared more menu: a tap while it is shown closes it; otherwise
                    // it is built if needed and opened beside the more icon.
                    viewById = view.findViewById(R.id.iv_more);
                    if (mMorePopupWindow == null) {
                        addmorepop(viewById);
                    } else if (mMorePopupWindow.isShowing()) {
                        mMorePopupWindow.dismiss();
                    } else {
                        addmorepop(viewById);
                    }
                    break;

                case R.id.keep_img:
                    // The request is sent and the item is flipped at once, without waiting for the
                    // reply. For example, a collected item showing "12" becomes uncollected
                    // showing "11".
                    airportModel.postWorksCollect(workid,this);
                    if (item.isIs_collect()){
                        item.setIs_collect(false);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum-1+"");
                        }else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("取消收藏");
                    }else {
                        item.setIs_collect(true);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum+1+"");
                        }else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    airportWorkAdapter.notifyItemChanged(position);
                    break;
                case R.id.delete:
                    // Deletion starts only from the positive button, with this fragment as the
                    // callback.
                    SelectDialog dialog = new SelectDialog(getContext());
                    dialog.setMessage("")
                            .setTitle("您确定要删除您的这个作品吗？")
                            .setPositive("确定")
                            .setSingle(false)
                            .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    airportModel.deleteWork(item.getWorks_id(), WorkrecomeFrag.this);
                                    dialog.dismiss();
                                }
                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
                case R.id.airport_work_img_head:
                    Intent userIntent = new Intent(getContext(), OtherNewUserActivity.class);
                    userIntent.putExtra("uid", item.getUid());
                    userIntent.putExtra("type", item.getType());
                    startActivity(userIntent);
                    break;
                case R.id.attention:
                    // Same local flip as collect, but only the follow flag changes; no count is
                    // kept.
                    myPostFollowPre.postFollow(item.getUid(),item.getType(),this);
                    if (item.isIs_follow()){
                        item.setIs_follow(false);
                        showToast("取消成功");
                    }else {
                        item.setIs_follow(true);
                        showToast("关注成功");
                    }
                    airportWorkAdapter.notifyItemChanged(position);
                    break;
                case R.id.one_img_cus:
                    // Opens the full-screen preview at this work's first trimmed image, with a
                    // close button.
                    ImagePreview
                            .getInstance()
                            .setContext(getActivity())
                            .setIndex(0)
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)
                            .setImageInfoList(imageInfoList)
                            .start();

                    break;
                default:
                    showToast("请稍后重试");
                    break;
            }
        });
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.air_gh_job_work_fragment;
    }

    @Override
    public void initView() {
        // Tapping the top button starts a refresh, which runs the refresh listener below.
        topOne.setOnClickListener(view->{
            airJobSwip.autoRefresh();
        });
        // The refresh button and a pull reload the first page.
        airJobSwip.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        // Hides the top button after scrolling down and shows it after scrolling up, once more
        // than the touch slop has built up in that direction.
        airJobWorkRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The check runs before this callback's dy is added. With a slop of 8 and steps of
                // dy = 3, the sum reaches 9 on the third callback and the button hides on the
                // fourth.
                super.onScrolled(recyclerView, dx, dy);
                // 向下滚动
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    //显示
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                } else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    //隐藏
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }

                // 距离累加
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    // Only movement toward a flip is added: downward while shown, upward while
                    // hidden. Movement the other way is ignored, not subtracted.
                    distance += dy;
                }
            }
        });
        initAdapter();
    }


    @Override
    public void initData() {
        // Makes new model and presenter objects on every call, including refreshes and filter
        // reloads, then requests the current page.
        airportModel = new AirportModel();
        myPostFollowPre = new MyPostFollowPre();
        airportModel.getAirportWorks(page, type, keyword, cate_id, select_type, "", "", this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSuccessDel(String result) {

    }

    @Override
    public void onSuccess(String result) {

    }

    /**
     * Sets the empty-view image. For a failed later page, page goes back by one and the adapter is
     * told load-more failed so it can retry. The refresh indicator ends after a 1000 ms delay.
     */
    @Override
    public void onError(String msg) {
        setNoComment();
        if (page > 1) {
            page--;
            airportWorkAdapter.loadMoreFail();
        }
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }
        showToast(msg);

    }

    @Override
    public void onNoData(String msg) {
        if (airJobSwip != null) {
            airJobSwip.finishRefresh(1000);
        }
        // An empty first page clears the list so the empty view shows its image; an empty later
        // page ends load-more.
        if (page == 1) {
            setNoComment();
            airportWorkAdapter.setNewData(null);
        } else {
            ToastUtils.showToast(BaseApplication.getInstance(), "没有更多了");
            airportWorkAdapter.loadMoreEnd();
        }
    }

    /**
     * Only filter events tagged "work" apply: they set the category and select type and reload
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(FilterEvent filterEvent) {
        if ("work".equals(filterEvent.getMsg())) {
            cate_id = filterEvent.getCate_id();
            select_type = filterEvent.getWork_select_type();
            page = 1;
            initData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resfrus(WorksEvent worksEvent) {
        // Any WorksEvent clears all filters and reloads page 1; select_type becomes "" here, not
        // the starting "0".
        keyword="";
        cate_id="0";
        select_type="";
        type = "0";
        page=1;
        initData();
    }

    @Override
    public void onSuccessWork(List<WorksResult.DataBean> result) {

    }

    @Override
    public void onErrorWork(String msg) {

    }

    @Override
    public void onNoDataWork(String msg) {

    }

    /**
     * A first page replaces the list, and one with fewer than 15 items also ends load-more; for
     * example 9 items end it, while 15 leave it open. Later pages are appended and load-more is
     * re-armed.
     */
    @Override
    public void onSuccess(WorksResult result) {
        data = result.getData();
        if(airJobSwip!=null)
            airJobSwip.finishRefresh(1000);
        if (page == 1) {
            airportWorkAdapter.setNewData(data);
            if (data != null && data.size() < 15) {
                airportWorkAdapter.loadMoreEnd();
            }
        } else {
            airportWorkAdapter.addData(data);
            airportWorkAdapter.loadMoreComplete();
        }
    }

    /**
     * Changes the comment count of the item at pos: "success" adds one and any other message takes
     * one away, so "7" becomes 8 or 6. Counts that are not all digits, or are 999 or more, are
     * written back unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        if ("success".equals(commentEvent.getMsg())) {
            String evalu_num = Objects.requireNonNull(airportWorkAdapter.getItem(pos)).getEvalu_num();
            if(isNumeric(evalu_num)){
                evalu=Integer.parseInt(evalu_num);
            }else {
                evalu=999;
            }
            WorksResult.DataBean item = airportWorkAdapter.getItem(pos);
            if (evalu < 999) {
                item.setEvalu_num(evalu+1+"");
            }else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos);

        } else {
            String evalu_num = Objects.requireNonNull(airportWorkAdapter.getItem(pos)).getEvalu_num();
            if(isNumeric(evalu_num)){
                evalu=Integer.parseInt(evalu_num);
            }else {
                evalu=999;
            }

            WorksResult.DataBean item = airportWorkAdapter.getItem(pos);
            if (evalu < 999) {
                item.setEvalu_num(evalu-1+"");
            }else {
                item.setEvalu_num(item.getEvalu_num());
            }
            airportWorkAdapter.notifyItemChanged(pos);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        // Only work shares (share_type "1") count: the item at share_pos gets its share count
        // raised by one, under the same 999 rule.
        if (shareEvent.getShare_type().equals("1")) {//分享作品
            String share_num = Objects.requireNonNull(airportWorkAdapter.getItem(share_pos)).getShare_num();
            if(isNumeric(share_num)){
                evalu=Integer.parseInt(share_num);
            }else {
                evalu=999;
            }

            WorksResult.DataBean item = airportWorkAdapter.getItem(share_pos);
            if (evalu < 999) {
                item.setShare_num(evalu+1+"");
            }else {
                item.setShare_num(item.getShare_num());
            }
            airportWorkAdapter.notifyItemChanged(share_pos);
        }
    }

    /**
     * Puts the no-data image above the empty view's blank text; the list itself is not touched.
     */
    private void setNoComment() {
        Drawable no_work = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, no_work, null, null);
        textView.setText("");
    }


    @Override
    public void onFollowSucc(String s) {

    }

    @Override
    public void onFollowError(String s) {

    }


    @Override
    public void onShaeSuccess(ShareResult result) {

    }


    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = Objects.requireNonNull(getActivity()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built and removed in onDestroyView, so the @Subscribe
        // methods, which run on the main thread, only touch the adapter while this view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
