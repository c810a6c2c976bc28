/*
 * Shows one question and its comments as a scrolling barrage, and lets the user comment, share,
 * report or delete it. initView reads "quest_id" from the Intent and requests the question.
 * onSucQaHome fills the shared `question` and `evalus` lists, which almost every later handler
 * reads through `question.get(0)`. One onClick switch handles the screen's own views and also the
 * views inside the share and report popups, because both popup builders register this activity as
 * their listener. New comments arrive through EventBus and are appended to the barrage locally, so
 * the question is not reloaded.
 */
package cn.solnevan.qa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.qa.BarrageFragment;
import cn.solnevan.qa.QaCommentDialog;
import cn.solnevan.qa.QaCommentEvent;
import cn.solnevan.qa.model.QaModel;
import cn.solnevan.qa.result.QaDeleteMyResult;
import cn.solnevan.qa.result.QaHomeResult;
import cn.solnevan.qa.view.QaDeleteMyView;
import cn.solnevan.qa.view.QaHomeView;
import cn.solnevan.utils.DrawableUtil;

import com.example.barragelibrary.adapter.BarrageAdapter;
import com.example.barragelibrary.ui.BarrageView;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 弹幕详情
 */
public class QaDetailActivity extends BaseActivity implements QaHomeView, View.OnClickListener ,EmptyView,QaDeleteMyView {

