/*
 * Shows the detail of one design point: an author header, the title, cover, topic and counts, the
 * point's web page in a WebView, and a two-column grid of other points. initView creates the
 * models and the presenter, registers with EventBus, reads the "designid" extra and requests the
 * grid list. initData then requests the detail and loads the page. Responses come back through the
 * view-interface callbacks. onDesDetialSuccess stores desdetaildata, which the click handlers read
 * and which the collect, follow, share and comment handlers update locally. This keeps the shown
 * counts and toggle states in step without fetching the detail again.
 */
package cn.solnevan.airport.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.event.CommentEvent;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.fragment.CommentDialogFragment;
import cn.solnevan.airport.fragment.DesignCommentDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.DesdetailResult;
import cn.solnevan.airport.result.IsOpenWebSiteResult;
import cn.solnevan.airport.result.PointSyncResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.view.DesDetialView;
import cn.solnevan.airport.view.IsOpenWebSiteView;
import cn.solnevan.airport.view.PointSyncWebView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.my.presenter.MyPostFollowPre;
import cn.solnevan.my.view.FollowView;
import cn.solnevan.search.adapter.PointoffAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.PointResult;
import cn.solnevan.search.view.PointoffView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the click listener and also the callback target for every model request it
 * makes. Each interface method below is the response path for one of those requests.
 */
