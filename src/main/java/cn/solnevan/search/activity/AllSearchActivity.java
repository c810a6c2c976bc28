/*
 * Runs a search landing screen for one category, chosen by the search_type extra ("1" to "4", "6",
 * "7" or "8"); later branches switch on that code. initView wires the input box, the search button
 * and the cancel bar, and for type "4" also asks CoorModel for project subscriptions. initData
 * then asks SearchModel for the category's page-1 recommended list and its hot word. The model
 * answers through the view-interface callbacks implemented here, which fill the hot-word grid and
 * the recommended list and attach tap handlers. Submitting text or tapping a hot word starts that
 * category's search activity with the query in the "sw" extra, and recommended items open detail
 * screens.
 */
package cn.solnevan.search.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.JoinGroupActivity;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.activity.ProWebActivity;
import cn.solnevan.airport.activity.TopicHNActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.airport.adapter.ProSubOpenAdapter;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.result.ProjectResult;
import cn.solnevan.airport.view.GetProSubView;
import cn.solnevan.airport.view.ProView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.main.view.ColltypeView;
import cn.solnevan.search.adapter.BandSearchAdapter;
import cn.solnevan.search.adapter.CollSearchAdapter;
import cn.solnevan.search.adapter.DesignSearchAdapter;
import cn.solnevan.search.adapter.GroupTypeAdapter;
import cn.solnevan.search.adapter.HotSearchAdapter;
import cn.solnevan.search.adapter.NetWorkSearchAdapter;
import cn.solnevan.search.adapter.PointoffAdapter;
import cn.solnevan.search.adapter.VideoTypeAdapter;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.CollaResult;
import cn.solnevan.search.result.ComBandResult;
import cn.solnevan.search.result.DesignCircleResult;
import cn.solnevan.search.result.GroupTypeResult;
import cn.solnevan.search.result.NetworktypeResult;
import cn.solnevan.search.result.PointResult;
import cn.solnevan.search.result.SearchHotWord;
import cn.solnevan.search.result.VideoTypeResult;
import cn.solnevan.search.view.CompanyBandView;
import cn.solnevan.search.view.DesignTypeView;
import cn.solnevan.search.view.GrouptypeView;
import cn.solnevan.search.view.HotSearchWordView;
import cn.solnevan.search.view.NetWorkTypeView;
import cn.solnevan.search.view.PointoffView;
import cn.solnevan.search.view.VideotypeView;
import cn.solnevan.utils.AutoPollRecyclerView;
import cn.solnevan.utils.GridSpacingItemDecoration;
import cn.solnevan.utils.ScrollSpeedLinearLayoutManger;
import cn.solnevan.utils.SpacesItemDecoration;
import cn.solnevan.video.activity.VideoDetailActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

/**
 * One instance is the callback target for many request kinds at once. Each success callback reuses
 * the shared hotSearchAdapter and replaces the layout manager and adapter of recommended with its
 * own.
 */
