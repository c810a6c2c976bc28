/*
 * Shows a paged list of design works in a RecyclerView under a header holding a contributor grid,
 * three tab labels and a topic link. Every feed request goes through
 * AirportModel.getTopicDesignView with the shared page, cate_id and select_type. The answer lands
 * in designSuccess, designNoData or designError, which replace or extend the adapter's rows and
 * step page back on a failed later page. Row taps open comments, sharing, details, profiles or the
 * more and report popups. Count changes come back through the presenter callbacks and the EventBus
 * subscribers registered in onCreateView. Contributors and topic names are first fetched in
 * onViewCreated and kept in datas and topicData for the header grid and the inserted topic row.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AllShareActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.GetAutorAllActivity;
import cn.solnevan.airport.activity.HuaTiActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.adapter.DesignTopicAdapter;
import cn.solnevan.airport.adapter.GetAirAutorAdapter;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.DesignEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.model.MutualConcernModel;
import cn.solnevan.airport.result.DesignTopicResult;
import cn.solnevan.airport.result.GetAutorResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.TopiceNameResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewPointLikeResult;
import cn.solnevan.airport.view.DesignTopicView;
import cn.solnevan.airport.view.GetAutorView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.TopicNameView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.airport.view.ViewLikeview;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.utils.LogUtils;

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

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feed fragment for design views with three tabs chosen by selectedTab: 1 maps to select_type "0", 2 to
 * "5", 3 to "4". It also implements the presenter callbacks for authors, topics, likes, collects,
 * shares, reports and follow. The positional fields pos, sharepostion and atpos hold the item a
 * pending callback or event applies to.
 */
