/*
 * Shows a company's recruitment cards in a two-column grid and handles the actions on each card:
 * add, preview, hide or show, expedite, promote, share and delete. initView creates the presenters
 * and model and reads the is_per and auto extras. initData uses them to request the completion
 * flag and the card list, and builds a fresh adapter whose click codes drive one switch. Replies
 * come back through the view callbacks: the completion reply sets is_complete, the list reply
 * fills archiveList and the adapter, and a delete reply or error clears ids and reloads. onResume
 * calls initData, so each return reloads everything.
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
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.activity.PromotionActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.login.activity.LoginActivity;
import cn.solnevan.main.adapter.BPortfolioAdapter;
import cn.solnevan.main.event.DeleteBPortfolioEvent;
import cn.solnevan.main.presenter.CompletePerenter;
import cn.solnevan.main.presenter.MainPresenter;
import cn.solnevan.main.result.CompleteResult;
import cn.solnevan.main.result.GetBArchivesResult;
import cn.solnevan.main.result.ShareResult;
import cn.solnevan.main.view.BPortfolioView;
import cn.solnevan.main.view.CompleteView;
import cn.solnevan.main.view.ShareView;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.SelectDialog;
import cn.solnevan.utils.WeChatssUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BPortfolioActivity extends BaseActivity implements BPortfolioView,CompleteView,ShareView,EmptyView {
    /**
     * Must stay the list the adapter shows, because every item click indexes it by adapter
     * position; each list reply replaces it.
     */
    private List<GetBArchivesResult.DataBean> archiveList = new ArrayList<>();
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    RelativeLayout vTitle;
    RecyclerView rvPortfolio;
    private CompletePerenter completePerenter;
    TextView portTvCancel;
    TextView portTvFix;
    RelativeLayout portLl;
    LinearLayout allLayout;
    private MainPresenter mainPresenter;
    private BPortfolioAdapter bPortfolioAdapter;
    private static final int MYLIVE_MODE_CHECK = 0;//该模式表示正常模式,检查模式
    private static final int MYLIVE_MODE_EDIT = 1;//编辑模式
    /**
     * Toggled by updata(), between MYLIVE_MODE_CHECK and MYLIVE_MODE_EDIT, and pushed to the
     * adapter on each toggle. Reset to check mode whenever initData builds a fresh adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * The match id of the delete in flight: set on each delete and cleared by its reply, so a
     * delete sends only that id and onError can tell a failed delete from an empty list.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Stays false until the completion reply arrives, so an add tap before then opens the fill-in
     * prompt rather than the job title screen.
     */
    private boolean is_complete = false;//绩点true,重新跳转，
    /**
     * Read once in initView and only passed on in intents; it is null when the launching intent
     * lacked the extra, as is auto.
     */
    private String is_per;
    private String auto;
    TextView shareWx;
    TextView shareFriend;
    TextView shareQq;
    TextView shareQzone;
    TextView cancel;
    /**
     * Holds the cover loaded for the share popup; it is reset to null each time the popup is
     * built.
     */
    Bitmap bmp;
    /**
     * Assigned at the end of initShardPopupWindow, after the share listeners are set but before
     * the popup is shown, so their dismiss calls find it.
     */
    private PopupWindow popupWindow;
    AirportModel airportModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; between the two, posted DeleteBPortfolioEvent
        // objects reach deleteEducationEvent on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initView() {
        // Presenters and model are built here, so initView must run before initData and before any
        // click that uses airportModel.
        completePerenter = new CompletePerenter();
        mainPresenter = new MainPresenter();
        airportModel=new AirportModel();
        tvTitle.setText("选择公司招聘卡");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        is_per = getIntent().getStringExtra("is_per");
        auto = getIntent().getStringExtra("auto");
    }

    @Override
    protected void initData() {
        //请求绩点数据
        completePerenter.complete("2", BPortfolioActivity.this);
        //请求名片界面的数据
        mainPresenter.getBArchives(BPortfolioActivity.this);
        // A new adapter replaces the old one on every call, which is why mEditMode is reset
        // alongside it and the item listener is set again below.
        rvPortfolio.setLayoutManager(new GridLayoutManager(this,2));
        bPortfolioAdapter = new BPortfolioAdapter(BaseApplication.getInstance());
        mEditMode = MYLIVE_MODE_CHECK;
        rvPortfolio.setAdapter(bPortfolioAdapter);
        //item的点击事件
        bPortfolioAdapter.setOnItemClickListener((viewType, view, position) -> {
                switch (viewType)
                {
                    //新增按钮的点击事件
                    case -11: {

                        // While is_complete is false, the add tap only shows the prompt whose
                        // positive button leads to EditCompanyActivity.
                        if (is_complete){
                            Intent intent = new Intent(BPortfolioActivity.this, SelectedJobTitleActivity.class);
                            intent.putExtra("auto",auto);
                            startActivity(intent);
                        }else {
                            initDialog();
                        }
                    }
                        break;
                    case -22: {
                        //简历点击跳转到预览
                        GetBArchivesResult.DataBean bean = archiveList.get(position);
                        Intent intent = new Intent(BaseApplication.getInstance(), ResumeBardActivity.class);
                        intent.putExtra("id", bean.getMatch_id());
                        intent.putExtra("air", "0");
                        intent.putExtra("is_per", is_per);
                        intent.putExtra("auto",auto);
                        intent.putExtra("encourage_point", bean.getEncourage_point());
                        intent.putExtra("assure_point", bean.getAssure_point());
                        startActivity(intent);
                    }
                        break;
                    case -55: {//公开或隐藏
                        GetBArchivesResult.DataBean bean = archiveList.get(position);
                        SelectDialog dialog=new SelectDialog(BPortfolioActivity.this);
                        // Trace: open_type "0" gives the hide title and a positive tap sends "3";
                        // any other value gives the publish title and sends "0". equals is called
                        // on open_type, so a null open_type throws here.
                        dialog.setMessage("")
                                .setTitle(bean.getOpen_type().equals("0")?"是否要隐藏此简历":"是否要公开此简历")
                                .setPositive("确定")
                                .setSingle(false)
                                .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        if (bean.getOpen_type().equals("0")){
                                            airportModel.postAirOpenType("2",
                                                    bean.getMatch_id(),"3",BPortfolioActivity.this);
                                        }else{
                                            airportModel.postAirOpenType("2",
                                                    bean.getMatch_id(),"0",BPortfolioActivity.this);
                                        }
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                        break;
                    case -66: {//加急
                        GetBArchivesResult.DataBean bean = archiveList.get(position);
                        SelectDialog dialog=new SelectDialog(BPortfolioActivity.this);
                        dialog.setMessage("")
                                .setTitle("此次加急时长1小时，消耗3个时机点")
                                .setPositive("确定")
                                .setSingle(false)
                                .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Sends the card's match id with "2"; the reply comes back
                                        // through the callbacks this activity implements.
                                        airportModel.getEx("2", bean.getMatch_id(),BPortfolioActivity.this);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onNegtiveClick() {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }break;
                    case -77:{//Promotion
                        GetBArchivesResult.DataBean bean = archiveList.get(position);
                        Intent intent = new Intent(BPortfolioActivity.this, PromotionActivity.class);
                        intent.putExtra("pro_type","2");
                        intent.putExtra("proid",bean.getMatch_id());
                        intent.putExtra("type","2");
                        startActivity(intent);
                    }break;
                    case -33:{//分享申请
                        // A null match id leads to the prompt whose confirm opens
                        // EditCompanyActivity; otherwise the share popup is built for that card.
                        if (archiveList.get(position).getMatch_id()==null){
                            showCanNotShareDialog();
                        }else{
                            initShardPopupWindow(archiveList.get(position));
                        }
                    }break;
                    case -44:{
                        delete(position);
                    }break;
                    default: {
                        showToast("请稍后重试");
                    }
                }
        });
    }

    //分享
    private void initShardPopupWindow(GetBArchivesResult.DataBean dataBean) {
        View contentView = LayoutInflater.from(BPortfolioActivity.this).inflate(R.layout.layout_shard_all, null);
        cancel = contentView.findViewById(R.id.cancel);
        shareWx = contentView.findViewById(R.id.share_wx);
        shareFriend = contentView.findViewById(R.id.share_friend);
        shareQq = contentView.findViewById(R.id.share_qq);
        shareQzone = contentView.findViewById(R.id.share_qzone);
        // The cover URL comes from the "user_cover" preference, with "" as the default when it is
        // unset.
        String imageUrl = SPUtils.getInstance(BPortfolioActivity.this).getValue("user_cover", "");
        // bmp is cleared before the load so an earlier card's cover is not shared. Each share tap
        // passes whatever bmp holds at that moment, so the cover goes out only once the callback
        // has stored it.
        bmp = null;
        DrawableUtil.getBitmap(imageUrl, loaded -> bmp = loaded);
        // Both share buttons send the same link, built from the match id, with the title, cover
        // and text of this card; they differ only in the last argument, 0 here and 1 below.
        shareWx.setOnClickListener(v -> {
            WeChatssUtils.getInstance(BPortfolioActivity.this).shareUrl("http://www.recruit.example/index.php/Mobile/Match/company_match?id=" + dataBean.getMatch_id(), "招募|" + dataBean.getCate_name(), bmp, dataBean.getShort_name() + "\n优质工作等您来", 0);
            popupWindow.dismiss();

        });
        shareFriend.setOnClickListener(v -> {
            WeChatssUtils.getInstance(BPortfolioActivity.this).shareUrl("http://www.recruit.example/index.php/Mobile/Match/company_match?id=" + dataBean.getMatch_id(), "招募|" + dataBean.getCate_name(), bmp, dataBean.getShort_name() + "\n优质工作等您来", 1);
            popupWindow.dismiss();
        });
        // The popup is shown at the bottom of the screen, anchored on allLayout.
        popupWindow = new BasePopupWindow(BPortfolioActivity.this, 0.4f, true);
        popupWindow.setContentView(contentView);
        popupWindow.showAtLocation(allLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    //删除名片中的数据
    private void delete(final int i){
        // All removal happens inside the confirm listener, so the card stays in place until the
        // user confirms.
        CommonDialog commonDialog=new CommonDialog(BPortfolioActivity.this);
        commonDialog.setOnConfirmListener(view -> {
            // The card leaves the grid before the server answers; onDelete or onError then reload
            // the list.
            bPortfolioAdapter.removeData(i);
            String match_id = archiveList.get(i).getMatch_id();
            // Clearing first keeps a single pending id, even if an earlier delete left one behind.
            ids.clear();
            ids.add(match_id);

            if (ids.size() != 0) {
                // String.valueOf on the list gives its bracketed form, for example ids ["12"]
                // become "[12]". That whole string is sent as the id parameter.
                mainPresenter.deleteJob(String.valueOf(ids),BPortfolioActivity.this) ;
            } else {
                showToast("您未选择档案");
            }
            commonDialog.dismiss();

        });
        commonDialog.delete();

    }
    //绩点认证的返回数据
    @Override
    public void onSuccess(CompleteResult completeResult) {
        // Only the flag is kept from this reply; it decides what the add tap does.
        is_complete = completeResult.getData().isIs_complete();
    }
    //名片分享的返回数据msg
    @Override
    public void onShaeSuccess(ShareResult shareResult) {
        String msg = shareResult.getData().getIntegral_desc();
        // A non-empty integral_desc from the server is shown in a dialog with one button;
        // otherwise a plain success toast appears.
        if (!TextUtils.isEmpty(msg)) {
            MaterialDialog.Builder marterAl = new MaterialDialog.Builder(this);

            marterAl.content(msg)
                    .positiveText("我知道了")
                    .positiveColor(Color.parseColor("#000000"))
                    .show();
        } else {
            showToast("分享成功");
        }
    }

    @Override
    public void onSuccess(String s) {
        // Shows the reply message and reloads the flag and the list, then builds new presenters
        // and a new model and sets the title again.
        showToast(s);
        initData();
        initView();
    }

    @Override
    public void onError(String s) {
        // Any error clears the right-hand title action, hiding the delete toggle until the list
        // loads again. A failed delete is reported and the list reloaded, so the card shows again.
        imgRightTwo.setText("");
        // ids is non-empty only while a delete is pending, so errors from other requests just
        // clear the label and show nothing.
        if (!ids.isEmpty()) {
            ids.clear();
            showToast(s);
            initData();
        }
    }

    @Override
    public void onLogine() {
        // NEW_TASK with CLEAR_TASK leaves the login screen as the only activity in the task;
        // finish also ends this one.
        startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
    //获取名片夹中的数据
    @Override
    public void onGetArchivesed(List<GetBArchivesResult.DataBean> data) {
        // The delete toggle is only labelled once a list response arrives. It is reset to "删除",
        // matching the check mode of the fresh adapter.
        imgRightTwo.setText("删除");
        if (data != null) {
            // The reply's list object is kept as it is, so click positions index the same entries
            // the adapter was given.
            archiveList = data;
            bPortfolioAdapter.addList(data);
            bPortfolioAdapter.notifyDataSetChanged();
        }
    }
    //删除接口的返回数据
    @Override
    public void onDelete(String deleteResult) {
        // Reached both from the delete reply and from deleteEducationEvent; each path clears the
        // pending id, confirms and reloads.
        ids.clear();
        showToast("删除成功");
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cportfolio;
    }
    private void initDialog() {
        SelectDialog dialog=new SelectDialog(BPortfolioActivity.this);
        dialog.setMessage("")
                .setTitle("请把信息填写完整后开始匹配哦!")
                .setSingle(false)
                .setOnClickBottomListener(new SelectDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        // Dismisses first, then opens EditCompanyActivity so the company details
                        // can be completed.
                        startActivity(new Intent(BaseApplication.getInstance(), EditCompanyActivity.class));
                    }

                    @Override
                    public void onNegtiveClick() {dialog.dismiss();
                    }
                    }).show();
    }

    private void showCanNotShareDialog() {
        CommonDialog commonDialog=new CommonDialog(BPortfolioActivity.this);
        // The confirm button opens EditCompanyActivity, the same screen the add prompt leads to.
        commonDialog.setOnConfirmListener(view -> {
            startActivity(new Intent(BPortfolioActivity.this,EditCompanyActivity.class));
            commonDialog.dismiss();

        });
        commonDialog.showCanNotShareDialog();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void   deleteEducationEvent(DeleteBPortfolioEvent deleteBPortfolioEvent){
        // Routes the event into the same path as a delete reply, passing the event's id.
        onDelete(deleteBPortfolioEvent.getId());
    }
    public void onViewClicked(View view) {
        // img_right_two and port_tv_cancel both toggle the edit mode; any other id, port_tv_fix
        // included, reaches the empty default.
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
            default:
        }
    }
     private void updata() {
            //修改当前的模型
            mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
            if (mEditMode == 1) {
                imgRightTwo.setText("取消");
            }else{
                imgRightTwo.setText("删除");
            }
            bPortfolioAdapter.setEditMode(mEditMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because initData runs on every resume, returning from the preview, edit or promotion
        // screens fetches the completion flag and the card list again.
        initData();
    }
}
