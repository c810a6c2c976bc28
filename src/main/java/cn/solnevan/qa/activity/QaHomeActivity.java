/*
 * Shows a vertical, one-question-per-screen feed of questions and plays each question's answers as
 * a scrolling barrage over the page that is currently on screen. Pages come from QaModel into
 * onSucQaHome, which fills both QaHomeAdapter and questionList, so positions in the adapter also
 * index questionList. The scroll listener follows the snapped page, recolors that question's
 * answers and moves the one shared barrageAdapter onto that row's BarrageView. Row clicks and the
 * bottom bar open profiles, image previews, share and report popups and a comment dialog. Comments
 * posted from that dialog come back as a QaCommentEvent and are added to the question at
 * currentQuestionPos and to the running barrage.
 */
package cn.solnevan.qa.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.qa.BarrageFragment;
import cn.solnevan.qa.QaCommentDialog;
import cn.solnevan.qa.QaCommentEvent;
import cn.solnevan.qa.adapter.QaHomeAdapter;
import cn.solnevan.qa.adapter.QaNewAdapter;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaAllCollectResult;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.qa.view.QaAllCollectView;
import cn.solnevan.qa.view.QaHomeView;
import cn.solnevan.utils.AutoPollRecyclerView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;
import cn.solnevan.utils.ScrollSpeedLinearLayoutManger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.barragelibrary.adapter.BarrageAdapter;
import com.example.barragelibrary.ui.BarrageView;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives network results through the view interfaces it implements, and one onClick serves both
 * the bottom bar and the buttons inside the share and report popups, which register this activity
 * as their listener.
 */