public class DesignViewDetilActivity extends BaseActivity implements View.OnClickListener, DesDetialView, PointoffView,
        ViewCollectView, FollowView, IsOpenWebSiteView, PointSyncWebView {
    /**
     * These fields are filled by DesignViewDetilActivity$$ViewInjector.inject and cleared by its
     * reset. They are package-private so that class can assign them directly.
     */
    TextView imgCancel;
    ImageView ivHead;
    TextView tvHeadName;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    LinearLayout llHeadTitle;
    TextView designViewTitle;
    ImageView designViewHead;
    TextView designViewName;
    TextView topicName;
    LinearLayout llTopic;
    TextView designViewTime;
    RelativeLayout rl;
    WebView showdiarys;
    RecyclerView recommRecy;
    ImageView evImg;
    AppCompatTextView keep;
    ImageView keepImg;
    AppCompatTextView airportWorkTvMsg;
    ImageView workTvImg;
    TextView shareNum;
    ImageView imgShareTv;
    RelativeLayout rlKeep;
    LinearLayout plLl;
    TextView tvReprintName;

    /**
     * desdetaildata stays null until onDesDetialSuccess runs. Every click handler except cancel
     * dereferences it, so those taps are ignored until the detail arrives.
     */
    private AirportModel airportModel;
    private DesdetailResult.DataBean desdetaildata;
    /**
     * Taken from the "designid" extra. It is used as given both for the detail request and for the
     * page address.
     */
    private String pointid;
    private PointoffAdapter pointoffAdapter;
    /**
     * Looked up with findViewById rather than bound by the injector. It receives the rounded cover
     * image once the detail arrives.
     */
    private ImageView design_view_bg;
    private SearchModel searchModel;
    private MyPostFollowPre myPostFollowPre;
    /**
     * Scratch values for parsing the collect, comment and share counts. Each one is recomputed
     * from desdetaildata right before use, so earlier values never matter.
     */
    private int collectnum;
    private int evalu;
    private int snum;
    /**
     * Set from the isOpenWebSite response that initData requests.
     */
    private IsOpenWebSiteResult.DataBean isopemWebSiteData;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_view_detil;
    }

    /**
     * Sets listeners on the bound view fields, so the fields must already be injected. The
     * EventBus register here is paired with the unregister in onDestroy. Without it, shareEt and
     * onrefresh never receive events.
     */
    @Override
    protected void initView() {
        airportModel = new AirportModel();
        searchModel = new SearchModel();
        myPostFollowPre = new MyPostFollowPre();
        EventBus.getDefault().register(this);
        design_view_bg = findViewById(R.id.design_view_bg);
        pointid = getIntent().getStringExtra("designid");

        imgCancel.setOnClickListener(this);
        int img_cancel = R.drawable.new_cancel_pg;
        DrawableUtil.toDrable(img_cancel, 0, 0, 50, 50, imgCancel, 0);

        // The list arrives in onPointSucc, which builds the grid. The arguments are passed to
        // SearchModel as they are.
        searchModel.pointoff("6", "", 1, this);
        // Nested scrolling is turned off so the grid moves with its enclosing scroll container
        // instead of scrolling on its own.
        recommRecy.setNestedScrollingEnabled(false);

        llHeadTitle.setOnClickListener(this);
        imgShareTv.setOnClickListener(this);
        keepImg.setOnClickListener(this);
        workTvImg.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        plLl.setOnClickListener(this);
        llHeadTitle.setOnClickListener(this);
        llTopic.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        // Two requests go out here. Their answers arrive in onDesDetialSuccess and
        // onSucIsOpenWebSite.
        airportModel.viewGetDetail(pointid, this);
        airportModel.isOpenWebSite(this);
        WebSettings webSettings = showdiarys.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        showdiarys.setVerticalScrollBarEnabled(false);
        showdiarys.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // JavaScript must be enabled for the page to reach the bridge registered next under the
        // name "android", as window.android.returnAndroid(...).
        showdiarys.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing the
        // address to another app.
        showdiarys.setWebViewClient(new WebViewClient());
        showdiarys.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android");

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The point id is appended as the id query parameter of the page address.
        showdiarys.loadUrl("https://www.app-host.example/Mobile/Index/point_detail?id=" + pointid);
        // The stored user_cover value is loaded into evImg as a circle. When none is saved, the
        // default passed to getValue is used.
        DrawableUtil.loadCircle(this,
                SPUtils.getInstance(this).getValue("user_cover", ""), evImg);
        // The follow listener is set here rather than in initView. A tap does nothing until
        // desdetaildata has loaded.
        imgRightFore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // Views with no case below, such as llHeadTitle, fall through to default and do nothing.
        if (desdetaildata == null && view.getId() != R.id.img_cancel) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_fore:
                // The result comes back in onFollowSucc, which flips is_follow. The button's text
                // and style change only there, not here.
                myPostFollowPre.postFollow(desdetaildata.getUid(), desdetaildata.getUser_type(), this);
                break;
            case R.id.img_share_tv:
                // Share type "3" is the same value shareEt accepts from ShareEvent, so a share
                // event of that type increments this screen's share count.
                Intent intent = new Intent(this, AllShareActivity.class);
                intent.putExtra("sharetype", "3");
                intent.putExtra("des_img", desdetaildata.getCover_img_url());
                intent.putExtra("des_id", desdetaildata.getPoint_id());
                intent.putExtra("des_title", desdetaildata.getTitle());
                startActivity(intent);
                break;
            case R.id.iv_head:
                Intent userIntent = new Intent(this, OtherNewUserActivity.class);
                userIntent.putExtra("uid", desdetaildata.getUid());
                userIntent.putExtra("type", desdetaildata.getUser_type());
                startActivity(userIntent);
                break;
            case R.id.keep_img:
                // The icon and the count are not changed here. onViewCollectSuc toggles them when
                // the request succeeds.
                airportModel.viewCollect(desdetaildata.getPoint_id(), this);
                break;
            case R.id.ll_topic:
                Intent topicIntent = new Intent(this, TopicHNActivity.class);
                topicIntent.putExtra("flagType", "2");
                topicIntent.putExtra("topic_id", desdetaildata.getTopic_id());
                topicIntent.putExtra("topic_name", desdetaildata.getTopic_name());
                startActivity(topicIntent);
                break;
            case R.id.pl_ll:

                // pl_ll opens CommentDialogFragment through the framework fragment manager, with
                // reply id "0" and an empty name. work_tv_img, below, opens
                // DesignCommentDialogFragment through the support manager and passes the current
                // comment count.
                CommentDialogFragment dialogFragment = new CommentDialogFragment();
                dialogFragment.show(getFragmentManager(), "CommentDialogFragment");
                Bundle bundle = new Bundle();
                bundle.putString("work_id", desdetaildata.getPoint_id());
                bundle.putString("reply_evalu_id", "0");
                bundle.putString("name", "");
                bundle.putString("type", "design");
                dialogFragment.setArguments(bundle);
                break;
            case R.id.work_tv_img:
                DesignCommentDialogFragment designCommentDialog = new DesignCommentDialogFragment();
                designCommentDialog.show(getSupportFragmentManager(), "");
                Bundle designBundle = new Bundle();
                designBundle.putString("work_id", desdetaildata.getPoint_id());
                designBundle.putString("evalu_num", desdetaildata.getEvalu_num());
                designBundle.putString("type", "designView");
                designCommentDialog.setArguments(designBundle);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDesDetialSuccess(DesdetailResult desdetailResult) {
        // Replaces any earlier detail. From here on, the click handlers and event subscribers act
        // on this object. getData() must not be null, because every line that follows dereferences
        // it.
        desdetaildata = desdetailResult.getData();

        DrawableUtil.toRidius(30, desdetaildata.getCover_img_url(), design_view_bg, R.drawable.two_icon);

        DrawableUtil.loadCircle(this, desdetaildata.getHead_img(), ivHead);
        // Names longer than 8 characters are cut. For example, "abcdefghijk" (11 characters) is
        // shown as "abcdefgh...", while an 8-character name is shown whole.
        if (desdetaildata.getName().length() > 8) {
            tvHeadName.setText(desdetaildata.getName().substring(0, 8) + "...");
        } else {
            tvHeadName.setText(desdetaildata.getName());
        }

        tvReprintName.setText("如需转载请标明来源-示例平台@" + desdetaildata.getName());
        designViewTitle.setText(desdetaildata.getTitle());
        designViewTime.setText(desdetaildata.getCreate_time());
        // is_collect selects des_keeps_icon when the point is collected and des_keep_icon
        // otherwise. onViewCollectSuc switches between the same two icons.
        if (desdetaildata.isIs_collect()) {
            keepImg.setImageResource(R.drawable.des_keeps_icon);

        } else {
            keepImg.setImageResource(R.drawable.des_keep_icon);
        }
        // The counts arrive as strings and are shown as they are. The handlers below parse them
        // only to adjust them by one.
        airportWorkTvMsg.setText(desdetaildata.getEvalu_num());  //评论数
        keep.setText(desdetaildata.getCollect_num());         //收藏数
        shareNum.setText(desdetaildata.getShare_num());

        // A topic id of "0" hides the topic row. Any other id shows the row with the topic name,
        // and the ll_topic click passes that id and name on.
        if (desdetaildata.getTopic_id().equals("0")) {
            llTopic.setVisibility(View.GONE);
        } else {
            llTopic.setVisibility(View.VISIBLE);
            topicName.setText(desdetaildata.getTopic_name());
        }

        // These two text, background and color sets are the same ones onFollowSucc switches
        // between, so both places must change together.
        if (desdetaildata.isIs_follow()) {
            imgRightFore.setText("已关注");
            imgRightFore.setBackgroundResource(R.drawable.bt_bg_gray);
            imgRightFore.setTextColor(Color.parseColor("#737373"));
        } else {
            imgRightFore.setText("+ 关注");
            imgRightFore.setBackgroundResource(R.drawable.black_circle);
            imgRightFore.setTextColor(Color.parseColor("#262626"));
        }


    }

    /**
     * When no detail arrives, desdetaildata stays null, so every control except cancel stays
     * inert.
     */
    @Override
    public void onDesDetialNo() {
    }

    @Override
    public void onDesDetialError(String error) {
    }

    @Override
    public void onPointSucc(PointResult pointResult) {
        // The list sits inside a wrapper object, so it is read from the inner getData() of the
        // result's data.
        List<PointResult.DataBeanX.DataBean> recommdata = pointResult.getData()
                .getData();

        pointoffAdapter = new PointoffAdapter(0);

        // The spacing decoration is given the same column count, 2, as the GridLayoutManager set
        // next.
        recommRecy.addItemDecoration(new GridSpaceItemDecoration(2, 10, true));
        recommRecy.setLayoutManager(new GridLayoutManager(this, 2));
        recommRecy.setAdapter(pointoffAdapter);
        pointoffAdapter.setNewData(recommdata);
        // A child click opens a new instance of this screen for that item. It passes the item's
        // point id under the same "designid" key that initView reads.
        pointoffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PointResult.DataBeanX.DataBean item = pointoffAdapter.getItem(position);
                Intent intent = new Intent(DesignViewDetilActivity.this, DesignViewDetilActivity.class);
                intent.putExtra("designid", item.getPoint_id());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onErrWorkType(String msg) {

    }


    @Override
    public void onViewCollectSuc(ViewCollectResult viewCollectResult) {
        // Example: a collect_num of "12" becomes "11" when uncollecting and "13" when collecting.
        // Non-digit text such as "1.2k" maps to 999, and any value of 999 or more is written back
        // unchanged, so large or formatted counts are never altered.
        String collect_num = desdetaildata.getCollect_num();

        if (isNumeric(collect_num)) {
            collectnum = Integer.parseInt(collect_num);
        } else {
            collectnum = 999;
        }
        // The local state flips on success without reading viewCollectResult. Only the collect
        // branch shows a toast.
        if (desdetaildata.isIs_collect()) {
            keepImg.setImageResource(R.drawable.des_keep_icon);
            desdetaildata.setIs_collect(false);
            if (collectnum < 999) {
                desdetaildata.setCollect_num((collectnum - 1) + "");
            } else {
                desdetaildata.setCollect_num(collect_num);
            }

            keep.setText(desdetaildata.getCollect_num());
        } else {
            keepImg.setImageResource(R.drawable.des_keeps_icon);
            desdetaildata.setIs_collect(true);
            if (collectnum < 999) {
                desdetaildata.setCollect_num((collectnum + 1) + "");
            } else {
                desdetaildata.setCollect_num(collect_num);
            }
            keep.setText(desdetaildata.getCollect_num());
            showToast("收藏成功");
        }
    }

    @Override
    public void onViewCollectError(String msg) {
        showToast(msg);
    }


    @Override
    public void onFollowSucc(String msg) {
        // Flips is_follow and restyles the button the way onDesDetialSuccess would for the new
        // state. msg is not shown.
        if (desdetaildata.isIs_follow()) {
            desdetaildata.setIs_follow(false);
            imgRightFore.setText("+ 关注");
            imgRightFore.setBackgroundResource(R.drawable.black_circle);
            imgRightFore.setTextColor(Color.parseColor("#262626"));
        } else {
            desdetaildata.setIs_follow(true);
            imgRightFore.setText("已关注");
            imgRightFore.setBackgroundResource(R.drawable.bt_bg_gray);
            imgRightFore.setTextColor(Color.parseColor("#737373"));
        }
    }

    @Override
    public void onFollowError(String msg) {
        showToast(msg);
    }

    /**
     * Matches only a whole string of one or more ASCII digits. "12" gives true, while "", "-1" and
     * "1,2" give false, which sends the callers to their 999 fallback. The pattern is compiled
     * again on each call.
     */
    public boolean isNumeric(String str) {
        return Pattern.compile("[0-9]+").matcher(str).matches();
    }

    //定义接口
    private class AndroidJavaScript {
        Context mContxt;


        public AndroidJavaScript(Context c) {
            mContxt = c;


        }

        //注意：网页调用的方法必须带有注解：JavascriptInterface，不然接口无效
        @JavascriptInterface
        public void returnAndroid(String str) {
            // The page calls this on a WebView thread, not the main thread. A non-empty string is
            // shown in a toast and opens MainAllActivity with the string under "name". An empty
            // string does nothing.
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(DesignViewDetilActivity.this, MainAllActivity.class);
                intent.putExtra("name", str);
                startActivity(intent);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent shareEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so shareNum can be updated
        // directly. Only share type "3" counts.
        if (shareEvent.getShare_type().equals("3") && desdetaildata != null) {
            // The event is handled only once the detail has loaded, so desdetaildata is set here.
            String share_num = desdetaildata.getShare_num();

            if (isNumeric(share_num)) {
                snum = Integer.parseInt(share_num);
            } else {
                snum = 999;
            }

            // Example: "41" becomes "42". A count that is not all digits, or is 999 or more, stays
            // as it is.
            if (snum < 999) {
                desdetaildata.setShare_num((snum + 1) + "");
            } else {
                desdetaildata.setShare_num(desdetaildata.getShare_num());
            }
            shareNum.setText(desdetaildata.getShare_num());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Leaving it out keeps the finished activity
        // reachable from the bus and still receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onrefresh(CommentEvent commentEvent) {
        if (desdetaildata == null) {
            return;
        }
        if ("success".equals(commentEvent.getMsg())) {
            String evalu_num = desdetaildata.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                desdetaildata.setEvalu_num((evalu + 1) + "");
            } else {
                desdetaildata.setEvalu_num(desdetaildata.getEvalu_num());
            }
            airportWorkTvMsg.setText(desdetaildata.getEvalu_num());
        } else {
            String evalu_num = desdetaildata.getEvalu_num();
            if (isNumeric(evalu_num)) {
                evalu = Integer.parseInt(evalu_num);
            } else {
                evalu = 999;
            }
            if (evalu < 999) {
                desdetaildata.setEvalu_num((evalu - 1) + "");
            } else {
                desdetaildata.setEvalu_num(desdetaildata.getEvalu_num());
            }
            airportWorkTvMsg.setText(desdetaildata.getEvalu_num());
        }
    }

    @Override
    public void onSucIsOpenWebSite(IsOpenWebSiteResult isOpenWebSiteResult) {
        // Kept for later reads. A failed request leaves it null, because onErrorIsOpenWebSite does
        // nothing.
        isopemWebSiteData = isOpenWebSiteResult.getData();
    }

    @Override
    public void onErrorIsOpenWebSite(String msg) {

    }


    @Override
    public void onSucPointSyncWeb(PointSyncResult pointSyncResult) {
        // Shows a fixed confirmation toast. The body of pointSyncResult is not read.
        showToast("同步成功，请去消息中查看");
    }

    /**
     * Failures are dropped without any message to the user.
     */
    @Override
    public void onErrorPointSyncWeb(String msg) {

    }
}
