/*
 * Shows the user's resume cards in a two-column grid and handles each card's actions: promote,
 * expedite, show or hide, delete, share, open the card, and add a new one. initView sets up the
 * presenters and model and reads is_per and auto from the intent. initData runs again on every
 * onResume; it builds a fresh adapter in view mode and requests the completeness flag and the card
 * list. Results come back through the view callbacks: onSuccess(CompleteResult) sets is_complete,
 * onGetArchivesed fills archiveList and the adapter, and a finished or failed delete reloads
 * through onResume. Click positions from the adapter are used as indexes into archiveList.
 */
package cn.solnevan.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.caltezo.base.BasePopupWindow;
import cn.caltezo.utils.SPUtils;
import cn.caltezo.utils.ToastUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.adapter.CPortfolioAdapter;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetCArchivesResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.CPortfolioView;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.my.activity.EditprofileActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.WeChatssUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class CPortfolioActivity extends BaseActivity implements CPortfolioView,CompleteView, ShareView, EmptyView {
    private CompletePerenter completePerenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cportfolio;
    }

    private MainPresenter mainPresenter;
    /**
     * Handles the per-card requests (getEx, postAirOpenType), with this activity passed as the
     * callback.
     */
    AirportModel airportModel;

    /**
     * These are package-private so CPortfolioActivity$$ViewInjector.inject can assign them.
     */
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    RecyclerView rvPortfolio;
    TextView portTvCancel;
    TextView portTvFix;
    RelativeLayout portLl;
    LinearLayout allLayout;

    private CPortfolioAdapter cPortfolioAdapter;
    /**
     * onGetArchivesed replaces this list as a whole. Item-click positions index into it.
     */
    private List<GetCArchivesResult.DataBean> archiveList = new ArrayList<>();
    /**
     * Toggled by updata() and reset to 0 when initData() builds a fresh adapter: 0 shows the cards
     * normally, 1 puts the adapter into edit mode. The constants below hold the same two values.
     */
    private int mEditMode = 0;  // 0. 查看模式   1. 编辑模式
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private boolean editorStatus = false;
    /**
     * Both values are passed on unchanged: to ResumecardActivity, and auto also to
     * SelectedJobTitleActivity. Each is null if the intent lacks that extra.
     */
    private String is_per;
    private String auto;
    /**
     * Holds an id only between a delete request and its result. onError uses a non-empty list to
     * recognise a failed delete.
     */
    private ArrayList<String> ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        completePerenter = new CompletePerenter();
        mainPresenter = new MainPresenter();
        airportModel = new AirportModel();
        tvTitle.setText("选择简历");
        imgRightOne.setText("隐私");
        is_per = getIntent().getStringExtra("is_per");
        auto = getIntent().getStringExtra("auto");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Replaces the listener set by the injector. cPortfolioAdapter is created in initData, so
        // this handler relies on initData having run.
        imgRightTwo.setOnClickListener(view -> {
            updata();
            cPortfolioAdapter.notifyDataSetChanged();
        });

        imgRightOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            startActivity(new Intent(CPortfolioActivity.this, PrivacyActivity.class));
            }
        });
    }
    /**
     * Flips the mode between 0 and 1. The label names what the next tap will do. For example, from
     * mode 0 the mode becomes 1, the label reads "取消", and the adapter enters edit mode.
     */
    private void updata() {
        if (mEditMode == 0) {
            mEditMode = MYLIVE_MODE_EDIT;
        } else {
            mEditMode = MYLIVE_MODE_CHECK;
        }
        if (mEditMode == MYLIVE_MODE_EDIT) {
            imgRightTwo.setText("取消");
        } else {
            imgRightTwo.setText("删除");
        }
        cPortfolioAdapter.setEditMode(mEditMode);
    }
    /**
     * Runs from onResume and from onSuccess(String). Each run replaces the adapter, which drops
     * the old items and edit state, and resets mEditMode to match. The "删除" label comes back only
     * once onGetArchivesed runs.
     */
    @Override
    protected void initData() {


        completePerenter.complete("1",this);
        rvPortfolio.setLayoutManager(new GridLayoutManager(this, 2));
        cPortfolioAdapter = new CPortfolioAdapter(cn.solnevan.BaseApplication.getInstance());
        mEditMode = MYLIVE_MODE_CHECK;
        rvPortfolio.setAdapter(cPortfolioAdapter);

        // The adapter reports negative action codes. Any code not listed falls to the retry toast.
        cPortfolioAdapter.setOnItemClickListener((action, view, position) -> {
            switch (action) {
                case -77://提升
                    GetCArchivesResult.DataBean promotedArchive = archiveList.get(position);
                    Intent intent = new Intent(this, PromotionActivity.class);
                    intent.putExtra("pro_type",String.valueOf(1));
                    intent.putExtra("proid",promotedArchive.getMatch_id());
                    intent.putExtra("type",String.valueOf(1));
                    startActivity(intent);
                    break;
                case -66://加速
                    final GetCArchivesResult.DataBean urgentArchive = archiveList.get(position);
                    final SelectDialog urgentDialog = new SelectDialog(this);
                    urgentDialog
                            .setMessage("")
                            .setTitle("此次加急时长1小时，消耗3个时机点")
                            .setPositive("确定").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            airportModel.getEx("1",urgentArchive.getMatch_id(),CPortfolioActivity.this);
                            urgentDialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            urgentDialog.dismiss();
                        }
                    })
                            .show();
                    break;

                case -55://公开隐私
                    final GetCArchivesResult.DataBean openTypeArchive = archiveList.get(position);
                    final SelectDialog openTypeDialog = new SelectDialog(this);
                    openTypeDialog
                            .setMessage("")
                            .setTitle(openTypeArchive.getOpen_type().equals("0")?"是否要隐藏此简历":"是否要公开此简历")
                            .setPositive("确定").setSingle(false).setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Sends "3" when open_type is "0", and "0" otherwise. So a card with
                            // "0" posts "3", and a card with "3" posts "0".
                            if (openTypeArchive.getOpen_type().equals("0")){
                                airportModel.postAirOpenType("1",openTypeArchive.getMatch_id(),"3",CPortfolioActivity.this);
                            }else {
                                airportModel.postAirOpenType("1",openTypeArchive.getMatch_id(),"0",CPortfolioActivity.this);
                            }
                            openTypeDialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            openTypeDialog.dismiss();
                        }
                    })
                            .show();
                    break;

                case -44://删除
                    delete(position);
                    break;
                case -33://分享
                    // Sharing needs a match id. Without one, the dialog offers the company-edit
                    // page instead.
                    if (archiveList.get(position).getMatch_id() != null) {
                        initShardPopupWindow(archiveList.get(position));

                    } else {
                        showCanNotShareDialog();
                    }
                    break;
                case -22:
                    GetCArchivesResult.DataBean cardArchive = archiveList.get(position);
                    // This reuses intent, declared under case -77. All switch cases share one
                    // scope, so the variable is visible here but has to be assigned again before
                    // use.
                    intent = new Intent(BaseApplication.getInstance(), ResumecardActivity.class);
                    intent.putExtra("id", cardArchive.getMatch_id());
                    intent.putExtra("air", "0");
                    intent.putExtra("is_per", is_per);
                    intent.putExtra("auto", auto);
                    intent.putExtra("encourage_point", cardArchive.getEncourage_point());
                    intent.putExtra("assure_point", cardArchive.getAssure_point());
                    startActivity(intent);
                    break;
                case -11:
                    // is_complete stays false until onSuccess(CompleteResult) arrives, so a tap
                    // before then shows the fill-in dialog.
                    if (is_complete){
                        Intent jobTitleIntent = new Intent(this, SelectedJobTitleActivity.class);
                        jobTitleIntent.putExtra("auto", auto);
                        startActivity(jobTitleIntent);
                    }else {
                        initDialog();
                    }
                    break;
                default:
                    showToast("请稍后重试");
            }
        });

        // The list is requested after the new adapter is set, so onGetArchivesed fills this
        // adapter and not a discarded one.
        mainPresenter.getCArchives(this);

    }


    /**
     * Asks for confirmation, then removes the card and requests deletion of the collected ids. The
     * ids list is cleared before each deletion, so only the current id is sent. String.valueOf on
     * the list gives text like "[a]".
     */
    private void delete(int position) {
        final CommonDialog deletedialog = new CommonDialog(this);
        deletedialog.setOnConfirmListener(v -> {

            // The card is removed on confirm, before the server answers. On failure, onError
            // reloads the list.
            cPortfolioAdapter.removeData(position);
            final String id = archiveList.get(position).getMatch_id();
            ids.clear();
            ids.add(id);
            if (ids.size() == 0) {
                ToastUtils.showToast(BaseApplication.getInstance(), "您未选择档案");
            } else {
                mainPresenter.deleteResume(String.valueOf(ids), this);
            }
            deletedialog.dismiss();

        });
        // This only shows the dialog. Nothing is sent until the user confirms.
        deletedialog.delete();
    }

    /**
     * Receives clicks routed by the injector. The img_right_two case runs only while the
     * injector's listener is still attached, because initView replaces it. Ids with no case, such
     * as port_tv_fix, do nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.img_right_two:
                updata();
                break;
            case R.id.port_tv_cancel:

                updata();
                break;
        }
    }

    private boolean is_complete = false;
    @Override
    public void onSuccess(CompleteResult result) {
        // result.getData() is used without a null check.
        is_complete = result.getData().isIs_complete();
    }
    @Override
    public void onShaeSuccess(ShareResult result) {
        // Shows the reward text in a dialog when the server sends one, and a plain toast
        // otherwise.
        String integral_desc = result.getData().getIntegral_desc();
        if (!TextUtils.isEmpty(integral_desc)) {
            new MaterialDialog.Builder(this)
                    .content(integral_desc)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000")).show();
        } else {
            showToast("分享成功");
        }
    }

    /**
     * Called after a model action succeeds. initData rebuilds the adapter and requests the list
     * with the current presenters. initView then creates new presenters and a new model and reads
     * the intent extras again.
     */
    @Override
    public void onSuccess(String str) {
        showToast(str);
        initData();
        initView();
    }

    @Override
    public void onError(String error) {
        // On any error the mode button text is cleared. It comes back when the list loads again
        // and sets "删除". A failed delete (ids still holds its id) is reported and the list
        // reloaded, so the card shows again.
        imgRightTwo.setText("");
        if (!ids.isEmpty()) {
            ids.clear();
            showToast(error);
            // Calling onResume here runs super.onResume and then initData, which reloads the list.
            onResume();
        }
    }

    @Override
    public void onLogine() {
        // NEW_TASK|CLEAR_TASK removes this screen and the rest of the back stack, so back from
        // login does not return here. NEW_TASK is also needed because the intent is built with the
        // application context.
        startActivity(new Intent(cn.solnevan.BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onGetArchivesed(List<GetCArchivesResult.DataBean> data) {
        // Resets the label to match the view mode that initData set.
        imgRightTwo.setText("删除");
        if (data != null) {
            // The adapter receives the same list object, so its positions line up with
            // archiveList. On null data, both the field and the adapter keep their previous
            // contents.
            archiveList = data;
            cPortfolioAdapter.addList(archiveList);
            cPortfolioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(String str) {
        // Clearing ids stops a later onError from being treated as a failed delete.
        ids.clear();
        showToast("删除成功");
        onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * bmp is filled asynchronously by DrawableUtil.getBitmap.
     */
    Bitmap bmp;
    TextView shareWx;
    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView cancel;
    TextView share_weibo;

    private PopupWindow popupWindow;

    private void initShardPopupWindow(GetCArchivesResult.DataBean sharedArchive) {
        // The share view is inflated afresh each time, and the fields below point at the newest
        // copy. Click listeners are set only on share_wx, share_friend and cancel.
        View shardView = LayoutInflater.from(this).inflate(R.layout.layout_shard_all, null);
        shareWx = shardView.findViewById(R.id.share_wx);
        shareFriend = shardView.findViewById(R.id.share_friend);
        shareQq = shardView.findViewById(R.id.share_qq);
        shareQzone = shardView.findViewById(R.id.share_qzone);
        cancel = shardView.findViewById(R.id.cancel);
        // Reads the cover from preferences, defaulting to an empty string when none is stored.
        String user_cover = SPUtils.getInstance(this).getValue("user_cover", "");

        getResources();
        // Cleared so a failed load leaves null rather than an earlier bitmap. A share tapped
        // before the callback fires passes null.
        bmp = null;
        DrawableUtil.getBitmap(user_cover, loaded -> bmp = loaded);
        shareWx.setOnClickListener(v -> {
            // Differs from the shareFriend call only in the final argument: 0 here, 1 there.
            WeChatssUtils.getInstance(CPortfolioActivity.this).shareUrl("http://www.recruit.example/index.php/Mobile/match/user_match?id=" + sharedArchive.getMatch_id(), "应聘|" + sharedArchive.getJob_name(), bmp, sharedArchive.getNickname() + "\n期待一份好工作", 0);
            popupWindow.dismiss();
        });

        shareFriend.setOnClickListener(v -> {
            WeChatssUtils.getInstance(CPortfolioActivity.this).shareUrl("http://www.recruit.example/index.php/Mobile/match/user_match?id=" + sharedArchive.getMatch_id(), "应聘|" + sharedArchive.getJob_name(), bmp, sharedArchive.getNickname() + "\n期待一份好工作", 1);
            popupWindow.dismiss();
        });

        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow = new BasePopupWindow(this, 0.4f, true);
        popupWindow.setContentView(shardView);
        // Anchored to the root layout so the popup sits at the bottom of the screen.
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }




    private void showCanNotShareDialog() {
        final CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setOnConfirmListener(v -> {
            // Confirming opens the company-edit page.
            startActivity(new Intent(this,EditCompanyActivity.class));//编辑公司信息页面
            commonDialog.dismiss();
        });
        commonDialog.showCanNotShareDialog();
    }
    private void initDialog() {
        final SelectDialog dialog = new SelectDialog(this);
        dialog.setMessage("").setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false).setOnClickBottomListener(
                new SelectDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // The dialog is dismissed first, then the profile editor opens.
                        startActivity(new Intent(BaseApplication.getInstance(), EditprofileActivity.class));
                    }
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Reloads every time the activity returns to the foreground. onError and onDelete also call it
     * directly to refresh the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