public class QaHomeActivity extends BaseActivity implements QaHomeView, View.OnClickListener, QaAllCollectView, EmptyView {
    private RecyclerView mQaHomeRecy;
    /**
     * One-based page number; it is raised before each load-more request and lowered again in
     * onErrorQaHome, so a retry asks for the same page.
     */
    private int page=1;
    private QaHomeAdapter qaHomeAdapter;
    private QaModel qaModel;
    /**
     * The question whose child view was clicked last; it is overwritten on every row click.
     */
    private QaHomeResult.DataBean.QuestionBean item;
    /**
     * Grows with every page in response order, matching the adapter, so currentQuestionPos, sharePos and
     * onScrolledposition can be used as indexes here.
     */
    private List<QaHomeResult.DataBean.QuestionBean> questionList=new ArrayList<>();
    private LinearLayout mLlAnon;
    private ImageView mIvAnon;
    private ImageView mIvMyHead;
    private ImageView mEt;
    private ImageView mIvMy;
    private ImageView mIvAsk;
    /**
     * isAnonymous and is_anon always change together in onClick; is_anon ("0" or "1") is what goes
     * to the comment dialog and onto locally built comments.
     */
    private boolean isAnonymous=false;
    private String is_anon="0";
    private QaHomeResult.DataBean homeData;
    /**
     * Both popups are built again each time they open, so these fields hold only the most recent
     * instance.
     */
    private PopupWindow reportpop,promotepop;
    TextView tv_adv;
    private TextView tv_delete;
    TextView tv_infrin;
    private TextView tv_kj;
    private TextView tv_jb;
    TextView tv_other;
    TextView cancel;
    /**
     * Position of the row whose share button was pressed; the share channels and the report
     * reasons all act on questionList at this index.
     */
    private int sharePos;//分享的pos
    private TextView tv_pyq;
    private TextView tv_wx;
    private TextView tv_qq;
    private AirportModel airportModel;
    TextView tv_rotic;
    TextView tv_sen;
    /**
     * Text colors for barrage entries; they are picked with nextInt(5), which yields 0 to 4, so
     * every index is valid for these five entries.
     */
    String[]dmColor={"#C38EFF","#FF8EFB","#FF3A7D","#3AC9FF","#FFCD04"};
    /**
     * First visible position when scrolling last went idle; it starts at 0, so before any scroll
     * the comment dialog and refresh act on the first question.
     */
    private int currentQuestionPos=0;//当前停留的问题pos
    /**
     * BarrageView of the page on screen; it is reassigned on each idle and on the first
     * onScrolled, and refresh writes into it.
     */
    private BarrageView mBarrage;
    /**
     * Answers of the page picked at the last idle; refresh checks its size to decide whether the
     * barrage still needs its options and adapter.
     */
    private List<QaHomeResult.DataBean.QuestionBean.EvalusBean>evalusRecy=new ArrayList<>();
    private BarrageView.Options options;
    /**
     * One adapter shared by every row's BarrageView; it is attached to whichever row is current
     * and emptied whenever scrolling starts.
     */
    private BarrageAdapter<QaHomeResult.DataBean.QuestionBean.EvalusBean> barrageAdapter;
    private AutoPollRecyclerView mRecyRecommend;
    private QaNewAdapter qaNewAdapter;
    /**
     * One-shot flag for onScrolled: it starts at SCROLL_STATE_IDLE (0) and is set to DRAGGING
     * after the first call, so the barrage loads in onScrolled only once.
     */
    private int scrollState=0;
    int[]imgReshead={
            R.drawable.o_tou,R.drawable.o_tous,R.drawable.o_touss,R.drawable.o_tousss,R.drawable.o_toussss,
            R.drawable.o_s_tou,R.drawable.o_ss_tou,R.drawable.o_sss_tou,R.drawable.o_ssss_tou,
            R.drawable.os_tou,R.drawable.oss_tou,R.drawable.osss_tou};
    /**
     * The pattern must match the whole string, so "25" passes while "1.2k" or "99+" fail.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.parseColor("#101010"));
        initView();
        // Registration lets refresh receive QaCommentEvent on the main thread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // The wait dialog is dismissed in onSucQaHome.
        WaitDialog.show("请稍候...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // mBarrage stays null until a page has been picked by the scroll listener.
        if (mBarrage != null) {
            mBarrage.destroy();
        }
    }

    @Override
    protected void initView() {
        mQaHomeRecy = findViewById(R.id.qa_home_recy);
        mLlAnon = findViewById(R.id.ll_anon);
        mIvAnon = findViewById(R.id.iv_anon);
        mIvMyHead = findViewById(R.id.iv_my_head);
        mEt = findViewById(R.id.et);
        mIvMy = findViewById(R.id.iv_my);
        mIvAsk = findViewById(R.id.iv_ask);
        mRecyRecommend = findViewById(R.id.recy_recommend);
        mLlAnon.setOnClickListener(this);
        mEt.setOnClickListener(this);
        mIvMy.setOnClickListener(this);
        mIvAsk.setOnClickListener(this);

        // Shows the signed-in user's cover from the "user_cover" preference as a circular head in
        // the bottom bar.
        DrawableUtil.loadCircleYellow(SPUtils.getInstance(BaseApplication.getInstance()).getValue("user_cover",""),mIvMyHead);
        // PagerSnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so any
        // existing one is cleared first.
        mQaHomeRecy.setOnFlingListener(null);
        //==================================滑动屏幕居中===============================
        PagerSnapHelper mStartSnapHelper = new PagerSnapHelper();
        // Snapping makes each fling stop with exactly one question filling the list, which is why
        // the first visible position is taken as the current page.
        mStartSnapHelper.attachToRecyclerView(mQaHomeRecy);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mQaHomeRecy.setLayoutManager(manager);
        qaHomeAdapter = new QaHomeAdapter(0);
        // Load-more is driven by the adapter; onSucQaHome reports end or completion back to it.
        qaHomeAdapter.setEnableLoadMore(true);
        mQaHomeRecy.setAdapter(qaHomeAdapter);
//===================================弹幕模块==================================
      options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(50L)
                //速度
                .setSpeed(200,29)
                //模式
                .setModel(2)
                .setRepeat(-1)
                .setClick(false);
        // Starts with no data; lists are pushed in with addList or add. Each entry is inflated
        // from barrage_item_normal and bound by the inner ViewHolder.
        barrageAdapter= new BarrageAdapter<QaHomeResult.DataBean.QuestionBean.EvalusBean>(null, BaseApplication.getInstance()) {

            @Override
            protected BarrageViewHolder<QaHomeResult.DataBean.QuestionBean.EvalusBean> onCreateViewHolder(View itemView, int type) {
                return new ViewHolder(itemView);
            }

            @Override
            public int getItemLayout(QaHomeResult.DataBean.QuestionBean.EvalusBean item) {
                //返回布局文件
                return R.layout.barrage_item_normal;
            }
        };

        // Raises the page before requesting, so onSucQaHome sees page > 1 and appends instead of
        // replacing.
        qaHomeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                qaModel.qaHome(page,"",QaHomeActivity.this);
            }
        });
        qaHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The count is parsed once per click; any text that is not all digits becomes the
                // value 999, for example "1.2w" gives 999.
                item = qaHomeAdapter.getItem(position);
                String collect_num = item.getCollect_num();
                if(isNumeric(collect_num)){
                    collectnum=Integer.parseInt(collect_num);
                }else {
                    collectnum=999;
                }
                switch (view.getId()) {
                    case R.id.iv_head:
                        // Only non-anonymous questions ("0") open the author's profile.
                        if (item.getAnonymous().equals("0")) {
                            Intent intent=new Intent(QaHomeActivity.this, OtherNewUserActivity.class);
                            intent.putExtra("uid",item.getUid());
                            intent.putExtra("type",item.getUser_type());
                            startActivity(intent);
                        }
                        break;
                    case R.id.iv_search:
                        Intent searchHotIntent =new Intent(QaHomeActivity.this, QaSearchHotActivity.class);
                        startActivity(searchHotIntent);
                        break;
                    case R.id.qa_iv:
                        // A cover name is cut at its last '-', so "a-b-c.jpg" previews as "a-b";
                        // names without '-' are used as they are.
                        if(!TextUtils.isEmpty(item.getCover_img())){
                            String coverImg = item.getCover_img();
                            if(item.getCover_img().contains("-")){
                                int i = item.getCover_img().lastIndexOf("-");
                                coverImg=  item.getCover_img().substring(0,i);
                            }
                            ImagePreview.getInstance().setContext(QaHomeActivity.this).setIndex(0).setFolderName("recruitImg")
                                    .setShowCloseButton(true)
                                    .setImage(coverImg).start();
                        }
                        break;
                    case R.id.collect:
                        // The request goes out first and the flag and count flip locally right
                        // away, without waiting for the result.
                        qaModel.qaAllCollect(item.getQuest_id(),QaHomeActivity.this);
                        if (item.isIs_collect()) {
                            item.setIs_collect(false);
                            showToast("取消收藏");
                            // Real counts move by one, for example 5 becomes "4" on uncollect or
                            // "6" on collect; at 999 or above, which includes the non-numeric
                            // sentinel, the original text is kept.
                            if(collectnum<999){
                                item.setCollect_num(""+(collectnum-1));
                            }else {
                                item.setCollect_num(collect_num);
                            }
                        }else {
                            item.setIs_collect(true);
                            if(collectnum<999){
                                item.setCollect_num(""+(collectnum+1));
                            }else {
                                item.setCollect_num(collect_num);
                            }
                            showToast("收藏成功");
                        }
                        // Passing R.id.collect as payload asks for a partial rebind of just that
                        // row.
                        qaHomeAdapter.notifyItemChanged(position,R.id.collect);
                        break;
                    case R.id.tv_anymore://分享更多
                        sharePos=position;
                        sharepop();
                        break;
                    case R.id.barrage://弹幕
                        // The arguments are attached after show(); this works because show commits
                        // its transaction asynchronously, so the bundle is in place before the
                        // fragment is created.
                        BarrageFragment barrageFragment = new BarrageFragment();
                        barrageFragment.show(getSupportFragmentManager(),"");
                        Bundle bundle=new Bundle();
                        // The answer list goes into the bundle as a Serializable, so its runtime
                        // type must be serializable.
                        bundle.putSerializable("item", (Serializable) item.getEvalus() );
                        barrageFragment.setArguments(bundle);
                        break;
                    case R.id.tv_cancel:
                        finish();
                        break;
                }
            }
        });

        mQaHomeRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle after a snap: the first visible item is the page now on screen, and that
                // question becomes the target for comments and for the barrage.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){//暂停滑动
                    LogUtils.debug("  暂停滑动");
                    //获取可见项的position
                    LinearLayoutManager layoutManager= (LinearLayoutManager) mQaHomeRecy.getLayoutManager();
                    int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    currentQuestionPos=findFirstVisibleItemPosition;
                    LogUtils.debug(currentQuestionPos+1+" TAG暂停的pos ");
                    View childAt = mQaHomeRecy.getLayoutManager().findViewByPosition(findFirstVisibleItemPosition);
                    // The barrage view is looked up in the row now on screen; refresh later adds
                    // new comments to this view.
                    mBarrage = childAt.findViewById(R.id.barrage);
                    evalusRecy = questionList.get(findFirstVisibleItemPosition).getEvalus();
                    // Colors are rerolled every time a page settles, so revisiting a question
                    // gives its answers new colors.
                    for (int i = 0; i < evalusRecy.size(); i++) {
                        int randomColor = new Random().nextInt(5);//随机生成颜色
                        evalusRecy.get(i).setTvColor(dmColor[randomColor]);
                    }
                    // An empty answer list leaves the barrage untouched; it was already emptied
                    // when the drag began.
                    if(evalusRecy.size()!=0)
                    {
                        mBarrage.setOptions(options);
                        mBarrage.setAdapter(barrageAdapter);
                        //传递数据就可以了
                        barrageAdapter.addList(evalusRecy);
                    }

                }else if(newState==RecyclerView.SCROLL_STATE_DRAGGING){//正在滑动
                    LogUtils.debug("  正在滑动");
                    // Clearing on drag and on settle keeps the previous page's answers from still
                    // scrolling when the next page arrives.
                    barrageAdapter.deleteList();

                }else if(newState==RecyclerView.SCROLL_STATE_SETTLING){//自己滑动
                    LogUtils.debug("  自己滑动");
                    barrageAdapter.deleteList();
                }
            }
            //首次滚动时给第一个可见项加载弹幕
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mQaHomeRecy.getLayoutManager();
                onScrolledposition = layoutManager.findFirstVisibleItemPosition();
                if(scrollState==RecyclerView.SCROLL_STATE_IDLE){
                    View childAt = mQaHomeRecy.getLayoutManager().findViewByPosition(onScrolledposition);
                    mBarrage = childAt.findViewById(R.id.barrage);
                    List<QaHomeResult.DataBean.QuestionBean.EvalusBean> evalus = questionList.get(onScrolledposition).getEvalus();
                    for (int i = 0; i < evalus.size(); i++) {
                        int randomColor = new Random().nextInt(5);
                        evalus.get(i).setTvColor(dmColor[randomColor]);
                    }
                    if(evalus.size()!=0){
                        mBarrage.setOptions(options);
                        mBarrage.setAdapter(barrageAdapter);
                        barrageAdapter.addList(evalus);
                    }
                    scrollState=RecyclerView.SCROLL_STATE_DRAGGING;
                }
            }
        });
    }
    private int onScrolledposition;

    @Override
    protected void initData() {
        // qaModel is created here, so load-more and the collect button depend on initData having
        // run.
        qaModel = new QaModel();
        qaModel.qaHome(page,"",this);
        // Used only to send reports from the report popup.
        airportModel = new AirportModel();
    }

    @Override
    public void onSucQaHome(QaHomeResult qaHomeResult) {
        WaitDialog.dismiss();
        homeData = qaHomeResult.getData();
        List<QaHomeResult.DataBean.QuestionBean> question = homeData.getQuestion();
        // When the first question of a response has no answers, a hidden entry marked with uid
        // "-100" is inserted; onBind makes that entry invisible.
        if (question.get(0).getEvalus().size()==0){
            QaHomeResult.DataBean.QuestionBean.EvalusBean evalusBean = new QaHomeResult.DataBean.QuestionBean.EvalusBean();
             evalusBean.setAnonymous(1+"");
             evalusBean.setCollect_num(0+"");
             evalusBean.setContent("快点来回答这个问题吧");
             evalusBean.setHead_img("");
             evalusBean.setUser_type("-1");
             evalusBean.setUid("-100");
             evalusBean.setIs_author("0");
             evalusBean.setTvColor("#ffffff");
             question.get(0).getEvalus().add(0,evalusBean);
        }
        // questionList gets every page, including page 1, so its order matches what the adapter
        // holds.
        questionList.addAll(question);
        List<QaHomeResult.DataBean.NewsBean> news = homeData.getNews();
        // The news ticker is set up only when news is present, and it is built again with a new
        // adapter on every page response.
        if(news.size()!=0){
            ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(this);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecyRecommend.setLayoutManager(linearLayoutManager);
            mRecyRecommend.setHasFixedSize(true);
            mRecyRecommend.setItemAnimator(new DefaultItemAnimator());
            qaNewAdapter = new QaNewAdapter();
            mRecyRecommend.setAdapter(qaNewAdapter);
            qaNewAdapter.setNews(news);
            mRecyRecommend.start();
        }

        // Page 1 replaces the adapter data; fewer than 10 questions, for example 7, ends load-more
        // at once.
        if (page==1){
            qaHomeAdapter.setNewData(homeData.getQuestion());
           if (homeData!=null){
               if (homeData.getQuestion().size()<10){
                   qaHomeAdapter.loadMoreEnd();
               }
           }
        }else {
            // Later pages are appended and load-more is marked complete so the next request can
            // fire.
            qaHomeAdapter.addData(homeData.getQuestion());
            qaHomeAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onErrorQaHome(String errorMsg) {
        // Rolls back the increment made in onLoadMoreRequested; page 1 is never lowered.
        WaitDialog.dismiss();
        if (page>1){
            page--;
            qaHomeAdapter.loadMoreFail();
        }
        showToast(errorMsg);
    }

    @Override
    public void onNoQaHome() {
        // An empty first page shows nothing; only later pages toast that there is no more.
        WaitDialog.dismiss();
        if(page!=1) {
            page--;
            showToast("没有更多了");
        }
        qaHomeAdapter.loadMoreEnd();
    }

    @Override
    public void onError(String errorMsg) {

    }
    /**
     * Count of the last clicked question as parsed in the row click handler, or 999 when its text
     * was not a plain number.
     */
    private int collectnum;
    @Override
    public void onSucAllCollect(QaAllCollectResult qaFuncResult) {



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Anonymous on: shows the badge and replaces the head with the default drawable.
            // Anonymous off: restores the stored cover.
            case R.id.ll_anon://匿名的逻辑
                if (isAnonymous){
                    isAnonymous=false;
                    is_anon="0";
                    mIvAnon.setVisibility(View.INVISIBLE);
                    DrawableUtil.toRidius(100,SPUtils.getInstance(BaseApplication.getInstance()).getValue("user_cover",""),mIvMyHead,(R.drawable.tou));
                }else {
                    isAnonymous=true;
                    is_anon="1";
                    mIvAnon.setVisibility(View.VISIBLE);
                    DrawableUtil.toRidius(0,(R.drawable.tou),mIvMyHead,(R.drawable.tou));
                }
                break;
            case R.id.iv_my:
                Intent myQaIntent =new Intent(this, MyQaActivity.class);
                startActivity(myQaIntent);
                break;
            case R.id.iv_ask:
                startActivity(new Intent(this, IssueProblemActivity.class));
                break;
            case R.id.et:
                QaCommentDialog qaCommentDialog = new QaCommentDialog();
                // The dialog targets the question at currentQuestionPos with the current is_anon; the
                // posted comment returns through refresh.
                qaCommentDialog.show(getFragmentManager(), "QaCommentDialog");
                Bundle bundle = new Bundle();
                bundle.putString("quest_id",questionList.get(currentQuestionPos).getQuest_id());
                bundle.putString("anonymous",is_anon);
                qaCommentDialog.setArguments(bundle);
                break;
            case R.id.tv_rotic://举报1
                // Every report reason sends the same type "8" with the question at sharePos and
                // its reason text; onSuccess shows the result.
                airportModel.report("8",questionList.get(sharePos).getQuest_id(),"色情低俗",this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv://举报2
                airportModel.report("8",questionList.get(sharePos).getQuest_id(),"广告骚扰",this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen://举报3
                airportModel.report("8",questionList.get(sharePos).getQuest_id(),"政治敏感",this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin://举报4
                airportModel.report("8",questionList.get(sharePos).getQuest_id(),"作品侵权",this);
                reportpop.dismiss();
                break;
            case R.id.tv_other://举报5
                airportModel.report("8",questionList.get(sharePos).getQuest_id(),"其他",this);
                reportpop.dismiss();
                break;
            // Closes the report popup without sending anything.
            case R.id.recancel:
                reportpop.dismiss();
                break;
            // Each share channel passes its own type string, "1" to "4", to QaShareActivity.
            case R.id.tv_wx:
                gotoShare("1");
                break;
            case R.id.tv_pyq:
                gotoShare("2");
                break;
            case R.id.tv_kj:
                gotoShare("3");
                break;
            case R.id.tv_qq:
                gotoShare("4");
                break;
            case R.id.tv_jb:
                //举报弹窗
                report();
                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        // Only the report call in this class reports back through onSuccess.
        showToast("举报成功");
    }

    private void sharepop() {
        // Dims the whole window to half opacity; the dismiss listener sets it back to 1.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View pop_view = null;
        if (inflater!=null){
            pop_view = inflater.inflate(R.layout.qa_share_pop,null);
        }
        // A focusable popup with outside touches enabled closes when the user taps outside it.
        promotepop = new PopupWindow(pop_view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        promotepop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        promotepop.setFocusable(true);
        promotepop.setOutsideTouchable(true);//点击大白区域，消失
        //控制pop出现位置
        promotepop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //关闭弹窗
        promotepop.setOnDismissListener(()-> backgroundAlpha(1f));
        tv_wx = pop_view.findViewById(R.id.tv_wx);
        tv_pyq = pop_view.findViewById(R.id.tv_pyq);
        tv_qq = pop_view.findViewById(R.id.tv_qq);
        tv_kj = pop_view.findViewById(R.id.tv_kj);
        tv_jb = pop_view.findViewById(R.id.tv_jb);
        tv_delete = pop_view.findViewById(R.id.tv_delete);
        // The delete button is hidden here but keeps its space in the layout.
        tv_delete.setVisibility(View.INVISIBLE);
        tv_wx.setOnClickListener(this);
        tv_pyq.setOnClickListener(this);
        tv_kj.setOnClickListener(this);
        tv_qq.setOnClickListener(this);
        tv_jb.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the activity's window, where 0.5 dims and 1 restores.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    public void gotoShare(String type){
        // Only the question title and the channel type go to the share screen.
        Intent intent=new Intent(this,QaShareActivity.class);
        intent.putExtra("title",questionList.get(sharePos).getTitle());
        intent.putExtra("shareType",type);
        startActivity(intent);
    }
    /**
     * Builds the new comment locally from stored profile values and this screen's anonymity
     * choice, then shows it at once instead of reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(QaCommentEvent qaCommentEvent) {
        String msg = qaCommentEvent.getMsg();
        String hPic = SPUtils.getInstance(QaHomeActivity.this).getValue("user_cover", "");
        String type = SPUtils.getInstance(QaHomeActivity.this).getValue("type", "");
        String uid = SPUtils.getInstance(QaHomeActivity.this).getValue("uid", "");
        String name = SPUtils.getInstance(QaHomeActivity.this).getValue("nick_name", "");
        String companyName = SPUtils.getInstance(QaHomeActivity.this).getValue("company_name", "");
        QaHomeResult.DataBean.QuestionBean.EvalusBean evalusBean = new QaHomeResult.DataBean.QuestionBean.EvalusBean();
            evalusBean.setAnonymous(is_anon);
            evalusBean.setCollect_num(0+"");
            evalusBean.setContent(msg);
            evalusBean.setHead_img(hPic);
            evalusBean.setUser_type(type);
            evalusBean.setUid(uid);
            evalusBean.setIs_author("0");
            evalusBean.setCreate_time("现在");
        // User type "1" shows the nick name; any other type shows the company name.
        if (type.equals("1")){
            evalusBean.setNickname(name);
        }else {
            evalusBean.setNickname(companyName);
        }
            // If the page at the last idle had no answers, the barrage never got its options and
            // adapter, so they are set first and the comment goes to the front of the list;
            // otherwise it is appended.
            if (evalusRecy.size() == 0) {
                questionList.get(currentQuestionPos).getEvalus().add(0, evalusBean);
                mBarrage.setOptions(options);
                mBarrage.setAdapter(barrageAdapter);
                barrageAdapter.add(evalusBean);
            } else {
                questionList.get(currentQuestionPos).getEvalus().add(evalusBean);
                barrageAdapter.add(evalusBean);
            }
        }


    @SuppressLint("InflateParams")
    private void report() {
        // Same dimming and bottom placement as the share popup; the dismiss listener restores full
        // opacity.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View pop_view = inflater.inflate(R.layout.report_pop,null);
        reportpop = new PopupWindow(pop_view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);//点击大白区域，消失
        //控制pop出现位置
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(()-> backgroundAlpha(1.0f));
        tv_rotic = pop_view.findViewById(R.id.tv_rotic);
        tv_adv = pop_view.findViewById(R.id.tv_adv);
        tv_sen = pop_view.findViewById(R.id.tv_sen);
        tv_infrin = pop_view.findViewById(R.id.tv_infrin);
        tv_other = pop_view.findViewById(R.id.tv_other);
        cancel = pop_view.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
    /**
     * Binds one answer into a barrage item: content and color, collect count, author badge,
     * background and avatar.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<QaHomeResult.DataBean.QuestionBean.EvalusBean> {
        private ImageView head_iv;
        private ImageView iv_tizhu;
        private TextView tv_conntant;
        private TextView collect_num;
        private LinearLayout dm_l;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            iv_tizhu = itemView.findViewById(R.id.iv_tizhu);
            tv_conntant = itemView.findViewById(R.id.tv_conntant);
            collect_num = (TextView) itemView.findViewById(R.id.collect_num);
            dm_l = itemView.findViewById(R.id.dm_l);
        }

        @Override
        protected void onBind(QaHomeResult.DataBean.QuestionBean.EvalusBean barrageClass) {
            // The uid "-100" placeholder from onSucQaHome hides every child view, so the item
            // takes space but shows nothing.
            if(barrageClass.getUid().equals("-100")){
                dm_l.setVisibility(View.INVISIBLE);
                collect_num.setVisibility(View.INVISIBLE);
                head_iv.setVisibility(View.INVISIBLE);
                iv_tizhu.setVisibility(View.INVISIBLE);
                tv_conntant.setVisibility(View.INVISIBLE);
            }else {
                collect_num.setText(barrageClass.getCollect_num());
                tv_conntant.setText(barrageClass.getContent());
                // Entries without a color, such as those built in refresh, are drawn in white.
                if(TextUtils.isEmpty(barrageClass.getTvColor())){
                    tv_conntant.setTextColor(Color.parseColor("#ffffff"));
                }else {
                    tv_conntant.setTextColor(Color.parseColor(barrageClass.getTvColor()));
                }
                // The author badge shows only when the answer is by the question's author and is
                // not anonymous.
                if(barrageClass.getIs_author().equals("1")){
                    if(barrageClass.getAnonymous().equals("0")){
                        iv_tizhu.setVisibility(View.VISIBLE);
                    }else {
                        iv_tizhu.setVisibility(View.INVISIBLE);
                    }
                }else {
                    iv_tizhu.setVisibility(View.INVISIBLE);
                }
                String myUid = SPUtils.getInstance(QaHomeActivity.this).getValue("uid", "");
                // Answers whose uid matches the stored user id get a different background.
                if (myUid.equals(barrageClass.getUid())) {
                    //自己发的弹幕使用不同背景
                    dm_l.setBackgroundResource(R.drawable.barrage_circle_ye);
                }else {
                    dm_l.setBackgroundResource(R.drawable.qa_black_cbg);
                }
                if(barrageClass.getAnonymous().equals("0")){
                    DrawableUtil.toRidius(100,barrageClass.getHead_img(),head_iv,R.drawable.tou);
                }else {
                    int i = new Random().nextInt(12);
                    DrawableUtil.toRidius(100,imgReshead[i],head_iv,R.drawable.tou);
                }
            }
        }
    }
}
