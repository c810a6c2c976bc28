/*
 * Shows the user's invite code, invited friends and a prize countdown for an invitation campaign.
 * initView builds a list whose header holds the code card and whose empty view is a plain text
 * placeholder. initData asks the presenter for the data, which comes back through onSuccInvite or
 * onErrorInvite. onSuccInvite stores the result in data, fills the header, starts or hides the
 * countdown and fills the list. The header buttons read data, and the timer lives until it
 * finishes, is replaced or the activity is destroyed.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.adapter.InviteCodeAdapter;
import cn.solnevan.my.presenter.MyInviteCodePresenter;
import cn.solnevan.my.result.InviteCodeResult;
import cn.solnevan.my.view.InviteCodeView;
import cn.solnevan.utils.DrawableUtil;

/**
 *
 * 描述      我的邀请码
 */
public   class MyinvitationcodeActivity extends BaseActivity implements View.OnClickListener, InviteCodeView {

    /**
     * MyinvitationcodeActivity$$ViewInjector fills these five fields, so they must stay
     * package-visible and keep their names and types.
     */
    TextView tvLeft;
    TextView tvTitle;
    TextView tvRight;
   RelativeLayout vTitle;                  //标题栏

   RecyclerView recyInvite;
    /**
     * Header layout inflated in initView; initHead looks up every view from iv_par to time below
     * inside it.
     */
    private View headView;
    private InviteCodeAdapter inviteCodeAdapter;
    private ImageView iv_par;
    private ImageView invite_img_bg;
    private TextView invite_members;
    private TextView invite_friend_num;
    private ImageView go_to_collect;
    private ImageView iv_join;
    private   ImageView  goto_copy_code;
    private  TextView invitation_tv_code;
    private  TextView textView;
    private  TextView time;

