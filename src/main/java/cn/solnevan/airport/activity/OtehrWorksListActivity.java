/*
 * Shows a paginated list of another user's works, fetched through AirportModel by the uid and type
 * intent extras. Pull-to-refresh and load-more both feed into initData through the shared page
 * counter, and the model answers with onSuccess, onNoData or onError, which replace or append
 * adapter data and adjust page. Clicks on item child views open the image pager or a comment
 * sheet, toggle likes and collections on the bound item at once, or open a more-menu. The menu's
 * share and report entries open bottom sheets whose buttons all go through the single onClick
 * switch. A successful comment event then bumps the comment count of the item remembered in pos.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.OtherWorksAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.fragment.CommentBottomSheetDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.WorksResult;
import cn.solnevan.airport.view.AirportWorkView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.photocat.ImagePagerActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance receives the model results, the refresh gesture, every popup button click and the
 * share result, so all shared state lives in these fields.
 */
public class OtehrWorksListActivity extends BaseActivity implements AirportWorkView, SwipeRefreshLayout.OnRefreshListener, EmptyView, View.OnClickListener,ShareView {
    @InjectView(R.id.img_cancel)
    TextView imgCancel;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.img_right_three)
    TextView imgRightThree;
    @InjectView(R.id.img_right_one)
    TextView imgRightOne;
    @InjectView(R.id.img_right_two)
    TextView imgRightTwo;
    @InjectView(R.id.v_title)
    RelativeLayout vTitle;
    @InjectView(R.id.air_job_work_recy)
    RecyclerView airJobWorkRecy;
    @InjectView(R.id.air_job_swip)
    SwipeRefreshLayout airJobSwip;
    /**
     * Sent with page and uid to getOtherWorks; replaced by the "type" intent extra in initView.
     */
    private String type = "0";
    /**
     * One-based page to request next: reset to 1 on refresh, raised before each load-more, and
     * stepped back by onError and onNoData.
     */
    private int page = 1;
    private OtherWorksAdapter otherWorksAdapter;
    private AirportModel airportModel;
    private String uid;
    private TextView textView;
    private PopupWindow popupWindow;
    private PopupWindow reportpop;
    TextView share,share_weibo,shareFriend,shareQzone,cancel,reporttv,shareQq,shareWx;
    /**
     * Works id of the item whose child view was last clicked; the keep request and every report
     * reason send this value, so the report sheet acts on that item.
     */
    String workid;
    View viewById;
    private MainPresenter mainPresenter;
    /**
     * Adapter position of the item whose comment sheet was opened last, read back by onrefresh
     * when the comment event arrives.
     */
    private int pos;
    /**
     * Built once and reused; its share and report listeners are attached only when it is first
     * created.
     */
    private PopupWindow mMorePopupWindow;
    private UMShareListener shareListener;
    private UMWeb web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_otehr_works_list;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onrefresh gets CommentEvent only while
        // the activity lives.
        EventBus.getDefault().register(this);
        airJobSwip.setOnRefreshListener(this);
        // The spinner stays on until the first onSuccess, onNoData or onError call clears it.
        airJobSwip.setRefreshing(true);
        airportModel = new AirportModel();
        mainPresenter = new MainPresenter();
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("type");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,imgCancel,0);
        tvTitle.setText("Ta的动态");
        initAdapter();
        imgCancel.setOnClickListener(view->{finish();});
        // Prepares the shared link and its listener before any share button can be clicked.
        fenxiang();
    }
 /**
  * Builds the web link with title, thumbnail and description that every platform receives. It also
  * builds one listener that hands a completed share to the presenter and toasts errors and
  * cancellations.
  */
 private void fenxiang(){
     web=new UMWeb("https://apps.example/software/app.html");
     web.setTitle("时机自聘");//标题
     web.setThumb(new UMImage(this,R.mipmap.ic_launcher));  //缩略图
     web.setDescription("发现时代设计师 Seeking the Era Designer");//描述

     shareListener=new UMShareListener() {
         @Override
         public void onResult(SHARE_MEDIA share_media) {
             // Passes this activity as the ShareView callback, whose onShaeSuccess shows any
             // returned description.
             mainPresenter.sharesj("", "", OtehrWorksListActivity.this);
         }

         @Override
         public void onError(SHARE_MEDIA share_media, Throwable throwable) {
             showToast(throwable.getMessage());
         }

         @Override
         public void onCancel(SHARE_MEDIA share_media) {
             showToast("取消分享！");
         }

         @Override
         public void onStart(SHARE_MEDIA share_media) {

         }
     };
 }

    /**
     * Builds a white full-size empty view holding a centred gray label that setNoContent fills in.
     * Then it sets up the adapter with load-more and routes all item child clicks.
     */
    private void initAdapter() {
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(containerParams);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        airJobWorkRecy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        otherWorksAdapter = new OtherWorksAdapter(0);
        otherWorksAdapter.setEnableLoadMore(true);
        otherWorksAdapter.setEmptyView(relativeLayout);
        airJobWorkRecy.setAdapter(otherWorksAdapter);
        // page is raised before loading so initData asks for the next page; the failure callbacks
        // roll it back.
        otherWorksAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        });
        otherWorksAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            WorksResult.DataBean dataBean = otherWorksAdapter.getItem(i);
            List<String> imgs = dataBean.getImgs();
            // Copied into an ArrayList so it can travel as an intent extra to the image pager.
            ArrayList<String> strings=new ArrayList<>(imgs);
            String title = dataBean.getTitle();
            workid = dataBean.getWorks_id();
            boolean is_like = dataBean.isIs_like();
            String like_num = dataBean.getLike_num();
            // Both counts are parsed on every child click, before the switch. A count that is not
            // plain digits becomes 999, and a value of 999 or more is written back unchanged. For
            // example "12" becomes "13" on a like, while "1.2k" stays "1.2k".
            if (isNumeric(like_num)) {
                like = Integer.parseInt(like_num);
            } else {
                like = 999;
            }

            String collect_num = dataBean.getCollect_num();
            if (isNumeric(collect_num)) {
                collectnum = Integer.parseInt(collect_num);
            } else {
                collectnum = 999;
            }

            switch (view.getId()) {
                case R.id.look_more:
                    // Searching the clicked view for its own id returns that view, which then
                    // anchors the menu.
                    viewById=view.findViewById(R.id.look_more);
                    // Acts as a toggle: a showing menu is dismissed, otherwise it is built if
                    // needed and shown beside this anchor.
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
                case R.id.one_img_cus:
                    imageBrower(0, strings, title);
                    break;
                case R.id.airport_work_tv_like:
                    // The request goes out and the item is flipped locally at once from its
                    // previous state; onSuccess(String) later redraws the list.
                    airportModel.like("3", dataBean.getWorks_id(), this);
                    if (is_like) {
                        dataBean.setIs_like(false);
                        if (like < 999) {
                            dataBean.setLike_num("" + (like - 1));
                        } else {
                            dataBean.setLike_num(like_num);
                        }

                        showToast("取消点赞");
                    } else {
                        dataBean.setIs_like(true);
                        if (like < 999) {
                            dataBean.setLike_num("" + (like + 1));
                        } else {
                            dataBean.setLike_num(like_num);
                        }

                        showToast("点赞成功");
                    }

                    break;
                case R.id.airport_work_tv_msg:
                    // Remembered so this item's comment count can be raised when the sheet reports
                    // success.
                    pos = i;
                    CommentBottomSheetDialogFragment fragment = new CommentBottomSheetDialogFragment();
                    fragment.show(getSupportFragmentManager(), "");
                    // The sheet receives the work id and the current comment count.
                    Bundle bundle = new Bundle();
                    bundle.putString("work_id", dataBean.getWorks_id());
                    bundle.putString("evalu_num", dataBean.getEvalu_num());
                    fragment.setArguments(bundle);
                    break;
                case R.id.keep:
                    // Same immediate toggle as likes, driven by is_collect and the parsed collect
                    // count.
                    airportModel.postWorksCollect(workid, this);
                    if (dataBean.isIs_collect()) {
                        dataBean.setIs_collect(false);
                        if (collectnum < 999) {
                            dataBean.setCollect_num("" + (collectnum - 1));
                        } else {
                            dataBean.setCollect_num(collect_num);
                        }

                        showToast("取消收藏");
                    } else {
                        dataBean.setIs_collect(true);
                        if (collectnum < 999) {
                            dataBean.setCollect_num("" + (collectnum + 1));
                        } else {
                            dataBean.setCollect_num(collect_num);
                        }

                        showToast("收藏成功");
                    }

                    break;
                case R.id.delete:

                    break;
                // Any other child view with a click listener only gets a retry toast.
                default:
                    showToast("请稍后重试");
                    break;
            }
        });
    }

    // 更多pop
    private void addmorepop(View view) {
        // The window and its two button listeners are created only on the first call; later calls
        // just show it again. The empty BitmapDrawable background together with outside touch lets
        // a touch elsewhere dismiss it.
        if (mMorePopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View moreView = null;
            if (layoutInflater != null) {
                moreView = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(moreView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            moreView.measure(0, 0);
            View contentView = mMorePopupWindow.getContentView();
            share = contentView.findViewById(R.id.share);
            reporttv = contentView.findViewById(R.id.report);

            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);

        }
        int[] location = new int[2];
        //获取控件在屏幕上的位置
        view.getLocationOnScreen(location);
        // Places the menu's top-left corner at the anchor's right edge and top, in screen
        // coordinates, because NO_GRAVITY offsets count from the window origin. An anchor at (600,
        // 300) that is 48 px wide puts the menu at (648, 300).
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);


    }

    @Override
    public void initData() {

        // Single entry point for loading: page, type and uid choose the slice, and this activity
        // receives the result callback.
        airportModel.getOtherWorks(page, type, uid, this);
    }

    /**
     * 打开图片列表
     */
    public void imageBrower(int position, ArrayList<String> urls2, String title) {
        // Opens the pager with the title, the full URL list and the index to show first; the item
        // click always passes 0.
        Intent intent = new Intent(BaseApplication.getInstance(), ImagePagerActivity.class);
        //图片标题
        intent.putExtra("CONTENT", title);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through the generated injector.
        ButterKnife.inject(this);
    }


    @Override
    public void onRefresh() {
        // Restarts at the first page, so onSuccess replaces the list instead of appending.
        page = 1;
        initData();
    }

    @Override
    public void onSuccess(WorksResult worksResult) {
        List<WorksResult.DataBean> dataBeans = worksResult.getData();
        airJobSwip.setRefreshing(false);
        // A first page replaces the list. Fewer than 10 items means no further page, so 7 results
        // end load-more while 10 keep it open. Later pages are appended and load-more is re-armed.
        if (page == 1) {
            otherWorksAdapter.setNewData(dataBeans);
            if (dataBeans != null) {
                if (dataBeans.size() < 10) {
                    otherWorksAdapter.loadMoreEnd();
                }
            }

        } else {
            otherWorksAdapter.addData(dataBeans);
            otherWorksAdapter.loadMoreComplete();
        }



    }
    /**
     * Parsed counters shared by the click handler and onrefresh; 999 marks a count left
     * unadjusted.
     */
    private int like;
    int evalu;
    private int collectnum;
    @Override
    public void onSuccess(String msg) {
        otherWorksAdapter.notifyDataSetChanged();
    }
    @Override
    public void onShaeSuccess(ShareResult shareResult) {
       String desc = shareResult.getData().getIntegral_desc();
       // A toast appears only when the server sent a description.
       if(!TextUtils.isEmpty(desc)){
           showToast(""+desc);
        }
    }
    @Override
    public void onError(String msg) {
        // Shows the empty message, stops the spinner and toasts the error. A failed load-more
        // steps page back, so if page 3 fails, page returns to 2 and the next scroll asks for 3
        // again.
        setNoContent();
        if (page > 1) {
            page--;
            otherWorksAdapter.loadMoreFail();
        }
        airJobSwip.setRefreshing(false);
        showToast(msg);
    }

    @Override
    public void onNoData(String msg) {
        airJobSwip.setRefreshing(false);
        // On the first page the list is cleared and the empty message shown; on later pages
        // load-more is ended with a toast. page is then stepped back, so an empty page 4 leaves
        // page at 3.
        if (page == 1) {
            otherWorksAdapter.setNewData(null);
            setNoContent();
        } else {
            otherWorksAdapter.loadMoreEnd();
            showToast("没有更多了");
        }
        page--;
    }

    /**
     * Puts an icon above the text of the label inside the empty view; the label is seen only while
     * the adapter has no data.
     */
    private void setNoContent() {
        Drawable drawable = getResources().getDrawable(R.drawable.shoucang_no);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText("他暂时还没有动态");
    }

    /**
     * Dims the window and shows a new full-width report sheet at the bottom each time; dismissing
     * it restores full opacity. Each reason button and cancel is routed to onClick.
     */
    private void report(){
        backgroundAlpha(0.5f);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View reportView = null;
        if (layoutInflater != null) {
            reportView = layoutInflater.inflate(R.layout.report_pop, null);
        }
        reportpop = new PopupWindow(reportView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);

        reportpop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });


        tv_rotic = reportView.findViewById(R.id.tv_rotic);
        tv_adv=reportView.findViewById(R.id.tv_adv);
        tv_sen=reportView.findViewById(R.id.tv_sen);
        tv_infrin=reportView.findViewById(R.id.tv_infrin);
        tv_other=reportView.findViewById(R.id.tv_other);
        recancel=reportView.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }
    /**
     * Sets the alpha of the whole window: 0.5 while a share or report sheet is up, 1 once it is
     * dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }
    /**
     * Buttons of the latest report sheet, rebound each time report runs.
     */
    TextView tv_rotic, tv_adv,tv_sen,tv_infrin,tv_other,recancel;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.report:
               report();
                mMorePopupWindow.dismiss();
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                    break;
                case R.id.share_wx:
                    share(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.share_friend:
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case R.id.share_qq:
                    share(SHARE_MEDIA.QQ);
                    break;
                case R.id.share_qzone:
                    share(SHARE_MEDIA.QZONE);
                    break;
                case R.id.share_weibo:
                    share(SHARE_MEDIA.SINA);
                    break;
            case R.id.share:
                initShardPopupWindow();
                mMorePopupWindow.dismiss();
                break;
            case R.id.tv_rotic:
                airportModel.report("3",workid,"色情低俗",this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("3",workid,"广告骚扰",this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("3",workid,"政治敏感",this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("3",workid,"作品侵权",this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("3",workid,"其他",this);
                reportpop.dismiss();
                break;
            case R.id.recancel:
                reportpop.dismiss();
                break;
            default:

                    break;
            }

        }


    /**
     * Accepts only strings made entirely of ASCII digits, so "25" passes while "1.2k" and "-1"
     * fail; the pattern is compiled on every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        if ("success".equals(commentEvent.getMsg())) {
            WorksResult.DataBean dataBean = otherWorksAdapter.getItem(pos);
            String evalu_num = null;
            if (dataBean != null) {
                evalu_num = dataBean.getEvalu_num();
            }
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                dataBean.setEvalu_num("" + (evalu + 1));
            } else {
                dataBean.setEvalu_num(dataBean.getEvalu_num());
            }

            otherWorksAdapter.notifyItemChanged(pos);
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Shares the prepared link to the chosen platform with the common listener, then closes the
     * share sheet.
     */
    private void share(SHARE_MEDIA shareMedia){
        new ShareAction(this).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
        popupWindow.dismiss();
    }
    /**
     * Dims the window and shows a new share sheet at the bottom each time; dismissing it restores
     * opacity. Each platform button and cancel is routed to onClick.
     */
    private void initShardPopupWindow() {
        backgroundAlpha(0.5f);

        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null, false);
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        shareFriend = popupWindow_view.findViewById(R.id.share_friend);
        shareQq = popupWindow_view.findViewById(R.id.share_qq);
        shareQzone= popupWindow_view.findViewById(R.id.share_qzone);
        shareWx = popupWindow_view.findViewById(R.id.share_wx);
        share_weibo = popupWindow_view.findViewById(R.id.share_weibo);
        cancel = popupWindow_view.findViewById(R.id.cancel);
        shareFriend.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareQzone.setOnClickListener(this);
        shareWx.setOnClickListener(this);
        share_weibo.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

}