    /**
     * Runs the comment barrage; onDestroy tears it down.
     */
    private BarrageView mBarrage;
    //举报选项
    TextView tv_rotic, tv_adv, tv_sen, tv_infrin, tv_other, cancel;
    //分享
    private TextView tv_wx, tv_pyq, tv_qq, tv_kj, tv_jb, tv_delete;
    private TextView mIvSearch;
    //取消
    private TextView mTvCancel;
    //提问者头像
    private ImageView mIvHead;
    //标题
    private TextView mTvTitle;
    //是否匿名
    private LinearLayout mLlAnon;
    private ImageView mIvAnon;
    //自己头像
    private ImageView mIvMyHead;
    //评论
    private TextView mEt;
    //匿名头像
    private ImageView mIvHeadAnon;
    //问答封面
    private ImageView mQaIv;
    /**
     * Question id from the launching Intent; it is passed to the detail request and to the comment
     * dialog.
     */
    private String quest_id = "";
    private QaModel qaModel;
    /**
     * Holds the last share popup built by sharepop.
     */
    private PopupWindow promotepop;
    /**
     * Holds the last report popup built by report(); the report-category clicks dismiss this
     * reference, so they rely on report() having run first.
     */
    private PopupWindow reportpop;
    /**
     * Filled by onSucQaHome; all handlers read only element 0, so they assume the detail call has
     * succeeded with at least one question.
     */
    private List<QaHomeResult.DataBean.QuestionBean> question;
    private List<QaHomeResult.DataBean.QuestionBean.EvalusBean> evalus;
    /**
     * is_anon and isAnon change together in the ll_anon toggle; isAnon is the "0"/"1" form sent to
     * the comment dialog and stored on locally echoed comments.
     */
    private boolean is_anon = false;
    private String isAnon = "0";
    /**
     * Five text colours; onSucQaHome picks one per loaded comment with nextInt(5), so the index is
     * always 0 to 4.
     */
    String[] dmColor = new String[]{"#C38EFF", "#FF8EFB", "#FF3A7D", "#3AC9FF", "#FFCD04"};
    private AirportModel airportModel;
    private BarrageAdapter<QaHomeResult.DataBean.QuestionBean.EvalusBean> barrageAdapter;
    int[] imgReshead = new int[]{R.drawable.o_tou, R.drawable.o_tous, R.drawable.o_touss, R.drawable.o_tousss, R.drawable.o_toussss,
            R.drawable.o_s_tou, R.drawable.o_ss_tou, R.drawable.o_sss_tou, R.drawable.o_ssss_tou,
            R.drawable.os_tou, R.drawable.oss_tou, R.drawable.osss_tou};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for QaCommentEvent so refresh receives new comments; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getWindow().setStatusBarColor(Color.parseColor("#101010"));
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh from touching views after the activity is gone.
        EventBus.getDefault().unregister(this);
        //弹幕停止
        mBarrage.destroy();
    }

    @Override
    protected void initView() {
        mTvCancel = findViewById(R.id.tv_cancel);
        mIvHead = findViewById(R.id.iv_head);
        mIvSearch = findViewById(R.id.iv_search);
        mTvTitle = findViewById(R.id.tv_title);
        mBarrage = findViewById(R.id.barrage);
        mLlAnon = findViewById(R.id.ll_anon);
        mIvAnon = findViewById(R.id.iv_anon);
        mIvMyHead = findViewById(R.id.iv_my_head);
        mEt = findViewById(R.id.et);
        mIvHeadAnon = findViewById(R.id.iv_head_anon);
        mQaIv = findViewById(R.id.qa_iv);
        quest_id = getIntent().getStringExtra("quest_id");
        qaModel = new QaModel();
        //问答详情
        qaModel.qaHome(1, quest_id, this);
        mBarrage.setVisibility(View.VISIBLE);
        mTvCancel.setOnClickListener(this);
        mIvHead.setOnClickListener(this);
        mLlAnon.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
        // Tapping the barrage opens a full comment list; the barrage options disable per-item
        // clicks, so this listener is the only tap target.
        mBarrage.setOnClickListener(this);
        mEt.setOnClickListener(this);
        mQaIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The report-category clicks use this model, so it must exist before they fire.
        airportModel = new AirportModel();
    }

    @Override
    public void onErrorQaHome(String msg) {
        showToast(msg);
        // Without question data every other handler would fail, so the screen closes instead.
        finish();
    }

    @Override
    public void onNoQaHome() {
        showToast("该问题已被用户删除");
        finish();
    }

    @Override
    public void onSucQaHome(QaHomeResult qaHomeResult) {
        question = qaHomeResult.getData().getQuestion();
        // `evalus` is the list that refresh later appends to, so the barrage data and this list
        // grow together.
        evalus = question.get(0).getEvalus();
        //弹幕基础参数
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)//显示效果
                .setInterval(50L)//弹幕间隔
                .setSpeed(200, 29)//缓急
                .setModel(2)
                .setRepeat(-1)
                .setClick(false);
        mBarrage.setOptions(options);

        //弹幕适配器
        barrageAdapter = new BarrageAdapter<QaHomeResult.DataBean.QuestionBean.EvalusBean>(null, this) {
            @Override
            protected BarrageAdapter.BarrageViewHolder<QaHomeResult.DataBean.QuestionBean.EvalusBean> onCreateViewHolder(View itemView, int type) {
                return new ViewHolder(itemView);
            }

            @Override
            public int getItemLayout(QaHomeResult.DataBean.QuestionBean.EvalusBean evalusBean) {
                return R.layout.barrage_item_normal;
            }
        };
        //绑定
        mBarrage.setAdapter(barrageAdapter);
        // Gives each loaded comment a random colour from dmColor before it is handed to the
        // adapter, so onBind can read it. Comments added later by refresh have none and fall back
        // to white.
        for (int i = 0; i < evalus.size(); i++) {
            Random random = new Random();
            int randomColor = random.nextInt(5);
            evalus.get(i).setTvColor(dmColor[randomColor]);
        }
        //跑弹幕
        barrageAdapter.addList(evalus);
        // "0" means the asker is not anonymous: their real avatar is shown and the anonymous
        // marker is hidden. Any other value shows the default avatar and the marker.
        if (question.get(0).getAnonymous().equals("0")) {
            DrawableUtil.loadCircleYellow(question.get(0).getHead_img(), mIvHead);
            mIvHeadAnon.setVisibility(View.GONE);
        } else {
            DrawableUtil.toRidius(0, R.drawable.tou, mIvHead, R.drawable.tou);
            mIvHeadAnon.setVisibility(View.VISIBLE);
        }
        // The user's own avatar comes from stored preferences ("" if unset), not from the server
        // response.
        String userCover = SPUtils.getInstance(this).getValue("user_cover", "");
        DrawableUtil.loadCircleWrite(userCover, mIvMyHead);
        // Removes CR and LF so the title shows as one line, e.g. "Why\r\nnow" becomes "Whynow".
        String title = question.get(0).getTitle().replaceAll("\r|\n", "");
        mTvTitle.setText(title);
        // With no cover image, the local question icon is shown; otherwise the remote cover is
        // loaded with radius argument 20.
        if (TextUtils.isEmpty(question.get(0).getCover_img())) {
            DrawableUtil.toRidius(0, R.drawable.questions_icon, mQaIv, R.drawable.questions_icon);
        } else {
            DrawableUtil.toRidius(20, question.get(0).getCover_img(), mQaIv, R.drawable.questions_icon);
        }
    }

    /**
     * EmptyView callbacks are left empty, so these calls give the user no visible response.
     */
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.barrage:
                //悬浮围观弹幕
                BarrageFragment barrageFragment = new BarrageFragment();
                barrageFragment.show(getSupportFragmentManager(), "");
                bundle = new Bundle();
                bundle.putSerializable("item", (Serializable) question.get(0).getEvalus());
                barrageFragment.setArguments(bundle);

                break;
            case R.id.qa_iv:
                if (!TextUtils.isEmpty(question.get(0).getCover_img())) {
                    String previewUrl;
                    // Cuts everything from the last "-", e.g. "cover.jpg-small" becomes
                    // "cover.jpg". A URL with no "-" is previewed as is.
                    if (question.get(0).getCover_img().contains("-")) {
                        previewUrl = question.get(0).getCover_img().substring(0, question.get(0).getCover_img().lastIndexOf("-"));
                    } else {
                        previewUrl = question.get(0).getCover_img();
                    }
                    // Opens a single-image preview at index 0. Nothing happens when the question
                    // has no cover.
                    ImagePreview
                            .getInstance()
                            .setContext(this)
                            .setIndex(0)
                            .setFolderName("recruitImg")
                            .setShowCloseButton(true)
                            .setImage(previewUrl)
                            .start();
                }
                break;
            case R.id.tv_cancel:
                finish();
                mBarrage.destroy();
                break;
            case R.id.et:
                //发送弹幕
                QaCommentDialog qaCommentDialog = new QaCommentDialog();
                qaCommentDialog.show(getFragmentManager(), "QaCommentDialog");
                bundle = new Bundle();
                bundle.putString("quest_id", quest_id);
                bundle.putString("anonymous", isAnon);
                qaCommentDialog.setArguments(bundle);
                break;
            case R.id.iv_head:
                // The asker's profile opens only when the question is not anonymous, so anonymous
                // askers cannot be traced through the avatar.
                if (question.get(0).getAnonymous().equals("0")) {
                    Intent intent = new Intent(this, OtherNewUserActivity.class);
                    intent.putExtra("uid", question.get(0).getUid());
                    intent.putExtra("type", question.get(0).getUser_type());
                    startActivity(intent);
                }
                break;
            case R.id.iv_search:
                sharepop();
                break;
            case R.id.ll_anon:
                // Switches comment anonymity. Turning it off reloads the stored avatar with radius
                // 100; turning it on shows the default avatar and the marker.
                if (is_anon) {
                    is_anon = false;
                    isAnon = "0";
                    mIvAnon.setVisibility(View.INVISIBLE);
                    String userCover = SPUtils.getInstance(this).getValue("user_cover", "");
                    DrawableUtil.toRidius(100, userCover, mIvMyHead, R.drawable.tou);
                } else {
                    is_anon = true;
                    isAnon = "1";
                    mIvAnon.setVisibility(View.VISIBLE);
                    DrawableUtil.toRidius(0, R.drawable.tou, mIvMyHead, R.drawable.tou);
                }
                break;
            // Each share target passes a fixed code to gotoShare: wx "1", pyq "2", kj "3", qq "4".
            case R.id.tv_wx:
                gotoShare("1");
                break;
            case R.id.tv_pyq:
                gotoShare("2");
                break;
            case R.id.tv_qq:
                gotoShare("4");
                break;
            case R.id.tv_kj:
                gotoShare("3");
                break;
            case R.id.tv_jb:
                report();
                break;
            // Every category sends the fixed type "8", the question id and a category label, then
            // closes the report popup.
            case R.id.tv_rotic:
                airportModel.report("8", question.get(0).getQuest_id(), "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("8", question.get(0).getQuest_id(), "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("8", question.get(0).getQuest_id(), "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("8", question.get(0).getQuest_id(), "作品侵权", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("8", question.get(0).getQuest_id(), "其他", this);
                reportpop.dismiss();
                break;
            // The cancel button in report_pop has the id recancel.
            case R.id.recancel:
                reportpop.dismiss();
                break;
            case R.id.tv_delete:
                //删除
                CommonDialog dialog = new CommonDialog(this);
                dialog.setOnConfirmListener(v -> {
                    qaModel.qaDelMy(question.get(0).getQuest_id(), this);
                    dialog.dismiss();
                });
                dialog.chatDel();
                break;
            default:
                break;
        }
    }


    /**
     * Binds one barrage item. It reads the stored uid to decide the background, so the user's own
     * comments stand out.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<QaHomeResult.DataBean.QuestionBean.EvalusBean> {

        private ImageView head_iv;
        private ImageView iv_tizhu;
        private TextView tv_conntant;

        private TextView collect_num;
        private LinearLayout dm_l;


        public ViewHolder(View itemView) {
            super(itemView);
            head_iv = itemView.findViewById(R.id.head_iv);
            iv_tizhu = itemView.findViewById(R.id.iv_tizhu);
            tv_conntant = itemView.findViewById(R.id.tv_conntant);
            collect_num = itemView.findViewById(R.id.collect_num);
            dm_l = itemView.findViewById(R.id.dm_l);
        }

        @Override
        protected void onBind(QaHomeResult.DataBean.QuestionBean.EvalusBean evalusBean) {
            collect_num.setText(evalusBean.getCollect_num());
            tv_conntant.setText(evalusBean.getContent());
            DrawableUtil.loadCircle(BaseApplication.getInstance(), evalusBean.getHead_img(), head_iv);
            // The asker badge shows only when the commenter is the question's author and did not
            // comment anonymously.
            if (evalusBean.getIs_author().equals("1")) {
                if (evalusBean.getAnonymous().equals("0")) {
                    iv_tizhu.setVisibility(View.VISIBLE);
                } else {
                    iv_tizhu.setVisibility(View.INVISIBLE);
                }
            } else {
                iv_tizhu.setVisibility(View.INVISIBLE);
            }
            // Comments without an assigned colour, such as those added by refresh, are drawn
            // white.
            if (TextUtils.isEmpty(evalusBean.getTvColor())) {
                //默认白色
                tv_conntant.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv_conntant.setTextColor(Color.parseColor(evalusBean.getTvColor()));
            }
            //如果评论人是自己    背景是黄色    否则是黑色
            String uid = SPUtils.getInstance(QaDetailActivity.this).getValue("uid", "");
            // If no uid is stored, the value is "" and matches only a comment whose uid is also
            // "".
            if (uid.equals(evalusBean.getUid())) {
                dm_l.setBackgroundResource(R.drawable.barrage_circle_ye);
            } else {
                dm_l.setBackgroundResource(R.drawable.qa_black_cbg);
            }
            // Anonymous commenters get a random avatar out of the twelve. It is picked again each
            // time the item is bound, so the same comment may show different avatars.
            if (evalusBean.getAnonymous().equals("0")) {
                DrawableUtil.toRidius(100, evalusBean.getHead_img(), head_iv, R.drawable.tou);
            } else {
                //匿名时随机头像
                Random random = new Random();
                int i = random.nextInt(12);
                DrawableUtil.toRidius(100, imgReshead[i], head_iv, R.drawable.tou);
            }
        }


    }

    @Override
    public void onSucQaDel(QaDeleteMyResult qaDeleteMyResult) {
        showToast("删除成功");
        finish();
    }

    @Override
    public void onErrorQaDel(String msg) {
        showToast(msg);
    }

    //消息吐回回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(QaCommentEvent qaCommentEvent) {
        String msg = qaCommentEvent.getMsg();
        String avt = SPUtils.getInstance(this).getValue("user_cover", "");
        String type = SPUtils.getInstance(this).getValue("type", "");
        String uid = SPUtils.getInstance(this).getValue("uid", "");
        String nick_name = SPUtils.getInstance(this).getValue("nick_name", "");
        String company_name = SPUtils.getInstance(this).getValue("company_name", "");
        // Builds the comment locally from stored profile values so it appears at once. It has no
        // colour, so it is drawn white, and is_author is always "0" here.
        QaHomeResult.DataBean.QuestionBean.EvalusBean evalusBean = new QaHomeResult.DataBean.QuestionBean.EvalusBean();
        evalusBean.setAnonymous(isAnon);
        evalusBean.setCollect_num("0");
        evalusBean.setContent(msg);
        evalusBean.setHead_img(avt);
        evalusBean.setUser_type(type);
        evalusBean.setUid(uid);
        evalusBean.setIs_author("0");
        evalusBean.setCreate_time("现在");
        // User type "1" shows the nickname; any other type shows the company name.
        if (type.equals("1")) {
            evalusBean.setNickname(nick_name);
        } else {
            evalusBean.setNickname(company_name);
        }
        // Appending to both keeps evalus in step with what the barrage shows.
        evalus.add(evalusBean);
        barrageAdapter.add(evalusBean);
    }

    /**
     * 分享弹窗
     */
    private void sharepop() {
        // Dims the window to half opacity while the popup is open; the dismiss listener restores
        // full opacity.
        backgroundAlpha(0.5f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (mLayoutInflater != null) {
            view = mLayoutInflater.inflate(R.layout.qa_share_pop, null);
        }
        PopupWindow promotepop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.promotepop = promotepop;
        //需要设置一下此参数，点击外边可消失
        promotepop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击窗口外边窗口消失
        promotepop.setFocusable(true);
        promotepop.setOutsideTouchable(true);
        promotepop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        promotepop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        // The share buttons route back to onClick through this activity's listener.
        tv_wx = view.findViewById(R.id.tv_wx);
        tv_pyq = view.findViewById(R.id.tv_pyq);
        tv_qq = view.findViewById(R.id.tv_qq);
        tv_kj = view.findViewById(R.id.tv_kj);
        tv_jb = view.findViewById(R.id.tv_jb);
        tv_delete = view.findViewById(R.id.tv_delete);
        tv_wx.setOnClickListener(this);
        tv_pyq.setOnClickListener(this);
        tv_kj.setOnClickListener(this);
        tv_qq.setOnClickListener(this);
        tv_jb.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        String uid = SPUtils.getInstance(this).getValue("uid", "");
        // Delete stays visible only for the question's author (question uid equals stored uid);
        // INVISIBLE keeps its space in the layout.
        if(question.get(0).getUid().equals(uid)){
            tv_delete.setVisibility(View.VISIBLE);
        }else {
            tv_delete.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Changes the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = v;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * 分享去处
     *
     * @param type
     */
    public void gotoShare(String type) {
        // The share screen gets only the raw title and the share code chosen in onClick.
        Intent intent = new Intent(this, QaShareActivity.class);
        intent.putExtra("title", question.get(0).getTitle());
        intent.putExtra("shareType", type);
        startActivity(intent);
    }

    /**
     * 举报
     */
    private void report() {
        backgroundAlpha(0.5f);
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.report_pop, null);
        // Built the same way as the share popup; the field reportpop is what the category clicks
        // later dismiss.
        PopupWindow promotepop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.reportpop = promotepop;
        //需要设置一下此参数，点击外边可消失
        promotepop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击窗口外边窗口消失
        promotepop.setFocusable(true);
        promotepop.setOutsideTouchable(true);
        promotepop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        promotepop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        tv_rotic = view.findViewById(R.id.tv_rotic);
        tv_adv = view.findViewById(R.id.tv_adv);
        tv_sen = view.findViewById(R.id.tv_sen);
        tv_infrin = view.findViewById(R.id.tv_infrin);
        tv_other = view.findViewById(R.id.tv_other);
        // Storing the cancel view under recancel matches the R.id.recancel case in onClick.
        cancel = view.findViewById(R.id.recancel);
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
}
