/*
 * Runs a home search screen with a search box, a two-column hot-word suggestion panel, a row of
 * shortcut labels and a promotional dialog. initData makes three calls that pass the fragment as
 * their callback: the popup reply fills img, jump_type and jump_id and builds the dialog, the
 * fallback-word reply fills data and keyWord, and each hot-word reply replaces the adapter rows.
 * Click handlers read those fields later, falling back to keyWord while the server word has not
 * arrived. Many navigations hide the suggestion panel first, and a HotTopicEvent received through
 * EventBus hides it too; registration happens in onViewCreated and is undone in onDestroy.
 */
package cn.solnevan.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.AircomperListActivity;
import cn.solnevan.airport.activity.DesignViewDetilActivity;
import cn.solnevan.airport.activity.GroupNewDesActivity;
import cn.solnevan.airport.activity.WorkDetailActivity;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.login.result.UserPerfect;
import cn.solnevan.login.view.UserPerfectView;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.main.activity.MycolleagueActivity;
import cn.solnevan.main.adapter.HotWordAdapter;
import cn.solnevan.main.event.HotTopicEvent;
import cn.solnevan.main.model.MainModel;
import cn.solnevan.main.presenter.PopwindowPerenter;
import cn.solnevan.main.result.HotWordSearchResult;
import cn.solnevan.main.result.PopwindowResult;
import cn.solnevan.main.view.HotWordView;
import cn.solnevan.main.view.PopwindowView;
import cn.solnevan.mediacloud.activity.MediaAllActivity;
import cn.solnevan.meet.activity.EffectSearchActivity;
import cn.solnevan.meet.activity.MeetSearchActivity;
import cn.solnevan.my.activity.MyServiceActivity;
import cn.solnevan.my.activity.MyTaskActivity;
import cn.solnevan.my.activity.MyinvitationcodeActivity;
import cn.solnevan.qa.activity.QaHomeActivity;
import cn.solnevan.search.activity.AllSearchActivity;
import cn.solnevan.search.activity.IerActivity;
import cn.solnevan.search.activity.MainSearchActivity;
import cn.solnevan.search.activity.PerComSearchActivity;
import cn.solnevan.search.model.SearchModel;
import cn.solnevan.search.result.SearchHotWord;
import cn.solnevan.search.view.HotSearchWordView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.KeyboardStateObserver;
import cn.solnevan.utils.UIUtil;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the single callback target for the popup presenter, both models, the click
 * listeners and the user view interface, so every reply lands in the methods below.
 */
