/*
 * Shows one topic label's page: a header with the label's name, discussion count and a subscribe
 * icon, above two PerCoorHotFragment tabs paged by a ViewPager. initView reads topic_id from the
 * intent and starts two CoorModel requests. Their replies arrive through the view interfaces:
 * onSucLabelInfo fills datadetail, and proSubSuc fills is_open, money and sub_info. onClick reads
 * that shared state. In paid mode it subscribes, or unsubscribes after a confirm dialog. Otherwise
 * it opens the quequanpop popup, whose button requests openSub, and that reply starts PayActivity
 * with the saved money.
 */
package cn.solnevan.airport.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.fragment.PerCoorHotFragment;
import cn.solnevan.airport.model.CoorModel;
import cn.solnevan.airport.result.CancelSubLabResult;
import cn.solnevan.airport.result.CoorLabelDeatailResult;
import cn.solnevan.airport.result.CoorSubLabelResult;
import cn.solnevan.airport.result.GetProSubResult;
import cn.solnevan.airport.result.OpenSubResult;
import cn.solnevan.airport.view.CancelSubLabView;
import cn.solnevan.airport.view.CoorSubLabelView;
import cn.solnevan.airport.view.GetProSubView;
import cn.solnevan.airport.view.LabelInfoView;
import cn.solnevan.airport.view.OpenSubView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.common.CommonDialog;
import cn.solnevan.pay.activity.PayActivity;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CoorLabelActivity extends BaseActivity implements LabelInfoView, View.OnClickListener, GetProSubView, CancelSubLabView, CoorSubLabelView, OpenSubView {
    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private ImageView mImgRightFore;
    private TextView   mImgRightThree;
    private AppBarLayout mMainAblAppBar;
    private TextView mTvTopic;
    private TextView mTvDynamic;
    private TabLayout mAirbTab;
    private ViewPager mViewPager;
    private CoorModel coorModel;
    private List<Fragment> fragmentList;
    private PageAdapter mPagerAdapter;
    private List<String> titleList;
    private String topic_id;
    /**
     * False until proSubSuc runs, so until the paid-mode reply arrives a tap on the subscribe icon
     * opens the popup instead of subscribing.
     */
    private boolean is_open;
    /**
     * Null until onSucLabelInfo runs; onClick ignores a subscribe tap in paid mode until the label
     * info reply has set it.
     */
    private CoorLabelDeatailResult.DataBean datadetail;
    /**
     * Popup texts from proSubSuc; quequanpop uses them only when there are exactly three entries,
     * read in the order title, name, content.
     */
    private List<String> sub_info;
    private PopupWindow quequanpop;
    private TextView tv_nosub_title;
    private TextView tv_nosub_name;
    private TextView tv_nosub_contant;
    /**
     * Subscription price saved by proSubSuc and passed to PayActivity in onSucOpenSub; it stays
     * 0.0 if that reply never arrived.
     */
    private double money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coor_label;
    }

    @Override
    protected void initView() {
        topic_id = getIntent().getStringExtra("topic_id");
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mMainAblAppBar = findViewById(R.id.main_abl_app_bar);
        mTvTopic = findViewById(R.id.tv_topic);
        mTvDynamic = findViewById(R.id.tv_dynamic);
        mAirbTab = findViewById(R.id.airb_tab);
        mViewPager = findViewById(R.id.viewPager);
        coorModel = new CoorModel();
        // Both requests are started here; their replies fill datadetail and the paid-mode fields
        // separately, and onClick depends on both.
        coorModel.getLabelInfo(topic_id,this);
        coorModel.getProSub(this);
        mImgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg,0,0,50,50,mImgCancel,0);
        mImgRightFore.setOnClickListener(this);
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("热门");
        titleList.add("最新");
        List<String> flagtype = new ArrayList<>();
        flagtype.add("4");
        flagtype.add("2");
        // One fragment per tab: index i pairs titleList.get(i) with flagtype.get(i), so the 热门 tab
        // gets flagType 4 and 最新 gets 2, both with the same topic_id.
        for (int i =0;i<2;i++){
            PerCoorHotFragment perCoorHotFragment = new PerCoorHotFragment();
            Bundle bundle = new Bundle();
            bundle.putString("flagType",flagtype.get(i));
            bundle.putString("topic_id",topic_id);
            perCoorHotFragment.setArguments(bundle);
            fragmentList.add(perCoorHotFragment);
        }
        mPagerAdapter= new PageAdapter(getSupportFragmentManager(),fragmentList,titleList);
        mAirbTab.setTabMode(1);
        mViewPager.setAdapter(mPagerAdapter);
        mAirbTab.setupWithViewPager(mViewPager);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onErrorLabelInfo(String msg) {
        showToast(msg);

    }

    @Override
    public void onNoLabelInfo() {

    }

    @Override
    public void onSucLabelInfo(CoorLabelDeatailResult ldr) {
        datadetail = ldr.getData();
        boolean is_dy = datadetail.isIs_subscribe(); //是否订阅
        String num = datadetail.getNum(); //讨论数量
        String name = datadetail.getName(); //话题名称
        mTvTopic.setText(name);
        mTvDynamic.setText(num+"条动态");
        // A new listener is added on each label info reply; it only hides, shows and fills
        // mTvTitle, using the name captured from this reply.
        mMainAblAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 如果垂直偏移量大于高度的一半就显示标题
                int half = appBarLayout.getTotalScrollRange() / 2;
                // With a scroll range of 400, half is 200: an offset of -150 keeps the title
                // hidden, and -250 shows it.
                if (Math.abs(verticalOffset) < half) {
                    mTvTitle.setVisibility(View.INVISIBLE);
                }else{
                    mTvTitle.setVisibility(View.VISIBLE);
                    // A 12-character name shows its first 9 characters plus "...", while names of
                    // up to 10 characters show whole.
                    if(name.length()>10){
                        mTvTitle.setText(name.substring(0,9)+"...");
                    }else{
                        mTvTitle.setText(name);
                    }

                }
            }
        });
        // The icon shows the subscription state at load time; later changes swap the icon and the
        // state in the subscribe callbacks.
        if(is_dy){
            mImgRightFore.setImageResource(R.drawable.coors_sub);
        }else{
            mImgRightFore.setImageResource(R.drawable.coor_sub);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_right_fore) {
            if (is_open) {
                if (datadetail == null) {
                    return;
                }
                // The subscribed state is read from datadetail, which the subscribe callbacks
                // keep up to date.
                if (datadetail.isIs_subscribe()) {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setOnConfirmListener(view1 -> {
                        // The confirm listener reads datadetail when it is tapped; the flag and
                        // icon change only in sucCancelSub, once the reply succeeds.
                        coorModel.cancelSubLabel(datadetail.getLabel_id(),this);
                        dialog.dismiss();
                    });
                    dialog.cancelProSub();
                } else {
                    coorModel.coorsubLabel(datadetail.getLabel_id(), this);
                }
            } else {
                quequanpop();
            }
        }

    }

    @Override
    public void proSubSuc(GetProSubResult proSubResult) {
        // Sets the three fields that onClick, quequanpop and onSucOpenSub read; the error and
        // empty callbacks leave them at their defaults.
        GetProSubResult.DataBean data = proSubResult.getData();
        is_open = data.isIs_open(); //是否开启付费模式
        money = data.getSub_price(); //订阅金额
        sub_info = data.getSub_info();  //内容介绍

    }

    @Override
    public void proSubError(String msg) {

    }

    @Override
    public void proSubNo() {

    }

    @Override
    public void sucCancelSub(CancelSubLabResult clabelResult) { //取消订阅
        // Only reachable after an onClick that got past the null check, so datadetail is non-null
        // here.
        datadetail.setIs_subscribe(false);
        mImgRightFore.setImageResource(R.drawable.coor_sub);
    }

    @Override
    public void errorCancelSub(String msg) {

    }

    @Override
    public void sucLabelSub(CoorSubLabelResult csubResult) { //订阅
        datadetail.setIs_subscribe(true);
        mImgRightFore.setImageResource(R.drawable.coors_sub);
    }

    @Override
    public void erLabelSub(String msg) {

    }

    @Override
    public void onSucOpenSub(OpenSubResult openSubResult) {
        OpenSubResult.DataBean data = openSubResult.getData();
        Intent intent  = new Intent(this, PayActivity.class);
        // Hands PayActivity the fixed paytype "12", the pay_sn returned by openSub, and the price
        // saved in proSubSuc.
        intent.putExtra("paytype","12");
        intent.putExtra("pay_sn",data.getPay_sn());
        intent.putExtra("money",money);
        startActivity(intent);
    }

    @Override
    public void onErrorOpenSub(String msg) {

    }


    /**
     * Builds a new popup on every call and dims the window to half opacity while it shows; the
     * dismiss listener restores full opacity.
     */
    private void quequanpop() {
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View vq=inflater.inflate(R.layout.pop_sub_label_layout,null);
        // 700 pixels wide and as tall as its content; the last argument makes it focusable so it
        // takes touches and the back key.
        quequanpop = new PopupWindow(vq, 700, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable is set so that, with outside-touchable on, a tap
        // outside the popup dismisses it.
        quequanpop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        quequanpop.setFocusable(true);
        quequanpop.setOutsideTouchable(true);
        quequanpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        quequanpop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ImageView coor_sub = vq.findViewById(R.id.coor_sub);
        coor_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup button only requests an order; onSucOpenSub then opens payment, and
                // the popup is not dismissed here.
                coorModel.openSub(CoorLabelActivity.this);
            }
        });
        tv_nosub_title=vq.findViewById(R.id.tv_nosub_title);
        tv_nosub_name  = vq.findViewById(R.id.tv_nosub_name);
        tv_nosub_contant = vq.findViewById(R.id.tv_nosub_contant);
        // Any count other than three, or a null list because proSubSuc never ran, falls back to
        // the built-in texts below.
        if(sub_info != null && sub_info.size()==3){
            tv_nosub_title.setText(sub_info.get(0));
            tv_nosub_name.setText(sub_info.get(1));
            tv_nosub_contant.setText(sub_info.get(2));
        }else{
            tv_nosub_title.setText("欢迎使用项目云引擎");
            tv_nosub_name.setText("实时项目锁定提醒\n快速了解全球项目");
            tv_nosub_contant.setText("12w 信息日收录\n2000+全网官方发布收录\n10大类项目信息平台\n15+专业/行业垂直锁定");

        }
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 transparent to 1.0 opaque; quequanpop
     * passes 0.5 while shown and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
