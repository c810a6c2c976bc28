/*
 * Shows one item's detail, fetched by the id in the "j_id" intent extra through AirportModel, and
 * fills the views when onDesDetialSuccess delivers the data. Clicks other than back are ignored
 * until that data has arrived. Collecting flips the local flag and count at once while the request
 * is sent. Success callbacks from collect or like, and a main-thread ShareEvent of type "3",
 * reload by re-running initView and initData. The activity is registered with EventBus from
 * onCreate until onDestroy so that it receives those share events.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.solnevan.R;
import cn.solnevan.airport.event.ShareEvent;
import cn.solnevan.airport.fragment.DesignCommentDialogFragment;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.DesdetailResult;
import cn.solnevan.airport.result.ViewCollectResult;
import cn.solnevan.airport.result.ViewPointLikeResult;
import cn.solnevan.airport.view.DesDetialView;
import cn.solnevan.airport.view.ViewCollectView;
import cn.solnevan.airport.view.ViewLikeview;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DesCommentDetailActivity extends BaseActivity implements View.OnClickListener, DesDetialView, ViewLikeview, ViewCollectView {
    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    ImageView designViewBg;
    TextView tagBt;
    ImageView imgStatus;
    TextView designViewTitle;
    ImageView designViewHead;
    TextView designViewName;
    TextView designViewTime;
    TextView designViewRead;

    AppCompatTextView keep;
    ImageView keepImg;
    AppCompatTextView airportWorkTvMsg;
    ImageView workTvImg;
    TextView shareNum;
    ImageView imgShareTv;
    RelativeLayout rlKeep;
    LinearLayout llDesignView;

    private AirportModel airportModel;
    /**
     * Detail id taken from the "j_id" extra, sent with every detail request.
     */
    private String point_id;
    /**
     * collectnum holds the parsed collect count, or 999 when the server string is not purely
     * digits.
     */
    private int pos,collectnum;
    private int like;
    /**
     * Null until the first successful detail load, and replaced by each later load.
     */
    private DesdetailResult.DataBean data;
    /**
     * When this is "0", the comment dialog opens once after load. It is then set to "-1" so later
     * reloads do not reopen it.
     */
    private String evalu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so shareEt only receives events while the activity
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_des_comment_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("详情");
        imgCancel.setOnClickListener(this);
        workTvImg.setOnClickListener(this);
        llDesignView.setOnClickListener(this);
        keep.setOnClickListener(this);
        designViewHead.setOnClickListener(this);
        imgShareTv.setOnClickListener(this);
        // 返回
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        point_id = getIntent().getStringExtra("j_id");
        // The extra is read only while evalu is null. Reloads that call initView again therefore
        // keep "-1" and do not read the original "0" back in.
        if (evalu == null) {
            evalu = getIntent().getStringExtra("evalu");
        }
    }

    @Override
    protected void initData() {
        // A fresh model is created on each call. The result comes back through this activity's
        // DesDetialView callbacks.
        airportModel = new AirportModel();
        airportModel.viewGetDetail(point_id,this);
    }

    /**
     * Accepts one or more ASCII digits only. "12" gives true, while "1.2k", "-3" and "" give
     * false.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(str).matches();
    }

    @Override
    public void onClick(View view) {
        // Before details load, only the back button acts; every other click is dropped.
        if (data == null) {
            if (view.getId() == R.id.img_cancel) {
                finish();
            }
            return;
        }
        String collectNUm =data.getCollect_num();
        // For example, "12" gives 12, while a display string such as "1w+" gives 999, which the
        // collect branch treats as capped.
        if (isNumeric(collectNUm)){
            collectnum = Integer.parseInt(collectNUm);
        }else {
            collectnum = 999;
        }
        switch (view.getId()){
            //退出
            case R.id.img_cancel:
                finish();
                break;
            case R.id.ll_design_view:
                Intent designIntent = new Intent(this,DesignViewDetilActivity.class);
                designIntent.putExtra("designid",data.getPoint_id());
                startActivity(designIntent);
                break;
            case R.id.work_tv_img:
                DesignCommentDialogFragment designCommentDialogFragment=new DesignCommentDialogFragment();
                designCommentDialogFragment.show(getSupportFragmentManager(), "");
                Bundle bundle=new Bundle();
                bundle.putString("work_id",data.getPoint_id());
                bundle.putString("evalu_num",data.getEvalu_num());
                // The arguments carry the point id and the current comment count.
                designCommentDialogFragment.setArguments(bundle);
                break;
            case R.id.design_view_head:
                Intent userIntent = new Intent(DesCommentDetailActivity.this, OtherNewUserActivity.class);
                userIntent.putExtra("uid", data.getUid());
                userIntent.putExtra("type", data.getUser_type());
                startActivity(userIntent);
                break;
            case R.id.keep:
                /**
                 * 收藏
                 */
                evalu = "-1";
                // The request is sent and the local state is flipped without waiting for the
                // response, so the toast reflects the local toggle. The next reload replaces data
                // with the server's values.
                airportModel.viewCollect(data.getPoint_id(),this);
                if (data.isIs_collect()) {
                    data.setIs_collect(false);
                    // For example, a count of 5 becomes "4" when un-collecting, or "6" when
                    // collecting. At 999 or above, including the non-numeric case, the original
                    // string is kept.
                    if (collectnum<999){
                        data.setCollect_num(collectnum - 1 + "");
                    } else {
                        data.setCollect_num(collectNUm);
                    }
                    showToast("取消收藏");
                } else {
                    data.setIs_collect(true);
                    if (collectnum<999){
                        data.setCollect_num(collectnum + 1 + "");
                    } else {
                        data.setCollect_num(collectNUm);
                    }
                    showToast("收藏成功");
                }

                break;
            case R.id.img_share_tv:
                Intent intent = new Intent(this, AllShareActivity.class);
                // The type "3" matches the ShareEvent type that shareEt listens for to reload the
                // counts.
                intent.putExtra("sharetype","3");
                intent.putExtra("des_img",data.getCover_img_url());
                intent.putExtra("des_id",data.getPoint_id());
                intent.putExtra("des_title",data.getTitle());
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDesDetialSuccess(DesdetailResult baseResult) {
        data = baseResult.getData();
        DrawableUtil.toRidius(300, data.getHead_img(), designViewHead, R.drawable.one_icon);
        DrawableUtil.toRidius(10, data.getCover_img(), designViewBg, R.drawable.two_icon);
        designViewName.setText(data.getName());
        designViewTime.setText(data.getCreate_time());
        designViewTitle.setText(data.getTitle());
        airportWorkTvMsg.setText(data.getEvalu_num());
        keep.setText(data.getCollect_num());
        designViewRead.setText("浏览数" + data.getBrowse_num());
        shareNum.setText(data.getShare_num());
        DrawableUtil.toDrable(R.drawable.read_num_icon, 0, 0, 50, 50, designViewRead, 0);
        // The collect flag picks the filled or the empty keep icon.
        if (data.isIs_collect()){
            keepImg.setImageResource(R.drawable.works_keeps);
        }else {
            keepImg.setImageResource(R.drawable.works_keep);
        }

        // Runs once per opening: it consumes the "0" from the intent and sets evalu to "-1".
        if (evalu.equals("0")){
            evalu = "-1";
            DesignCommentDialogFragment designCommentDialogFragment=new DesignCommentDialogFragment();
            designCommentDialogFragment.show(getSupportFragmentManager(), "");
            Bundle bundle=new Bundle();
            bundle.putString("work_id",data.getPoint_id());
            bundle.putString("evalu_num",data.getEvalu_num());
            designCommentDialogFragment.setArguments(bundle);
        }

    }

    @Override
    public void onDesDetialError(String error) {
        showToast(error);
    }

    @Override
    public void onDesDetialNo() {
        // The data and views are left as they were; the user is only told to leave and retry.
        showToast("请退出重试");
    }

    @Override
    public void onViewCollectSuc(ViewCollectResult viewCollectResult) {
        // Reloads by re-running setup: listeners are set again, point_id is reread, and a new
        // model refetches the detail.
        initView();
        initData();
    }

    @Override
    public void onViewCollectError(String error) {
        showToast(error);
    }

    @Override
    public void onLikeSuccess(ViewPointLikeResult result) {
        initView();
        initData();
    }

    @Override
    public void onLikeError(String error) {
        showToast(error);
    }

    /**
     * MAIN delivery runs the reload on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareEt(ShareEvent event){
        // Only share type "3" triggers a refetch, which refreshes the shown share count.
        if (event.getShare_type().equals("3")){
            initData();
        }
    }
}