    private MyInviteCodePresenter myInviteCodePresenter;
    /**
     * Only one countdown runs at a time: endtime cancels the old timer before creating a new one,
     * and onDestroy cancels it.
     */
    private CountDownTimer downTimer;
    /**
     * Stays null until onSuccInvite runs; the collect and copy buttons do nothing before then.
     */
    private InviteCodeResult.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myinvitationcode;
    }

    @Override
    protected void initView() {
        tvLeft.setOnClickListener(this);
        tvTitle.setText("我的邀请码");

        // It is inflated with no parent, so it gets no layout params from the XML root; the next
        // line sets full width and wrapped height explicitly.
        headView = LayoutInflater.from(this).inflate(R.layout.head_invitation_code, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyInvite.setLayoutManager(new LinearLayoutManager(this));
        inviteCodeAdapter=new InviteCodeAdapter(0);
        recyInvite.setAdapter(inviteCodeAdapter);
         // Placeholder text view shown when nobody has been invited; it is built on the
         // application context and placed in a RelativeLayout set as the list's empty view, below
         // the header.
         textView = new TextView(BaseApplication.getInstance());
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(Color.parseColor("#b8b8b8"));
        textView.setTextSize(14);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(params);
        RelativeLayout relativeLayout = new RelativeLayout(BaseApplication.getInstance());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.setBackgroundColor(Color.WHITE);
        relativeLayout.addView(textView);
        inviteCodeAdapter.setEmptyView(relativeLayout);
        // With this flag the header stays visible above the empty view instead of being hidden
        // while the list has no items.
        inviteCodeAdapter.setHeaderAndEmpty(true);
        inviteCodeAdapter.addHeaderView(headView);
        // This must come after the inflate above, since initHead finds all its views inside
        // headView.
        initHead();
    }

    private void initHead() {

        invite_img_bg = headView.findViewById(R.id.invite_img_bg);
        time = headView.findViewById(R.id.time);
        go_to_collect = headView.findViewById(R.id.go_to_collect);
        invite_friend_num = headView.findViewById(R.id.invite_friend_num);
        invitation_tv_code = headView.findViewById(R.id.invitation_tv_code);
        invite_members = headView.findViewById(R.id.invite_members);
        goto_copy_code = headView.findViewById(R.id.goto_copy_code);
        iv_join = headView.findViewById(R.id.iv_join);
        iv_par=headView.findViewById(R.id.iv_par);

        go_to_collect.setOnClickListener(this);
        goto_copy_code.setOnClickListener(this);
        iv_join.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise keep writing
        // into this activity's views after it is destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void initData() {
        myInviteCodePresenter = new MyInviteCodePresenter();
        // The presenter reports back through this activity's InviteCodeView methods.
        myInviteCodePresenter.getMyInvite(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //领奖品
            case R.id.go_to_collect:
                if (data == null) {
                    break;
                }
                //判断是否设置领取地址
                if (data.getPrize_url().isEmpty()) {
                    showToast("哎呦，出错了，请稍后再试");
                }else {
                    // The prize address is opened with ACTION_VIEW, so whichever app handles that
                    // URI shows it.
                    Uri uri = Uri.parse(data.getPrize_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                break;
                // 复制邀请码
            case R.id.goto_copy_code:
                if (data == null) {
                    break;
                }
                // The invite code is passed to JieTuActivity under the extra key "code", which
                // that activity must read under the same key.
                Intent i = new Intent(this, JieTuActivity.class);
                i.putExtra("code", data.getInvite_code());
                startActivity(i);
                break;
            case R.id.iv_join:
                startActivity(new Intent(this, BecomePartnerActivity.class));
                break;

            case R.id.tv_left:
                finish();
                break;

        }
    }

    @Override
    public void onSuccInvite(InviteCodeResult inviteCodeResult) {
        // The result is kept in data for onClick and endtime. The member count below uses the size
        // of the invite_users list, while the success count further down comes from
        // act_invite_num, so the two figures can differ.
        data = inviteCodeResult.getData();
        //   邀请码
        invitation_tv_code.setText(data.getInvite_code());
        // 累计邀请好友
        invite_members.setText("累计邀请好友" + data.getInvite_users().size() + "人");
// 合伙人
       if (data.isIs_open_profit()){
           iv_par.setVisibility(View.VISIBLE);
       }else{
           iv_par.setVisibility(View.GONE);
       }
        //判断是否开始 或者结束
        if (data.getAct_end_time()==0){
            //结束
            time.setVisibility(View.GONE);
            // An end time of 0 starts no timer, and the success count and collect button are
            // hidden along with time.
            invite_friend_num.setVisibility(View.GONE);
            go_to_collect.setVisibility(View.GONE);
        }else{
            //正常开始
            endtime();
        }

        // 判断有没有设置领取地址
        if (data.getPrize_url().isEmpty()) {
            // Without a prize address the button shows the claimed icon and is disabled, so taps
            // do not reach its onClick branch.
            DrawableUtil.toRidius(0, R.drawable.accalimed_icon, go_to_collect, R.drawable.accalimed_icon);
            go_to_collect.setEnabled(false);
        } else {
            //设置领取按钮的状态
            DrawableUtil.toRidius(0, R.drawable.unaccalimed_icon, go_to_collect, R.drawable.accalimed_icon);
            go_to_collect.setEnabled(true);
        }
        DrawableUtil.toRidius(0, data.getAct_img(), invite_img_bg, R.drawable.invite_one_icon);
//设置adpter
        if (data.getInvite_users().size() != 0) {
            // Only a non-empty list replaces the adapter data. With an empty list the adapter
            // keeps showing its empty view, which the else branch decorates.
            inviteCodeAdapter.setNewData(data.getInvite_users());
            invite_friend_num.setText("已成功邀请好友:" + data.getAct_invite_num() + "人");
        } else {
            invite_friend_num.setText("已成功邀请好友: 0 人");
            //占位图
            Drawable drawable = getResources().getDrawable(R.drawable.no_invite);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setCompoundDrawables(null, drawable, null, null);

            textView.setText("");
        }
    }

    /**
     * 活动结束倒计时
     */
    private void endtime() {
        // onSuccInvite calls this only when act_end_time is non-zero. It makes the three views
        // visible again in case an earlier onFinish hid them.
        time.setVisibility(View.VISIBLE);
        invite_friend_num.setVisibility(View.VISIBLE);
        go_to_collect.setVisibility(View.VISIBLE);
        // act_time_color must be a colour string that Color.parseColor accepts, such as "#RRGGBB",
        // or this call throws.
        time.setTextColor(Color.parseColor(data.getAct_time_color()));
        // 倒计时
        long end_time = data.getAct_end_time();
        if (downTimer != null) {
            downTimer.cancel();
        }
        // act_end_time is treated as seconds left, not as a timestamp: 3600 gives a one-hour timer
        // that ticks every second.
        downTimer = new CountDownTimer(end_time * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down. Example: 3725 s gives hours 1, minutes 3725 %
                // 3600 / 60 = 2 and seconds 5, shown as 01:02:05.
                long i = millisUntilFinished / 1000;
                int hou = calcHours((int) i);
                int min = calcMinutes((int) i);
                int sec = calcSeconds((int) i);
                String hourss, mm, ss;
                // Each part is padded to two digits. Hours are not capped, so 100 or more hours
                // show three digits.
                if (hou >= 10) {
                    hourss = hou + "";
                } else {
                    hourss = "0" + hou;
                }
                if (min >= 10) {
                    mm = min + "";
                } else {
                    mm = "0" + min;
                }
                if (sec >= 10) {
                    ss = sec + "";
                } else {
                    ss = "0" + sec;
                }
                time.setText(hourss + ":" + mm + ":" + ss);

            }
            @Override
            public void onFinish() {
                // When the time runs out, the button gets the same disabled state as for a missing
                // prize address, and the countdown views are hidden.
                time.setText("");
                DrawableUtil.toRidius(0, R.drawable.accalimed_icon, go_to_collect, R.drawable.accalimed_icon);
                go_to_collect.setEnabled(false);
                time.setVisibility(View.GONE);
                invite_friend_num.setVisibility(View.GONE);
                go_to_collect.setVisibility(View.GONE);

            }
        }.start();
    }
    @Override
    public void onErrorInvite(String data) {
        // The presenter's error text is shown unchanged.
        showToast(data);
    }


    /**
     * Whole hours remaining, days included, so 90000 s (25 h) shows as 25.
     */
    private int calcHours(int seconds) {
        int a = seconds;
        int s = a / 3600;
       return s;//小时
    }

    private int calcMinutes(int seconds) {
        // Taking the day remainder first does not change the result, because 86400 is a multiple
        // of 3600. Example: 90061 s gives 3661, then 61, then 1 minute.
        int a = seconds % (24 * 3600);
        int m =a%3600/60;
       return m;//分钟
    }

    private int calcSeconds(int seconds) {
        // Seconds within the current minute, 0 to 59 for non-negative input.
        return seconds % 60;//秒
    }

    @Override
    public void onNoInvite(String data) {

    }
}