public class ModifyIdentFragment extends BaseOtherFragment implements
        View.OnClickListener, PopwindowView, HotSearchWordView, UserPerfectView, HotWordView {

    private ImageView mEyes;
    private EditText mAllEdt;
    private ImageView mImgSearch;
    private RecyclerView mRecyHotWord;
    private TextView mTvNetwork, tv_qa;
    private TextView mTvGroup;
    private TextView mTvBrand;
    private TextView mTvProject;
    private TextView mTvInterview;
    private TextView mTvStudy;
    private TextView mTvArticle;
    private TextView mTvSetcircle;
    private TextView mTvMtyt;
    private TextView mTvXmyt;
    private PopwindowPerenter popwindowPerenter;
    /**
     * Filled by onPopSuccess; gifpop hands img to the image loader, and the dialog tap handler
     * reads jump_type and jump_id when it fires, so it sees whatever the latest popup reply wrote.
     */
    String jump_type, img, jump_id;
    private PopupWindow gifpop;
    /**
     * Stays null until the first popup reply builds the dialog; onPopSuccess checks it so only one
     * dialog is ever created, and onDestroy dismisses it if it is still showing.
     */
    private Dialog dia;
    private SearchModel searchModel;
    private MainModel mainModel;
    /**
     * Null until howordSuc runs; the img_search branch of onClick checks for null before reading
     * the word.
     */
    private SearchHotWord.DataBean data;
    /**
     * Search category code read by gotoAllSearch; onClick assigns "3", "5", "6", "7" or "8" just
     * before navigating, so it always holds the value set by the last tapped label.
     */
    private String type_search;
    private LinearLayout rootView;//界面根部局
    private int screenHeight;//屏幕高度
    /**
     * Set in onViewCreated to a third of screenHeight with integer division, e.g. a 1920 px
     * display gives 640 and a 1000 px display gives 333.
     */
    private int keyHeight;//软键盘弹起判断阈值
    private InputMethodManager imm;//软键盘管理器
    /**
     * Query used when the box is empty; howordSuc replaces it with a non-empty server word, and
     * the IME search action replaces it with the typed text.
     */
    private String keyWord = "时机";
    private HotWordAdapter hotWordAdapter;
    /**
     * Panel holding the suggestion list; tapping the search box shows it, while searches, most
     * labels and HotTopicEvent hide it.
     */
    private LinearLayout mLlHotWord;
    private String versionname;
    private KeyboardStateObserver keyboardStateObserver;
    private MainAllActivity mainAllActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must stay paired with the unregister in onDestroy so the bus stops delivering
        // HotTopicEvent to this fragment after it is gone.
        EventBus.getDefault().register(this);
        mainAllActivity = new MainAllActivity();
        mEyes = view.findViewById(R.id.eyes);
        mAllEdt = view.findViewById(R.id.all_edt);
        mImgSearch = view.findViewById(R.id.img_search);
        mTvNetwork = view.findViewById(R.id.tv_network);
        mTvGroup = view.findViewById(R.id.tv_group);
        mTvBrand = view.findViewById(R.id.tv_brand);
        mTvProject = view.findViewById(R.id.tv_project);
        mTvInterview = view.findViewById(R.id.tv_interview);
        mTvStudy = view.findViewById(R.id.tv_study);
        mTvArticle = view.findViewById(R.id.tv_article);
        mTvSetcircle = view.findViewById(R.id.tv_setcircle);
        mTvMtyt = view.findViewById(R.id.tv_mtyt);
        mTvXmyt = view.findViewById(R.id.tv_xmyt);
        mLlHotWord = view.findViewById(R.id.ll_hot_word);
        rootView = view.findViewById(R.id.rootView);
        mRecyHotWord = view.findViewById(R.id.recy_hot_word);
        tv_qa = view.findViewById(R.id.tv_qa);
        // Two suggestions per row.
        mRecyHotWord.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //获取屏幕的高度
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3;
        // Loads the opt_icon drawable resource into the mEyes image view through Glide.
        eyesVis(R.drawable.opt_icon, mEyes);
        mImgSearch.setOnClickListener(this);
        mTvNetwork.setOnClickListener(this);
        mTvBrand.setOnClickListener(this);
        mTvProject.setOnClickListener(this);
        mTvInterview.setOnClickListener(this);
        mTvStudy.setOnClickListener(this);
        mTvArticle.setOnClickListener(this);
        mTvSetcircle.setOnClickListener(this);
        mTvGroup.setOnClickListener(this);
        mTvMtyt.setOnClickListener(this);
        mTvXmyt.setOnClickListener(this);
        tv_qa.setOnClickListener(this);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard search key runs a search for the typed text, even when it is empty, hides
        // the panel and opens MainSearchActivity with the "keywords" extra. Returning true marks
        // every editor action as handled, not only search.
        mAllEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = mAllEdt.getText().toString();
                mLlHotWord.setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), MainSearchActivity.class);
                intent.putExtra("keywords", keyWord);
                startActivity(intent);
            }
            return true;
        });
        mAllEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change requests suggestions for the full current text; the reply goes
                // to sucHotword. mainModel is created in initData, so that must have run before
                // the user types.
                mainModel.hotWord(s.toString(), ModifyIdentFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reopens the suggestion panel that searches and navigations hide.
        mAllEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlHotWord.setVisibility(View.VISIBLE);
            }
        });
        //获取当前软件版本
        versionname = UIUtil.getVersionCode();
        hotWordAdapter = new HotWordAdapter(0);
        mRecyHotWord.setAdapter(hotWordAdapter);
        // Only a tap on the tv_hot child starts a search, using that row's keyword; taps on any
        // other child view of the row are ignored.
        hotWordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row item is looked up by adapter position before the branch, so it is always
                // the item for the row that was tapped.
                HotWordSearchResult.DataBean item = hotWordAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_hot:
                        mLlHotWord.setVisibility(View.GONE);
                        Intent intent = new Intent(getContext(), MainSearchActivity.class);
                        intent.putExtra("keywords", item.getKeyword());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Branches fall into three kinds: direct launches (Q&A, project, media, interview),
        // EffectSearchActivity with a userType, and AllSearchActivity with a search_type code.
        // Many branches first hide the suggestion panel.
        switch (view.getId()) {
            case R.id.tv_qa://问答
                startActivity(new Intent(getContext(), QaHomeActivity.class));
                break;
            case R.id.tv_network://活动主办
                gotoEffect(1);
                break;
            case R.id.tv_brand://品牌
                gotoEffect(2);
                break;
            case R.id.img_search://查询
                hotwordisVis();
                Intent intent = new Intent(getContext(), MainSearchActivity.class);
                // An empty box falls back to the server hot word. data is set only by howordSuc,
                // so until that reply arrives keyWord is used instead.
                if (!mAllEdt.getText().toString().isEmpty()) {
                    // Only emptiness is checked, so text made of spaces is still sent as typed.
                    intent.putExtra("keywords", mAllEdt.getText().toString());
                } else {
                    intent.putExtra("keywords", data != null ? data.getWord() : keyWord);
                }
                startActivity(intent);
                break;
            case R.id.tv_project://项目
                startActivity(new Intent(getContext(), MeetSearchActivity.class));
                break;
            case R.id.tv_interview://面试题
                hotwordisVis();
                type_search = "5";
                startActivity(new Intent(getContext(), IerActivity.class));
                break;
            case R.id.tv_mtyt://媒体云图
                // Writes "1" under the DES_VIEW key through SPUtils before MediaAllActivity
                // starts, so the value is already stored when that screen opens.
                SPUtils.getInstance(BaseApplication.getInstance()).putValue("DES_VIEW", "1");
                hotwordisVis();
                startActivity(new Intent(getContext(), MediaAllActivity.class));
                break;
            case R.id.tv_xmyt://项目云图
                hotwordisVis();
                // No navigation here; the user only gets a toast, though the panel is still
                // hidden.
                showToast("敬请期待");
                break;
            case R.id.tv_study://学习云图
                hotwordisVis();
                type_search = "7";
                // gotoAllSearch reads type_search, so it must be assigned on the line before.
                gotoAllSearch();
                break;
            case R.id.tv_article://文章
                hotwordisVis();
                type_search = "6";
                gotoAllSearch();
                break;
            case R.id.tv_group://智库
                hotwordisVis();
                type_search = "8";
                gotoAllSearch();
                break;
            case R.id.tv_setcircle://圈子
                hotwordisVis();
                type_search = "3";
                gotoAllSearch();
                break;
        }
    }

    //考公带编，品牌
    private void gotoEffect(int userType) {
        // userType is 1 when reached from tv_network and 2 when reached from tv_brand.
        Intent intent = new Intent(getContext(), EffectSearchActivity.class);
        intent.putExtra("userType", userType);
        startActivity(intent);
    }

    /**
     * The search_type extra is whatever type_search holds at call time, e.g. tapping tv_article
     * sets "6" and AllSearchActivity receives "6".
     */
    private void gotoAllSearch() {
        Intent intent = new Intent(getContext(), AllSearchActivity.class);
        intent.putExtra("search_type", type_search);
        startActivity(intent);
    }

    /**
     * Same pattern as gotoAllSearch, but the target is PerComSearchActivity.
     */
    private void gotoNatureSearch() {
        Intent intent = new Intent(getContext(), PerComSearchActivity.class);
        intent.putExtra("search_type", type_search);
        startActivity(intent);
    }


    @Override
    public void initData() {
        // Each of the three calls passes this fragment as its callback: the popup goes to
        // onPopSuccess or onNopopData, the fallback word to howordSuc, and the empty-query hot
        // words to sucHotword, which fills the list before any typing.
        popwindowPerenter = new PopwindowPerenter();
        popwindowPerenter.pop(this);
        searchModel = new SearchModel();
        searchModel.hotSearchWord("8", this);
        mainModel = new MainModel();
        mainModel.hotWord("", this);
    }

    /**
     * Loads a drawable resource id into the given view with center crop, high priority and
     * automatic disk caching. Both listener callbacks return false, so Glide still sets the image
     * itself on success and handles a failure itself.
     */
    private void eyesVis(int url, ImageView mImgIcon) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(requestOptions).into(mImgIcon);
    }

    @Override
    public int getLayoutResourceId() {
        // Layout inflated for this fragment.
        return R.layout.fragment_modify_iden;
    }

    @Override
    public void initView() {

    }


    @Override
    public void onPopSuccess(PopwindowResult popUp) {
        // This local data is the popup payload and is separate from the data field that holds the
        // fallback word.
        PopwindowResult.DataBean data = popUp.getData();
        img = data.getImg();
        jump_type = data.getJump_type();
        jump_id = data.getJump_id();
        // The dialog is built in a task posted to mEyes, not inside the callback itself. Because
        // of the null check, a second popup reply overwrites img, jump_type and jump_id but keeps
        // the first dialog, so a tap then follows the newer jump values while the image shown is
        // still the first one.
        mEyes.post(new Runnable() {
            @Override
            public void run() {
                if (dia == null) {
                    gifpop();
                }
            }
        });
    }

    @Override
    public void onNopopData() {

    }

    private void gifpop() {
        // Builds the dialog once with the SelectDialog style and the home_pop layout; a touch
        // outside the dialog closes it.
        dia = new Dialog(getContext(), R.style.SelectDialog);
        dia.setContentView(R.layout.home_pop);
        dia.setCanceledOnTouchOutside(true);
        Window window = dia.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;//设置x坐标
        lp.y = 40;//设置y坐标
        // Pushes the changed attributes to the dialog window so the x 0, y 40 offset takes effect
        // before show.
        dia.onWindowAttributesChanged(lp);
        ImageView img_gif = dia.findViewById(R.id.img_gif);
        // Passes the radius 20, the img value from the popup reply and the air_pop drawable to
        // DrawableUtil.toRidius for the dialog image.
        DrawableUtil.toRidius(20, img, img_gif, R.drawable.air_pop);
        img_gif.setOnClickListener(view -> {
            // Routing depends only on jump_type. A value no case matches does nothing, and the
            // dialog stays open.
            switch (jump_type) {
                // j_index, j_team_work_detail and j_user_update only close the dialog and open
                // nothing.
                case "j_index":
                    dia.dismiss();
                    // Each branch dismisses and puts the window alpha back to fully opaque.
                    backgroundAlpha(1f);
                    break;
                case "j_airport_work"://设计机场项目
                    Intent intent = new Intent(getContext(), AircomperListActivity.class);
                    intent.putExtra("uid", jump_id);
                    // identity is "1" here and for j_bmatch_list, and "0" for j_cmatch_list; uid
                    // carries jump_id in all three.
                    intent.putExtra("identity", "1");
                    startActivity(intent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_works"://项目全部评论
                    Intent worksCommentsIntent = new Intent(getContext(), MainAllActivity.class);
                    // Several jump types share this launch of MainAllActivity with
                    // SHOW_MATCH_C_DATA and FLAG_ACTIVITY_NEW_TASK and no id; only j_notice uses
                    // SHOW_SELECT_NOTIFY instead.
                    worksCommentsIntent.putExtra("show_type", MainAllActivity.SHOW_MATCH_C_DATA);
                    worksCommentsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(worksCommentsIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_viewpoint"://主题全部观点
                    Intent viewpointsIntent = new Intent(getContext(), MainAllActivity.class);
                    viewpointsIntent.putExtra("show_type", MainAllActivity.SHOW_MATCH_C_DATA);
                    viewpointsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(viewpointsIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_works_detail_evalu"://项目评论详情
                    Intent workCommentIntent = new Intent(getContext(), WorkDetailActivity.class);
                    // Both work-detail types send jump_id as j_id and the same evalu value "1", so
                    // they open the same screen with the same extras.
                    workCommentIntent.putExtra("j_id", jump_id);
                    workCommentIntent.putExtra("evalu", "1");
                    startActivity(workCommentIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_works_detail"://项目详情
                    Intent workDetailIntent = new Intent(getContext(), WorkDetailActivity.class);
                    workDetailIntent.putExtra("j_id", jump_id);
                    workDetailIntent.putExtra("evalu", "1");
                    startActivity(workDetailIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_cmatch_list"://雇主匹对方案
                    Intent employerMatchIntent = new Intent(getContext(), AircomperListActivity.class);
                    employerMatchIntent.putExtra("uid", jump_id);
                    employerMatchIntent.putExtra("identity", "0");
                    startActivity(employerMatchIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_bmatch_list"://服务商匹对方案
                    Intent providerMatchIntent = new Intent(getContext(), AircomperListActivity.class);
                    providerMatchIntent.putExtra("uid", jump_id);
                    providerMatchIntent.putExtra("identity", "1");
                    startActivity(providerMatchIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_person"://设计专家全部评论
                    Intent expertCommentsIntent = new Intent(getContext(), MainAllActivity.class);
                    expertCommentsIntent.putExtra("show_type", MainAllActivity.SHOW_MATCH_C_DATA);
                    expertCommentsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(expertCommentsIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_group_info"://智库观点详情
                    Intent groupInfoIntent = new Intent(getContext(), GroupNewDesActivity.class);
                    groupInfoIntent.putExtra("j_id", jump_id);
                    // in_type "other" is the second extra GroupNewDesActivity receives with the
                    // group id.
                    groupInfoIntent.putExtra("in_type","other");
                    startActivity(groupInfoIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_airport_group"://智库选择页
                    Intent groupPickerIntent = new Intent(getContext(), MainAllActivity.class);
                    groupPickerIntent.putExtra("show_type", MainAllActivity.SHOW_MATCH_C_DATA);
                    groupPickerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(groupPickerIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_team_work_detail"://品牌作品详情
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_my_viewpoint"://我的特色主题-主题详情
                    Intent myViewpointIntent = new Intent(getContext(), DesignViewDetilActivity.class);
                    // j_my_viewpoint and j_viewpoint_detail both pass jump_id as designid to the
                    // same activity.
                    myViewpointIntent.putExtra("designid", jump_id);
                    startActivity(myViewpointIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_my_course":// 我的课程详情
                    Intent courseIntent = new Intent(getContext(), VideoDetailActivity.class);
                    // The course id travels as video_id.
                    courseIntent.putExtra("video_id", jump_id);
                    startActivity(courseIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_viewpoint_detail"://观点详情
                    Intent viewpointIntent = new Intent(getContext(), DesignViewDetilActivity.class);
                    viewpointIntent.putExtra("designid", jump_id);
                    startActivity(viewpointIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_notice":// 系统库
                    Intent noticeIntent = new Intent(getContext(), MainAllActivity.class);
                    noticeIntent.putExtra("show_type", MainAllActivity.SHOW_SELECT_NOTIFY);
                    noticeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(noticeIntent);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_course"://超级讲师
                    Intent i = new Intent(getContext(), MainAllActivity.class);
                    i.putExtra("show_type", MainAllActivity.SHOW_MATCH_C_DATA);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_my_colleague"://我的资源圈
                    startActivity(new Intent(getContext(), MycolleagueActivity.class));
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_my_invite"://我的机构
                    startActivity(new Intent(getContext(), MyinvitationcodeActivity.class));
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_my_task"://我的任务
                    startActivity(new Intent(getContext(), MyTaskActivity.class));
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_my_service"://我的服务

                    startActivity(new Intent(getContext(), MyServiceActivity.class));
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
                case "j_user_update"://用户更新
                    dia.dismiss();
                    backgroundAlpha(1f);
                    break;
            }

        });
        // Shows the dialog once, right after it is built; later popup replies do not show it
        // again.
        dia.show();
    }

    @Override
    public void onEerror(String error) {

    }

    /**
     * Sets the alpha of the host activity's whole window, from 0.0 (transparent) to 1.0 (opaque).
     * Every dialog tap branch that closes the dialog calls it with 1f.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void howordSuc(SearchHotWord hotWord) {
        // Replaced on every reply; the img_search branch of onClick reads it when the box is
        // empty.
        data = hotWord.getData();
        // The reply may arrive when mAllEdt is still unset, and then only data is stored.
        if (mAllEdt != null) {
            // A null or empty word keeps the fallback keyWord. The hint text is the
            // same either way; only the else branch updates keyWord.
            if (data.getWord() == null || data.getWord().isEmpty()) {
                mAllEdt.setHint("当机立断，把握时机！");
            } else {
                mAllEdt.setHint("当机立断，把握时机！");
                // E.g. a reply with a non-empty word sets keyWord to that word, while a null or
                // empty word leaves keyWord at its last value.
                keyWord = data.getWord();
            }
        }
    }

    @Override
    public void howordError(String error) {
        // A failure to load the fallback word is shown to the user as a toast, and keyWord stays
        // at its last value.
        showToast(error);
    }

    @Override
    public void succUp(UserPerfect userPerfect) {
        userPerfect.getData();
    }

    @Override
    public void errorUp(String error) {

    }

    //热词请求
    @Override
    public void sucHotword(HotWordSearchResult hotWordSearchResult) {
        // Each reply replaces the whole list, so the rows always match the latest reply handled.
        List<HotWordSearchResult.DataBean> data = hotWordSearchResult.getData();
        hotWordAdapter.setNewData(data);
    }

    @Override
    public void errorHotWord(String error) {
        // Suggestion errors are shown as a toast; the list keeps its last rows.
        showToast(error);
    }

    @Override
    public void NoHotWord() {

    }

    @Override
    public void onDestroy() {
        // Closes a showing dialog before the fragment is torn down so its window does not outlive
        // the fragment.
        if (dia != null && dia.isShowing()) {
            dia.dismiss();
        }
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnGone(HotTopicEvent event) {
        hotwordisVis();
    }

    /**
     * Only hides the panel, so calling it again while the panel is hidden changes nothing.
     */
    private void hotwordisVis() {
        if (mLlHotWord.getVisibility() == View.VISIBLE) {
            mLlHotWord.setVisibility(View.GONE);
        }
    }
}