public class DesignViewFragment extends BaseFragment implements DesignTopicView, FollowView,TopicNameView, ViewLikeview,ViewCollectView, View.OnClickListener, EmptyView, ShareView,GetAutorView,IsOpenWebSiteView,PointSyncWebView {
    /**
     * Bound by the view injector in onCreateView and set to null again in onDestroyView, as are
     * desSwp and topOne.
     */
    RecyclerView desRecy;
    SmartRefreshLayout desSwp;
    /**
     * Page of the last feed request: 1 means the rows are replaced, anything higher means they are
     * appended.
     */
    private int page = 1;
    private AirportModel airportModel;
    private String viewtype = "0";
    /**
     * Sent as the select_type argument of every feed request; each reload and tab change sets it
     * again from selectedTab.
     */
    private String select_type = "0";
    private String viewkeywords;
    private DesignTopicAdapter designAdapter;
    private List<DesignTopicResult.DataBean> data;
    ImageView topOne;
    private TextView textView,excellent_name,dynamic_tv,attention_tv,uptodata,huati;
    /**
     * Scroll distance summed since topOne last changed state, compared against the touch slop in
     * the scroll listener.
     */
    private int distance;
    /**
     * Whether topOne is currently shown, so the show or hide animation is not started twice in a
     * row.
     */
    private boolean visible = true;
    private int selectedTab = 1;
    /**
     * Category filter passed with each feed request; it starts empty and is replaced by each
     * DesignEvent.
     */
    private String cate_id = "";
    private View headView;
    View viewById;
    private RecyclerView excellent_recy;
    private MutualConcernModel mutualConcernModel;
    private List<GetAutorResult.DataBean> datas;
    private MyPostFollowPre myPostFollowPre;
    private GetAirAutorAdapter getAirAutorAdapter;
    /**
     * atpos is the contributor index of a pending follow and pos the row of a pending comment
     * count change. like and collectnum hold the parsed browse and collect counts of the last
     * tapped row, with 999 for text that is not plain digits.
     */
    private int atpos,pos,like,collectnum;
    /**
     * Row, previous collect flag and previous collect text saved by the last collect tap, so
     * onViewCollectError can put them back.
     */
    private DesignTopicResult.DataBean collectbean;
    private boolean collectwas;
    private String collectnumwas;
    int evalu;
    int sharepostion;
    private List<TopiceNameResult.DataBean> topicData;
    private PopupWindow mMorePopupWindow,reportpop;
    TextView share,reporttv,tv_rotic,tv_adv,tv_sen,tv_infrin,tv_other,recancel;
    /**
     * Point id of the last tapped row, used by the report sheet and by PromotionActivity.
     */
    private String workid;
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;
    private LinearLayout ll_area;
    private ImageView iv_tuken;
    /**
     * Set to "1" only by the tv_change click, so onSucName knows to push fresh topics into the
     * already shown list; onSucName clears it. While empty, the result is only stored for the next
     * first page.
     */
    private String toptype = "";
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_tuken = view.findViewById(R.id.iv_tuken);
        iv_tuken.setOnClickListener(this);
        // The tuken image is loaded through Glide before the contributor and topic requests start.
        eyesVis(R.drawable.tuken,iv_tuken);
        //获取优秀作者
        mutualConcernModel = new MutualConcernModel();
        mutualConcernModel.getAutor("2",1,this);
        // Topic names are requested here while toptype is empty, so onSucName only stores them in
        // topicData for the topic row built on the first page of tab 1.
        mutualConcernModel.getTopicName("","2",1,"1",this);
    }
    /**
     * Loads a drawable resource with centre crop and high priority. Both listener methods return
     * false, so Glide still sets the image or handles the failure in its usual way.
     */
    private void eyesVis(int img,ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).load(img).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(options).into(imageView);
    }

    @Override
    public void initView() {
        myPostFollowPre = new MyPostFollowPre();
        // Starts the pull-to-refresh animation; the refresh listener set in initData reloads page
        // 1 of the current tab.
        desSwp.autoRefresh();
        // Tapping the top button refreshes the same way, and that listener also scrolls the list
        // back to the top.
        topOne.setOnClickListener(view->{
            desSwp.autoRefresh();
        });
        //滑动
        desRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动距离大于系统认定值且按钮隐藏,则显示
                if (distance < -ViewConfiguration.getTouchSlop() && !visible) {
                    showFABAnimation(topOne);
                    distance = 0;
                    visible = true;
                }
                //滑动距离大于系统认定值且按钮显示,则隐藏
                else if (distance > ViewConfiguration.getTouchSlop() && visible) {
                    hideFABAnimation(topOne);
                    distance = 0;
                    visible = false;
                }
                //隐藏或显示时,不叠加动画(dy<0为上滑,dy>0为下滑;visible为true表示显示,visible为false表示隐藏)
                if ((dy > 0 && visible) || (dy < 0 && !visible)) {
                    distance += dy;
                }
            }
        });
        initHead();
        initAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible a new AirportModel is built and page 1 is fetched
        // again, replacing the list. The wait dialog is dismissed by whichever design callback
        // answers.
        if (isVisibleToUser){
            LogUtils.debug("文章可见");
            WaitDialog.show("加载中...");
            airportModel = new AirportModel();
            page = 1;
            airportModel.getTopicDesignView(page, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            airportModel.isOpenWebSite(this);
        }else {
            LogUtils.debug("文章不可见");
            WaitDialog.dismiss();
        }
    }

    private void initAdapter() {
        // This centred text view inside a white, full-size RelativeLayout becomes the adapter's
        // empty view, and setNoComment later puts the no-data image on it.
        textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(12);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        // Both the text view and the layout are built with the application context rather than the
        // activity.
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        desRecy.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        // The header is added before the adapter is attached, and setHeaderAndEmpty keeps it on
        // screen while the empty view shows.
        designAdapter = new DesignTopicAdapter(0);
        designAdapter.setEnableLoadMore(true);
        designAdapter.addHeaderView(headView);
        designAdapter.setEmptyView(relativeLayout);
        designAdapter.setHeaderAndEmpty(true);
        desRecy.setAdapter(designAdapter);
        // Load-more raises page first and then requests it with the current tab's select_type. If
        // that request fails, designError lowers page again, so the next attempt asks for the same
        // page.
        designAdapter.setOnLoadMoreListener(()->{
            page++;
            if (selectedTab==1){
                select_type = "0";
                airportModel.getTopicDesignView(page, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            }else if (selectedTab==2){
                select_type = "5";
                airportModel.getTopicDesignView(page, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            }else if (selectedTab==3){
                select_type = "4";
                airportModel.getTopicDesignView(page, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            }
        });
        // The lambda's sharepostion is a data index that hides the field of the same name. The
        // notifyItemChanged calls add getHeaderLayoutCount to turn it into an adapter position.
        designAdapter.setOnItemChildClickListener((adapter, view, sharepostion) -> {
            DesignTopicResult.DataBean item = designAdapter.getItem(sharepostion);
            String browse_num = item.getBrowse_num();
            // Counts that are not plain digits become 999, which the collect branch treats as text
            // it must leave alone. Example: "12" gives 12, while "1.2k" gives 999.
            if (isNumeric(browse_num)) {//判断是否数字
                like = Integer.parseInt(browse_num);
            } else {
                like = 999;
            }
            String new_collect_num = item.getNew_collect_num();
            if (isNumeric(new_collect_num)) {//判断是否数字
                collectnum = Integer.parseInt(new_collect_num);
            } else {
                collectnum = 999;
            }
            // workid is overwritten on every tap, so the report entries act on the row tapped
            // last.
            workid = item.getPoint_id();//作品id
            switch (view.getId()){
                case R.id.work_tv_img://评论
                    // pos is kept so that onrefresh changes the comment count of this row when the
                    // CommentEvent arrives.
                    pos = sharepostion;
                    DesignCommentDialogFragment designCommentDialogFragment = new DesignCommentDialogFragment();
                    designCommentDialogFragment.show(getChildFragmentManager(),"");
                    Bundle b = new Bundle();
                    // The dialog receives the work id, its current comment count and the type
                    // "designView" through its arguments.
                    b.putString("work_id",item.getPoint_id());
                    b.putString("evalu_num",item.getEvalu_num());
                    b.putString("type","designView");
                    designCommentDialogFragment.setArguments(b);
                    break;
                case R.id.img_share_tv://分享
                    // Stored for shareEt and onShaeSuccess, which later update this row's share
                    // count.
                    this.sharepostion = sharepostion;
                    Intent intent = new Intent(getContext(), AllShareActivity.class);
                    // sharetype "3" is the value shareEt checks in the ShareEvent before adding a
                    // share.
                    intent.putExtra("sharetype","3");//分享类型
                    intent.putExtra("des_img",item.getCover_img_url());//作品封面图片
                    intent.putExtra("des_id",item.getPoint_id());//作品id
                    intent.putExtra("des_title",item.getTitle());//作品标题
                    startActivity(intent);
                    break;
                case R.id.ll_topic:
                    // flagType "2" and the row's topic id and name open that topic's own list.
                    Intent topic = new Intent(getContext(), TopicHNActivity.class);
                    topic.putExtra("flagType","2");
                    topic.putExtra("topic_id",item.getTopic_id());
                    topic.putExtra("topic_name",item.getTopic_name());
                    startActivity(topic);
                    break;
                case R.id.ll_design_view://详情
                    Intent detil = new Intent(getContext(), DesignViewDetilActivity.class);
                    detil.putExtra("designid", item.getPoint_id());
                    startActivity(detil);
                    break;
                case R.id.tv_change:
                    toptype = "1";
                    mutualConcernModel.getTopicName("","2",1,"1",this);
                    break;
                case R.id.keep_img://收藏
                    // The collect request is sent first, and the row is flipped locally below
                    // without waiting for the answer.
                    airportModel.viewCollect(item.getPoint_id(),this);
                    // The local state flips before the server answers; onViewCollectError restores
                    // the row's previous state if the request fails.
                    collectbean = item;
                    collectwas = item.isIs_collect();
                    collectnumwas = new_collect_num;
                    // Worked example: an uncollected row showing "5" becomes collected with "6". A
                    // row showing "1000" parses to 1000, which is not below 999, so its text stays
                    // as it was.
                    if (item.isIs_collect()) {
                        item.setIs_collect(false);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum - 1 + "");
                        } else {
                            item.setNew_collect_num(new_collect_num);
                        }
                    } else {
                        item.setIs_collect(true);
                        if (collectnum < 999) {
                            item.setNew_collect_num(collectnum + 1 + "");
                        } else {
                            item.setNew_collect_num(new_collect_num);
                        }
                        showToast("收藏成功");
                    }
                    // Only this row is redrawn, at its data index plus the header count.
                    designAdapter.notifyItemChanged(sharepostion+designAdapter.getHeaderLayoutCount());
                    break;
                case R.id.design_view_head://跳转到个人主页
                    Intent per = new Intent(getContext(), OtherNewUserActivity.class);
                    per.putExtra("uid", item.getUid());
                    per.putExtra("type", item.getUser_type());
                    startActivity(per);
                    break;
                case R.id.addmore:
                    // The popup anchors on the tapped addmore view, and a second tap while it is
                    // showing closes it instead.
                    View v = view.findViewById(R.id.addmore);
                    viewById = v;
                    if (mMorePopupWindow == null){
                        addmorepop(viewById);
                    }else {
                        if (mMorePopupWindow.isShowing()) {
                            mMorePopupWindow.dismiss();
                        } else {
                            addmorepop(viewById);
                        }
                    }
                    break;
                default:
                    break;
            }

        });
    }

    public void showFABAnimation(View mFloatingActionButton) {
        // Fades and scales the view back to full size over 400 ms.
        ObjectAnimator.ofPropertyValuesHolder(mFloatingActionButton, PropertyValuesHolder.ofFloat("alpha", 1.0f),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f)).setDuration(400).start();
    }

    public void hideFABAnimation(View mFloatingActionButton) {
        // Fades and shrinks the view to zero scale over 400 ms.
        ObjectAnimator.ofPropertyValuesHolder(mFloatingActionButton, PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0f), PropertyValuesHolder.ofFloat("scaleY", 0f)).setDuration(400).start();
    }

    @Override
    public void initData() {
        // setUserVisibleHint replaces this model with a new one each time the tab becomes visible.
        airportModel = new AirportModel();
        // Each pull-to-refresh maps selectedTab to its select_type and requests page 1. A
        // selectedTab outside 1 to 3 sends no request.
        desSwp.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (selectedTab==1){
                select_type = "0";
                airportModel.getTopicDesignView(1, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            }else if (selectedTab==2){
                select_type = "5";
                airportModel.getTopicDesignView(1, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            }else if (selectedTab==3){
                select_type = "4";
                airportModel.getTopicDesignView(1, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
            }
            desRecy.scrollToPosition(0);//刷新后回到顶部
        });
    }
    private void initHead(){
        // Inflated without a parent, so the match-parent width is set here before the view is
        // added to the adapter as its header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.item_airport_headall, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        excellent_name = headView.findViewById(R.id.excellent_name);
        dynamic_tv = headView.findViewById(R.id.dynamic_tv);
        attention_tv = headView.findViewById(R.id.attention_tv);
        excellent_recy = headView.findViewById(R.id.excellent_recy);
        uptodata = headView.findViewById(R.id.uptodata);
        huati = headView.findViewById(R.id.huati);
        huati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HuaTiActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });
        // The contributors title and the three tab labels all go to onClick, which tells them
        // apart by view id.
        excellent_name.setOnClickListener(this);
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);
        uptodata.setOnClickListener(this);
        excellent_name.setText("贡献作者");
        dynamic_tv.setOnClickListener(this);
        attention_tv.setOnClickListener(this);

    }
    @Override
    public int getLayoutResourceId() {
        return R.layout.designview_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound right after the base class inflates the layout, and the fragment starts
        // receiving EventBus events. onDestroyView undoes both.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, inflate);
        EventBus.getDefault().register(this);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting nulls the bound views, and unregistering stops the event handlers from running
        // once the views are gone.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void designSuccess(DesignTopicResult data_suc) {
        WaitDialog.dismiss();
        this.data = data_suc.getData();
        // Every item is marked as demotype "1" first; on the first page of tab 1 a row of demotype
        // "2" carrying the topic block is then inserted at the third place.
        for (int i = 0;i<this.data.size();i++){
            this.data.get(i).setDemotype("1");
        }
        // finishRefresh(1000) ends the pull animation after a 1000 ms delay. The null check covers
        // an answer that arrives after onDestroyView has reset the bound views.
        if (desSwp != null) {
            desSwp.finishRefresh(1000);
        }
        if (page == 1) {
            //第三条位置插入话题
            designAdapter.setNewData(this.data);
            // A first page with fewer than 10 rows ends load-more at once, so no second page is
            // requested.
            if (this.data != null && this.data.size() < 10) {
                designAdapter.loadMoreEnd();
            }
            // Example: tab 1 returns 10 rows, and the topic row goes to index 2, after rows 0 and
            // 1. With 2 or fewer rows, or on tabs 2 and 3, no topic row is added.
            if (selectedTab ==1 && this.data.size() > 2){
                DesignTopicResult.DataBean topicRow = new DesignTopicResult.DataBean();
                topicRow.setDemotype("2");
                topicRow.setTopdata(topicData);
                this.data.add(2, topicRow);
            }
        } else {
            // Later pages are appended, and load-more is re-armed for the following page.
            designAdapter.addData(this.data);
            designAdapter.loadMoreComplete();
        }
    }

    /**
     * * @Description: 正则判断纯数字
     */
    public  boolean isNumeric(String str) {
        // Matches only one or more ASCII digits. A null or empty string is not numeric.
        Pattern pattern = Pattern.compile("[0-9]+");
        return str != null && pattern.matcher(str).matches();
    }

    @Override
    public void designError(String data_error) {
        WaitDialog.dismiss();
        setNoComment();
        // Example: loading page 3 fails, so page drops back to 2 and the next load-more asks for 3
        // again. A failed page 1 keeps page at 1, and the no-data image is set either way.
        if (page > 1) {
            designAdapter.loadMoreFail();
            page--;
        }
        showToast(data_error);
        if (desSwp != null) {
            desSwp.finishRefresh(1000);
        }
    }

    @Override
    public void designNoData() {
        WaitDialog.dismiss();
        if (desSwp != null) {
            desSwp.finishRefresh(1000);
        }
        // An empty first page clears the list so the empty view with the no-data image appears,
        // while an empty later page ends paging with a toast.
        if (page == 1) {
            designAdapter.setNewData(null);
            setNoComment();
        } else {
            showToast("没有更多了");
            designAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLikeError(String msg) {
        showToast(msg);
    }

    @Override
    public void onLikeSuccess(ViewPointLikeResult result) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onNo() {

    }

    @Override
    public void onViewCollectError(String msg) {
        // Puts back the collect flag and text saved by the keep_img tap. It then clears
        // collectbean so a second error cannot apply them again, and redraws the whole list.
        showToast(msg);
        if (collectbean != null) {
            collectbean.setIs_collect(collectwas);
            collectbean.setNew_collect_num(collectnumwas);
            collectbean = null;
            designAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCollectSuc(ViewCollectResult result) {

    }

    //评论成功返回刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent data) {
        // A "success" message adds one to the comment count of row pos, and any other message
        // removes one. Counts that are not plain digits, or are 999 and above, keep their text.
        if ("success".equals(data.getMsg())) {
            DesignTopicResult.DataBean item = designAdapter.getItem(pos);
            String s = null;
            if (item != null) {
                s = item.getEvalu_num();
            }
            if (isNumeric(s)) {//判断是否数字
                evalu = Integer.parseInt(s);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu + 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos+designAdapter.getHeaderLayoutCount());
        } else {
            DesignTopicResult.DataBean item = designAdapter.getItem(pos);
            String s = null;
            if (item != null) {
                s = item.getEvalu_num();
            }
            if (isNumeric(s)) {//判断是否数字
                evalu = Integer.parseInt(s);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setEvalu_num(evalu - 1 + "");
            } else {
                item.setEvalu_num(item.getEvalu_num());
            }
            designAdapter.notifyItemChanged(pos+designAdapter.getHeaderLayoutCount());
        }
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getword(DesignEvent data){
        // The event supplies the category, but its select_type is replaced by the current tab's
        // value before page 1 is requested, so the tab decides what is loaded.
        cate_id = data.getCate_id();
        select_type = data.getSelect_type();
        page = 1;
        if (selectedTab==1){
            select_type = "0";
            airportModel.getTopicDesignView(1, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
        }else if (selectedTab==2){
            select_type = "5";
            airportModel.getTopicDesignView(1, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
        }else if (selectedTab==3){
            select_type = "4";
            airportModel.getTopicDesignView(1, viewtype, viewkeywords,cate_id,"",select_type,"","",this);
        }
    }
    //分享回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent event){
        // Only shares of type "3", the type sent by the img_share_tv tap, add one to the share
        // count of row sharepostion. Counts of 999 and above, or counts that are not plain digits,
        // stay unchanged.
        if (event.getShare_type().equals("3")){
            DesignTopicResult.DataBean item = designAdapter.getItem(sharepostion);
            String s = null;
            if (item != null) {
                s = item.getShare_num();
            }
            if (isNumeric(s)) {//判断是否数字
                evalu = Integer.parseInt(s);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                item.setShare_num(evalu + 1 + "");
            } else {
                item.setShare_num(item.getShare_num());
            }
            designAdapter.notifyItemChanged(sharepostion+designAdapter.getHeaderLayoutCount());
        }
    }
    private void setNoComment(){
        // Puts the no-data drawable above the empty view's text and clears the text. It runs when
        // page 1 comes back empty or when any feed request fails.
        Drawable topIcon = getResources().getDrawable(R.drawable.no_datas_pg);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, topIcon, null, null);
        textView.setText("");
    }

    private void addmorepop(View view){
        // The popup is built and wired only on the first call and then reused, so later calls just
        // show it at the new anchor.
        if (mMorePopupWindow == null){
            View popupView = null;
            final LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                popupView = layoutInflater.inflate(R.layout.pop_more_layout, null, false);
            }
            mMorePopupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable background is set together with outside-touchable so a tap
            // outside the popup dismisses it.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            // Measured with unspecified specs so the content has its natural size before it is
            // first shown.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            View mView = mMorePopupWindow.getContentView();
            share = mView.findViewById(R.id.share);
            reporttv = mView.findViewById(R.id.report);
            share.setOnClickListener(this);
            reporttv.setOnClickListener(this);
        }
        // Example: an anchor at x=600, y=300 with width 48 puts the popup's top-left corner at
        // 648, 300.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //显示在 view 的右侧
        mMorePopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth(), location[1]);
    }
    //获取优秀作者
    @Override
    public void onSucAutor(GetAutorResult data) {
        // The contributor list is kept in datas because the click handler and onFollowSucc index
        // into it by position.
        datas = data.getData();
        // Six contributors fit in each row of the header grid.
        excellent_recy.setLayoutManager(new GridLayoutManager(getContext(),6));
        getAirAutorAdapter = new GetAirAutorAdapter();
        excellent_recy.setAdapter(getAirAutorAdapter);
        getAirAutorAdapter.setList(datas);
        getAirAutorAdapter.setOnItemClickListener(new GetAirAutorAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int type, View v, int position) {
                // Type 11 opens the contributor's profile. Type 12 stores the index in atpos and
                // sends a follow request, which answers in onFollowSucc or onFollowError.
                switch (type){
                    case 11:
                        Intent intent = new Intent(BaseApplication.getInstance(), OtherNewUserActivity.class);
                        intent.putExtra("uid",datas.get(position).getUid());
                        intent.putExtra("type",datas.get(position).getUser_type());
                        startActivity(intent);
                        break;
                    case 12:
                        atpos = position;
                        myPostFollowPre.postFollow(datas.get(position).getUid(),datas.get(position).getUser_type(),DesignViewFragment.this);
                        break;
                }
            }
        });
    }

    @Override
    public void onErrorAutor(String message) {

    }
    //关注
    @Override
    public void onFollowSucc(String message) {
        showToast("操作成功");
        // The follow flag at atpos is flipped only in this success callback, and then just that
        // grid cell is redrawn.
        if (datas.get(atpos).isIs_follow()){
            datas.get(atpos).setIs_follow(false);
        }else {
            datas.get(atpos).setIs_follow(true);
        }
        getAirAutorAdapter.notifyItemChanged(atpos);
    }

    @Override
    public void onFollowError(String message) {
        showToast(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recancel:
                reportpop.dismiss();
                break;
            // The popup entry with id report opens PromotionActivity for workid, while the entry
            // with id share opens the report sheet built in report(). Both close the more popup
            // afterwards.
            case R.id.report:
                Intent promotionIntent = new Intent(getContext(), PromotionActivity.class);
                promotionIntent.putExtra("pro_type","3");
                promotionIntent.putExtra("proid",workid);
                promotionIntent.putExtra("type","5");
                startActivity(promotionIntent);
                mMorePopupWindow.dismiss();
                break;
            case R.id.share:
                report();//弹出举报窗口
                mMorePopupWindow.dismiss();
                break;
            case R.id.tv_adv:
                // Each reason entry sends report type "7" for workid with its label as the reason,
                // then closes the sheet.
                airportModel.report("7",workid,"广告骚扰",this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("7",workid,"作品侵权",this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("7",workid,"其他",this);
                reportpop.dismiss();
                break;
            case R.id.tv_rotic:
                airportModel.report("7",workid,"色情低俗",this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("7",workid,"政治敏感",this);
                reportpop.dismiss();
                break;
            case R.id.attention_tv:
                // Each tab click sets selectedTab, styles the chosen label 18sp black and the others
                // 14sp grey, and reloads page 1 so later refresh and load-more use the same
                // select_type.
                selectedTab = 2;
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                attention_tv.setTextColor(Color.parseColor("#000000"));
                attention_tv.setTextSize(18);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                select_type = "5";
                page = 1;
                airportModel.getTopicDesignView(1, viewtype,viewkeywords,cate_id,"",select_type,"","",this);
                break;
            case R.id.dynamic_tv:
                selectedTab = 1;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#737373"));
                uptodata.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#000000"));
                dynamic_tv.setTextSize(18);
                page = 1;
                select_type = "0";
                airportModel.getTopicDesignView(page, viewtype,viewkeywords,cate_id,"",select_type,"","",this);
                break;
            case R.id.excellent_name:
                Intent authorIntent = new Intent(getContext(), GetAutorAllActivity.class);
                authorIntent.putExtra("auto_type","2");
                startActivity(authorIntent);
                break;
            case R.id.uptodata:
                selectedTab = 3;
                attention_tv.setTextColor(Color.parseColor("#737373"));
                attention_tv.setTextSize(14);
                dynamic_tv.setTextColor(Color.parseColor("#737373"));
                dynamic_tv.setTextSize(14);
                uptodata.setTextColor(Color.parseColor("#000000"));
                uptodata.setTextSize(18);
                select_type = "4";
                page = 1;
                airportModel.getTopicDesignView(1, viewtype,viewkeywords,cate_id,"",select_type,"","",this);
                break;
            // The tuken image opens the question-and-answer home screen.
            case R.id.iv_tuken://tuken点击
                startActivity(new Intent(getActivity(), QaHomeActivity.class));
                break;
        }
    }
    private void report() {
        // Dims the activity window to half opacity while the sheet is open, and the dismiss
        // listener set below restores full opacity.
        backgroundAlpha(0.5f);
        View popupView = null;
        final LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            popupView = layoutInflater.inflate(R.layout.report_pop, null);
        }
        // A new sheet is inflated on every call, so the six reason and cancel fields always point
        // at the sheet currently open.
        reportpop = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //1.设置popupWindow背景，使用setBackgroundDrawable方法，如果你想点击空白处关闭，必须要给PopupWindow加背景;但又不影响原意。即背景完全透明。这点弹窗和对话框不一样，弹窗如果不设置背景则点击空白区域无法关闭弹窗
        reportpop.setBackgroundDrawable(new ColorDrawable(0x0000));
        //2.设置pop获取焦点，如果不设置，弹窗上的控件无法使用
        reportpop.setFocusable(true);
        //3.点击外部区域可关闭
        reportpop.setOutsideTouchable(true);
        // The sheet is shown at the bottom of the activity's decor view and spans its full width.
        reportpop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        tv_rotic = popupView.findViewById(R.id.tv_rotic);
        tv_adv = popupView.findViewById(R.id.tv_adv);
        tv_sen = popupView.findViewById(R.id.tv_sen);
        tv_infrin = popupView.findViewById(R.id.tv_infrin);
        tv_other = popupView.findViewById(R.id.tv_other);
        recancel = popupView.findViewById(R.id.recancel);

        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only this fragment; 1.0 is fully
        // opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onSuccess(String msg) {
        // A successful report shows a fixed toast and does not use the message text.
        showToast("举报成功");
    }

    @Override
    public void onError(String msg) {
    }
    @Override
    public void onShaeSuccess(ShareResult data) {
        // Writes the share count of row sharepostion into the last loaded page, keeping the same
        // text when it is not plain digits, then redraws that row at its adapter position.
        String share_num = designAdapter.getItem(sharepostion).getShare_num();
        if (isNumeric(share_num)) {//判断是否数字
            int parte = Integer.parseInt(share_num);
            this.data.get(sharepostion).setShare_num(parte + "");
        } else {
            this.data.get(sharepostion).setShare_num(share_num);
        }
        designAdapter.notifyItemChanged(sharepostion+designAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onErName(String message) {

    }

    @Override
    public void onSucName(TopiceNameResult data) {
        // Example: with the one header, the topic row at data index 2 sits at adapter position 3,
        // which is the cell redrawn here.
        if (toptype.equals("1")){
            toptype = "";
            topicData = data.getData();
            DesignTopicResult.DataBean dataBean = designAdapter.getItem(2);
            if (dataBean != null) {
                dataBean.setTopdata(topicData);
                designAdapter.notifyItemChanged(3);
            }
        }else{
            topicData = data.getData();
        }
    }

    @Override
    public void onErrorIsOpenWebSite(String message) {

    }

    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult data) {
        // Keeps the site status that arrives with each reload of the visible tab.
        isopemWebSiteData = data.getData();
    }

    @Override
    public void onErrorPointSyncWeb(String message) {

    }

    private int biupos;
    @Override
    public void onSucPointSyncWeb(PointSyncResult data) {
        // Shows the sync toast and redraws the row at biupos, shifted by the header count.
        showToast("同步成功，请去消息中查看");
        designAdapter.notifyItemChanged(biupos + designAdapter.getHeaderLayoutCount());
    }
}