public class AllSearchActivity extends BaseActivity implements View.OnClickListener, DesignTypeView,ColltypeView
, PointoffView, VideotypeView, CompanyBandView, NetWorkTypeView, HotSearchWordView, GrouptypeView, ProView, GetProSubView {

    /**
     * These fields are package-private so the generated AllSearchActivity$$ViewInjector in the
     * same package can assign them directly. Between inject and reset they hold the bound views,
     * and reset makes them null.
     */
    ImageView eyes;
    EditText allEdt;
    ImageView imgSearch;
    RecyclerView hotRecy;
    RecyclerView recommended;
    TextView tvNameType;
    RelativeLayout llCancel;
    TextView eyesName;
    TextView tvUpDesc;
    AutoPollRecyclerView rySubRecy;
    RelativeLayout rl;
    /**
     * One adapter serves all categories. Each success callback hands it that response's hot_search
     * list and replaces its item click listener.
     */
    private HotSearchAdapter hotSearchAdapter;
    private SearchModel searchModel;
    private DesignSearchAdapter designSearchAdapter;
    /**
     * Holds the category code. The "-1" default is overwritten in initView before initData or any
     * click handler reads it.
     */
    private String type = "-1";
    /**
     * Query text. The keyboard search action sets it, and howordSuc sets it from the hot word;
     * initData passes it to the page-1 list requests.
     */
    private String keyword;
    private CollSearchAdapter collSearchAdapter;
    private VideoTypeAdapter videoTypeAdapter;
    private BandSearchAdapter bandSearchAdapter;
    private NetWorkSearchAdapter netWorkSearchAdapter;
    private InputMethodManager imm;
    private PointoffAdapter pointoffAdapter;
    /**
     * Looked up again by id in initView. It points to the same R.id.eyes_name view as the injected
     * eyesName, and initData sets the label through it.
     */
    private TextView eyes_name;
    /**
     * Scroll container whose visibility follows the stored "recommend" preference.
     */
    private ScrollView scroll;
    private GroupTypeAdapter groupTypeAdapter;
    private ProSubOpenAdapter proSubOpenAdapter;
    /**
     * Created only for type "4", to fetch the project subscriptions shown in rySubRecy.
     */
    private CoorModel coorModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Runs before initData, which reads type and keyword. The views used here are bound by
     * BaseActivity.onCreate just before.
     */
    @Override
    protected void initView() {
        // Must exist before initData, which sends every request through it.
        searchModel = new SearchModel();
        imgSearch.setOnClickListener(this);
        llCancel.setOnClickListener(this);
        // All later category branches depend on this extra. A code outside the handled ones leaves
        // the labels unset, sends no requests and makes both search actions start nothing.
        type = getIntent().getStringExtra("search_type");
        eyes_name = findViewById(R.id.eyes_name);
        scroll = findViewById(R.id.scroll);
        // An absent preference reads as the empty default, so the scroll view stays visible; only
        // the exact value "1" hides it.
        String recommend = SPUtils.getInstance(this).getValue("recommend", "");
        if (recommend.equals("1")){
            scroll.setVisibility(View.GONE);
        }else{
            scroll.setVisibility(View.VISIBLE);
        }

        hotSearchAdapter = new HotSearchAdapter();
        // Kept so the keyboard search action can hide the soft keyboard after starting a search.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Handles the keyboard's search key. The trimmed text must be non-empty; the category's
        // search screen then gets the untrimmed text as "sw". The listener returns true in all
        // three exits, so it consumes every editor action, including non-search actions and empty
        // submissions.
        allEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = allEdt.getText().toString().trim();
                // An empty or blank box starts nothing and leaves the keyboard open. The hint set
                // by howordSuc is never submitted in its place.
                if (TextUtils.isEmpty(keyword)) {
                    return true;
                }
                // Same destinations as the img_search branch of onClick. Any other code starts
                // nothing but still hides the keyboard below.
                switch (type) {
                    case "1":
                        Intent intent = new Intent(AllSearchActivity.this, NetWorkSearchActivity.class);
                        intent.putExtra("sw", allEdt.getText().toString());
                        startActivity(intent);
                        break;
                    case "2":
                        Intent brandSearchIntent = new Intent(AllSearchActivity.this, BrandSearchActivity.class);
                        brandSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(brandSearchIntent);
                        break;
                    case "3":
                        Intent workSearchIntent = new Intent(AllSearchActivity.this, WorkSearchActivity.class);
                        workSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(workSearchIntent);
                        break;
                    case "4":
                        Intent coorSearchIntent = new Intent(AllSearchActivity.this, CoorSearchActivity.class);
                        coorSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(coorSearchIntent);
                        break;
                    case "6":
                        Intent designViewSearchIntent = new Intent(AllSearchActivity.this, DesignViewSearchActivity.class);
                        designViewSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(designViewSearchIntent);
                        break;
                    case "7":
                        Intent videoSearchIntent = new Intent(AllSearchActivity.this, VideoSearchActivity.class);
                        videoSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(videoSearchIntent);
                        break;
                    case "8":
                        Intent groupSearchIntent = new Intent(AllSearchActivity.this, GroupSearchActivity.class);
                        groupSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(groupSearchIntent);
                        break;
                }
                imm.hideSoftInputFromWindow(allEdt.getWindowToken(), 0);
                return true;
            }
            return true;
        });
        // Nested scrolling is turned off for both lists. setHasFixedSize tells RecyclerView that
        // adapter changes do not change the list's own size.
        hotRecy.setHasFixedSize(true);
        hotRecy.setNestedScrollingEnabled(false);
        recommended.setHasFixedSize(true);
        recommended.setNestedScrollingEnabled(false);
        // Only type "4" shows the rl block and requests project subscriptions, which are answered
        // in proSubSuc.
        if (type.equals("4")) {
            coorModel = new CoorModel();
            rl.setVisibility(View.VISIBLE);
            coorModel.getProSub(this);
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Each branch sets both labels, then makes two requests for the category: its page-1
        // recommended list and its hot word for the input hint.
        switch (type) {
            case "1":
                tvNameType.setText("推荐人脉");
                // Page 1 is requested with keyword as it stands when initData runs; nothing in
                // initView assigns it before this point.
                searchModel.netWorkType("1",keyword,1,this);
                eyes_name.setText("人脉");
                searchModel.hotSearchWord("1", this);
                break;
            case "2":
                tvNameType.setText("推荐品牌");
                eyes_name.setText("品牌");
                searchModel.companyBand("2",keyword,1,this);
                searchModel.hotSearchWord("2", this);
                break;
            case "3":
                tvNameType.setText("推荐设圈");
                eyes_name.setText("设圈");
                searchModel.design("3",keyword,1,this);
                searchModel.hotSearchWord("3", this);
                break;
            case "4":
                tvNameType.setText("推荐项目");
                eyes_name.setText("项目云搜索引擎");

                searchModel.Colltype("4",keyword,1,this);

                searchModel.hotSearchWord("4", this);
                // Only type 4 shows the wait dialog. colltypeSucc and onErrWorkType dismiss it.
                WaitDialog.show("加载中...");
                break;
            case "6":
                tvNameType.setText("推荐文章");
                eyes_name.setText("文章");
                searchModel.pointoff("6",keyword,1,this);
                searchModel.hotSearchWord("6", this);
                break;
            case "7":
                eyes_name.setText("视频");
                tvNameType.setText("推荐视频");
                searchModel.videotype("7",keyword,1,this);
                searchModel.hotSearchWord("7", this);
                break;
            case "8":
                eyes_name.setText("机组");
                tvNameType.setText("推荐机组");
                searchModel.groupType("8", keyword, 1, this);
                searchModel.hotSearchWord("8", this);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // img_search starts the category's search with the raw box text. Unlike the keyboard path,
        // it does not trim, does not skip empty text and does not hide the keyboard.
        switch (v.getId()) {
            case R.id.img_search:
                switch (type) {
                    case "1":
                        Intent intent = new Intent(AllSearchActivity.this, NetWorkSearchActivity.class);
                        intent.putExtra("sw", allEdt.getText().toString());
                        startActivity(intent);
                        break;
                    case "2":
                        Intent brandSearchIntent = new Intent(AllSearchActivity.this, BrandSearchActivity.class);
                        brandSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(brandSearchIntent);
                        break;
                    case "3":
                        Intent workSearchIntent = new Intent(AllSearchActivity.this, WorkSearchActivity.class);
                        workSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(workSearchIntent);
                        break;
                    case "4":
                        Intent coorSearchIntent = new Intent(AllSearchActivity.this, CoorSearchActivity.class);
                        coorSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(coorSearchIntent);
                        break;
                    case "6":
                        Intent designViewSearchIntent = new Intent(AllSearchActivity.this, DesignViewSearchActivity.class);
                        designViewSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(designViewSearchIntent);
                        break;
                    case "7":
                        Intent videoSearchIntent = new Intent(AllSearchActivity.this, VideoSearchActivity.class);
                        videoSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(videoSearchIntent);
                        break;
                    case "8":
                        Intent groupSearchIntent = new Intent(AllSearchActivity.this, GroupSearchActivity.class);
                        groupSearchIntent.putExtra("sw", allEdt.getText().toString());
                        startActivity(groupSearchIntent);
                        break;
                }
                break;
            case R.id.ll_cancel:
                finish();
                break;
        }
    }

    /**
     * Fills the screen for the design-circle list: hot words go in a five-column grid and results
     * in a three-column staggered grid. A hot word opens WorkSearchActivity, the screen type "3"
     * searches with. A result's topic area opens TopicHNActivity, and its work image opens
     * WorkDetailActivity.
     */
    @Override
    public void onSucDesignType(DesignCircleResult result) {
        DesignCircleResult.DataBeanX data = result.getData();
        List<DesignCircleResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setList(hot_search);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(15);
        recommended.addItemDecoration(spacesItemDecoration);
        recommended.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        designSearchAdapter = new DesignSearchAdapter(0);
        recommended.setAdapter(designSearchAdapter);
        designSearchAdapter.setNewData(list);
        // The listener reads from the same hot_search list handed to the adapter, so a tapped
        // position indexes the word shown there. Only flagType -11 starts a search.
        hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, WorkSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });
        // Child clicks are routed by view id, and item is the adapter's current entry at the
        // tapped position.
        designSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DesignCircleResult.DataBeanX.DataBean item = designSearchAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_topic:
                    Intent intent = new Intent(AllSearchActivity.this, TopicHNActivity.class);
                    intent.putExtra("flagType","1");
                    intent.putExtra("topic_id", item.getTopic_id());
                    intent.putExtra("topic_name", item.getTopic_name());
                    startActivity(intent);
                    break;
                case R.id.work_img:
                    //作品详情
                    Intent workDetailIntent = new Intent(AllSearchActivity.this, WorkDetailActivity.class);
                    workDetailIntent.putExtra("j_id", item.getWorks_id());
                    workDetailIntent.putExtra("evalu", "1");
                    startActivity(workDetailIntent);
                    break;
            }
        });
    }

    /**
     * Fills the screen for the project list used by type "4". Results are a single-column list,
     * and tapping a card opens ProWebActivity with the item's link URL and title. The wait dialog
     * is closed first, before any view work.
     */
    @Override
    public void colltypeSucc(CollaResult colltypeResult) {
        WaitDialog.dismiss();
        CollaResult.DataBeanX data = colltypeResult.getData();
        List<CollaResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotSearchAdapter.setList(hot_search);
        hotRecy.setLayoutManager(new GridLayoutManager(AllSearchActivity.this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        collSearchAdapter = new CollSearchAdapter(0);
        recommended.setLayoutManager(new LinearLayoutManager(AllSearchActivity.this));
        recommended.setAdapter(collSearchAdapter);
        collSearchAdapter.setNewData(list);
         // A hot word here opens CoorSearchActivity, the type "4" search screen.
         hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, CoorSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });
        collSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollaResult.DataBeanX.DataBean item = collSearchAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.card:
                    //跳转webView
                    Intent webIntent = new Intent(AllSearchActivity.this, ProWebActivity.class);
                    webIntent.putExtra("webUrl", item.getLink_url());
                    webIntent.putExtra("biaoti", item.getTitle());
                    startActivity(webIntent);
                    break;
            }
        });
    }


    @Override
    public void onPerNo() {

    }

    /**
     * Fills the screen for the article list. Results are a two-column grid with spacing, and an
     * item's ll_design_view opens DesignViewDetilActivity with its point id as "designid". Hot
     * words open DesignViewSearchActivity, the type "6" search screen.
     */
    @Override
    public void onPointSucc(PointResult pointHotResult) {
        PointResult.DataBeanX data = pointHotResult.getData();
        List<PointResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotSearchAdapter.setList(hot_search);
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        pointoffAdapter = new PointoffAdapter(0);
        recommended.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        recommended.setLayoutManager(new GridLayoutManager(this, 2));
        recommended.setAdapter(pointoffAdapter);

        pointoffAdapter.setNewData(list);
        hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, DesignViewSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });
        pointoffAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PointResult.DataBeanX.DataBean item = pointoffAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_design_view:
                    Intent intent = new Intent(AllSearchActivity.this, DesignViewDetilActivity.class);
                    intent.putExtra("designid", item.getPoint_id());
                    startActivity(intent);
                    break;
            }
        });
    }


    /**
     * Fills the screen for the video list. Results are a two-column grid with no added spacing,
     * and an item's ll_design_view opens VideoDetailActivity with its course id as "video_id". Hot
     * words open VideoSearchActivity, the type "7" search screen.
     */
    @Override
    public void onVideotypeSucc(VideoTypeResult videoTypeResult) {
        VideoTypeResult.DataBeanX data = videoTypeResult.getData();
        List<VideoTypeResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotSearchAdapter.setList(hot_search);
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        videoTypeAdapter = new VideoTypeAdapter(0);
        recommended.setLayoutManager(new GridLayoutManager(this, 2));
        recommended.setAdapter(videoTypeAdapter);
        videoTypeAdapter.setNewData(list);
        hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, VideoSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });
        videoTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoTypeResult.DataBeanX.DataBean item = videoTypeAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_design_view:
                    Intent intent = new Intent(AllSearchActivity.this, VideoDetailActivity.class);
                    intent.putExtra("video_id", item.getCourse_id());
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Fills the screen for the brand list. Results are a three-column grid, and an item's ll_all
     * opens OtherNewUserActivity with its uid and "type" "2". Hot words open BrandSearchActivity,
     * the type "2" search screen.
     */
    @Override
    public void onSucCBType(ComBandResult result) {
        ComBandResult.DataBeanX data = result.getData();
        List<ComBandResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotSearchAdapter.setList(hot_search);
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        bandSearchAdapter = new BandSearchAdapter(0);
        recommended.setLayoutManager(new GridLayoutManager(this, 3));
        recommended.setAdapter(bandSearchAdapter);
        bandSearchAdapter.setNewData(list);
        bandSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ComBandResult.DataBeanX.DataBean item = bandSearchAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_all:
                    //个人信息
                    Intent intent = new Intent(AllSearchActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid", item.getUid());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                    break;
            }
        });
        hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, BrandSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the screen for the contacts list in the same three-column form as onSucCBType. Hot
     * words open NetWorkSearchActivity, the type "1" search screen.
     */
    @Override
    public void onSucWorkType(NetworktypeResult result) {
        NetworktypeResult.DataBeanX data = result.getData();
        List<NetworktypeResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotSearchAdapter.setList(hot_search);
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        netWorkSearchAdapter = new NetWorkSearchAdapter(0);
        recommended.setLayoutManager(new GridLayoutManager(this, 3));
        recommended.setAdapter(netWorkSearchAdapter);
        netWorkSearchAdapter.setNewData(list);
        netWorkSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NetworktypeResult.DataBeanX.DataBean item = netWorkSearchAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_all:
                        //个人信息
                        Intent intent = new Intent(AllSearchActivity.this, OtherNewUserActivity.class);
                        intent.putExtra("uid", item.getUid());
                        // OtherNewUserActivity gets "type" "1" from this list and "2" from the
                        // brand list in onSucCBType.
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                }
            }
        });
        hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, NetWorkSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });

    }

    /**
     * Error path for the request that type "4" covers with a wait dialog. The dialog is dismissed
     * before the message is toasted.
     */
    @Override
    public void onErrWorkType(String msg) {
        WaitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Loads the drawable resource eyesVis into img, centre-cropped, at high priority and with
     * automatic disk caching. Both listener methods return false, so Glide still places the loaded
     * image or the failure result on the target itself.
     */
    private void eyesVis(int eyesVis, ImageView img) {
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).load(eyesVis).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                return false;
            }
        }).apply(options).into(img);
    }

    /**
     * Shows the category's hot word as the input hint and also stores it in keyword. An empty word
     * falls back to the fixed prompt hint and leaves keyword as it was.
     */
    @Override
    public void howordSuc(SearchHotWord searchHotWord) {
        String word = searchHotWord.getData().getWord();
        if (word.isEmpty()) {
            allEdt.setHint("请输入您要搜索的关键词");
        } else {
            allEdt.setHint(word);
            keyword = word;
        }
    }

    @Override
    public void howordError(String msg) {
    }

    /**
     * Fills the screen for the group list. Hot words open GroupSearchActivity, the type "8" search
     * screen. Results are a three-column grid with spacing, and an item's ll_group opens
     * JoinGroupActivity with its group_id.
     */
    @Override
    public void onGroupTypeSuc(GroupTypeResult groupTypeResult) {
        GroupTypeResult.DataBeanX data = groupTypeResult.getData();
        List<GroupTypeResult.DataBeanX.DataBean> list = data.getData();
        List<String> hot_search = data.getHot_search();
        hotSearchAdapter.setList(hot_search);
        hotRecy.setLayoutManager(new GridLayoutManager(this, 5));
        hotRecy.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemClickListener((flagType, view, position) -> {
            if (flagType == -11) {
                Intent intent = new Intent(AllSearchActivity.this, GroupSearchActivity.class);
                intent.putExtra("sw", data.getHot_search().get(position));
                startActivity(intent);
            }
        });
        groupTypeAdapter = new GroupTypeAdapter(0);
        recommended.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        recommended.setLayoutManager(new GridLayoutManager(this, 3));
        recommended.setAdapter(groupTypeAdapter);
        groupTypeAdapter.setNewData(list);
        groupTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupTypeResult.DataBeanX.DataBean item = groupTypeAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_group:
                        Intent intent = new Intent(AllSearchActivity.this, JoinGroupActivity.class);
                        intent.putExtra("group_id", item.getGroup_id());
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void onErGroupType(String msg) {
        showToast(msg);
    }

    @Override
    public void onProSuc(ProjectResult projectResult) {
        projectResult.getData();
    }

    @Override
    public void onProError(String msg) {

    }

    /**
     * Fills the type "4" subscription strip. Only a non-null, non-empty project list gets a layout
     * manager, an adapter and the start() call, and start() runs only after the adapter holds the
     * data. The total-count line is written in either case.
     */
    @Override
    public void proSubSuc(GetProSubResult getProSubResult) {
        GetProSubResult.DataBean data = getProSubResult.getData();
        List<GetProSubResult.DataBean.ProjectBean> project = data.getProject();
        if (project != null && project.size() != 0) {
            // Smooth scrollbar and auto-measure are set on this manager before it is attached to
            // rySubRecy.
            ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(this);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            rySubRecy.setLayoutManager(layoutManager);
            rySubRecy.setHasFixedSize(true);
            rySubRecy.setItemAnimator(new DefaultItemAnimator());
            proSubOpenAdapter = new ProSubOpenAdapter();
            rySubRecy.setAdapter(proSubOpenAdapter);
            proSubOpenAdapter.setProject(project);
            rySubRecy.start();
        }

        // The count comes from project_total_num in the response, not from the size of project. It
        // can therefore read 120 while only three rows are listed, and an empty list still shows
        // the total.
        tvUpDesc.setText("项目云搜索引擎已收录" + data.getProject_total_num() + "条");
    }

    @Override
    public void proSubError(String msg) {

    }

    @Override
    public void proSubNo() {

    }
}
