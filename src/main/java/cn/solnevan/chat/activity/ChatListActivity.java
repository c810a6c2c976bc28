/*
 * Chat conversation screen: it loads messages for the chat_id extra page by page into a
 * reverse-ordered list, sends typed messages, and refreshes from page 1 after each send or when a
 * ChatEvent arrives on the EventBus. The page field is shared by the load-more listener and the
 * result callbacks, which roll it back on error or reset it on refresh. Tapping the avatars opens
 * profile screens. A bottom popup submits a report for the chat with one of five reasons while the
 * window is dimmed. chatModel and airportModel are created in initData, so it must run before any
 * load, send or report.
 */
package cn.solnevan.chat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.ChatEvent;
import cn.solnevan.chat.adapter.ChatListCydAdapter;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.AddChatMsgResult;
import cn.solnevan.chat.result.ChatMsgResult;
import cn.solnevan.chat.view.AddChatMsgView;
import cn.solnevan.chat.view.GetChatMsgView;
import cn.solnevan.my.activity.HomePageActivity;
import cn.solnevan.notify.view.EmptyView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.KeyboardStateObserver;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListActivity extends BaseActivity implements GetChatMsgView, AddChatMsgView, View.OnClickListener, EmptyView {


    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mChatRecycler;
    private EditText mEditCommit;
    private TextView mTvBtSend;
    private String chat_id;
    private String nickName;
    private ChatListCydAdapter chatListCydAdapter;
    /**
     * One-based page of messages; a first page replaces the list and later pages append to it.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private ChatModel chatModel;
    private PopupWindow reportpop;
    TextView recancel,tv_adv, tv_infrin, tv_rotic, tv_sen, tv_other;
    private AirportModel airportModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so ChatEvent refreshes arrive only while
        // this activity exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void initView() {
        // Both extras are read once; chat_id keys every load, send and report call.
        chat_id = getIntent().getStringExtra("chat_id");
        nickName = getIntent().getStringExtra("nickName");
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mChatRecycler = findViewById(R.id.chat_recycler);
        mEditCommit = findViewById(R.id.edit_commit);
        mTvBtSend = findViewById(R.id.tv_bt_send);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 65, 65, mImgCancel, 0);
        DrawableUtil.toDrable(R.drawable.xf_icon, 0, 0, 65, 65, mImgRightFore, 0);
        // Titles longer than 10 characters are cut: a 14-character nickname shows its first 10
        // characters followed by "...".
        if (nickName.length() > 10) {
            mTvTitle.setText(nickName.substring(0, 10) + "...");
        } else {
            mTvTitle.setText(nickName);
        }
        mTvBtSend.setOnClickListener(this);
        mImgCancel.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);
        initAdapter();
        // Scrolling to position 0 when the keyboard opens keeps the newest message in view,
        // because the layout is reversed.
        KeyboardStateObserver.getKeyboardStateObserver(this)
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        mChatRecycler.scrollToPosition(0);
                    }

                    @Override
                    public void onKeyboardHide() {

                    }
                });
    }

    /**
     * In a reversed layout position 0 is drawn at the bottom, so load-more fires near the top of
     * the screen and each appended page holds older messages.
     */
    private void initAdapter() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.scrollToPositionWithOffset(0, 0);
        layoutManager.setReverseLayout(true);
        chatListCydAdapter = new ChatListCydAdapter(0);
        mChatRecycler.setLayoutManager(layoutManager);
        chatListCydAdapter.setEnableLoadMore(true);
        mChatRecycler.setAdapter(chatListCydAdapter);
        // The adapter is still empty here, so this scrolls to -1 before any data has loaded.
        mChatRecycler.scrollToPosition(chatListCydAdapter.getItemCount() - 1);
        chatListCydAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; onErrorChatmsg steps it back if the request
                // fails.
                page++;
                chatModel.getChatMsg(page, chat_id, ChatListActivity.this);
            }
        });
        // Tapping your own avatar opens HomePageActivity with no extras; the other user's avatar
        // passes that message's uid and user_type.
        chatListCydAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatMsgResult.DataBean dataBean = chatListCydAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.my_head:
                        Intent myUser = new Intent(ChatListActivity.this,HomePageActivity.class);
                        startActivity(myUser);
                        break;
                    case R.id.other_head:
                        Intent otherUser = new Intent(ChatListActivity.this, OtherNewUserActivity.class);
                        otherUser.putExtra("uid",dataBean.getUid());
                        otherUser.putExtra("type",dataBean.getUser_type());
                        startActivity(otherUser);
                        break;
                }
            }
        });
    }

    /**
     * Recreates both models and requests the current page; the ChatEvent handler relies on page
     * already being set to 1.
     */
    @Override
    protected void initData() {
        airportModel = new AirportModel();
        chatModel = new ChatModel();
        chatModel.getChatMsg(page, chat_id, this);
    }

    /**
     * Picks between replacing and appending by the current page value, not by anything in the
     * result.
     */
    @Override
    public void onSucChatMsg(ChatMsgResult result) {
        List<ChatMsgResult.DataBean> list = result.getData();
        if (page == 1) {
            chatListCydAdapter.setNewData(list);
            // A first page shorter than 10 items ends paging: with 7 messages, load-more is
            // switched off at once. A null list skips this check.
            if (list != null && list.size() < 10) {
                chatListCydAdapter.loadMoreEnd();
            }
        } else {
            // Later pages append and reopen load-more, so another scroll to the top can request
            // the next page.
            chatListCydAdapter.addData(list);
            chatListCydAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Rolls back the increment from load-more so the same page is retried: a failed page 3 returns
     * page to 2, and the next load asks for 3 again. Page 1 is never decremented.
     */
    @Override
    public void onErrorChatmsg(String msg) {
        if (page > 1) {
            page -= 1;
            chatListCydAdapter.loadMoreFail();
        }
    }

    /**
     * After a send, the input is cleared and page 1 is reloaded so the new message appears,
     * dropping any older pages that were loaded.
     */
    @Override
    public void onSucAddMsg(AddChatMsgResult result) {
        LogUtils.debug("发送成功");
        mEditCommit.setText("");
        page = 1;
        chatModel.getChatMsg(page, chat_id, this);
    }

    @Override
    public void onErrorAddMsg(String msg) {
        showToast(msg);
    }

    /**
     * An empty first page clears the list; an empty later page shows a "no more" toast and ends
     * paging.
     */
    @Override
    public void NoNu() {
        if (page == 1) {
            chatListCydAdapter.setNewData(null);
        } else {
            showToast("没有更多了");
            chatListCydAdapter.loadMoreEnd();
        }
    }

    /**
     * This one handler serves the title buttons, the send button and the report popup items, which
     * report() wires to this activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                finish();
                break;
            case R.id.tv_bt_send:
                // Only an empty field is blocked; text made of spaces is still sent.
                if (!TextUtils.isEmpty(mEditCommit.getText().toString())) {
                    chatModel.addMsgChat(chat_id, mEditCommit.getText().toString(), this);
                } else {
                    showToast("您好，不能发送空消息");
                }
                break;
            case R.id.img_right_fore:
                report();
                break;
            // Every report reason sends type "9" with the chat_id and the reason label, then
            // closes the popup, which restores the window alpha through its dismiss listener.
            case R.id.tv_rotic:
                airportModel.report("9", chat_id, "色情低俗", this);
                reportpop.dismiss();
                break;
            case R.id.tv_adv:
                airportModel.report("9", chat_id, "广告骚扰", this);
                reportpop.dismiss();
                break;
            case R.id.tv_sen:
                airportModel.report("9", chat_id, "政治敏感", this);
                reportpop.dismiss();
                break;
            case R.id.tv_infrin:
                airportModel.report("9", chat_id, "人身攻击", this);
                reportpop.dismiss();
                break;
            case R.id.tv_other:
                airportModel.report("9", chat_id, "其他", this);
                reportpop.dismiss();
                break;
            // Cancel only closes the popup and sends no report.
            case R.id.recancel:
                reportpop.dismiss();
                break;
        }
    }

    /**
     * Delivered on the main thread; resets to page 1 and reruns initData, which rebuilds the
     * models and reloads the conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chat(ChatEvent event) {
        page = 1;
        initData();
    }

    /**
     * Shows a report-success toast.
     */
    @Override
    public void onSuccess(String msg) {
        showToast("举报成功");

    }

    @Override
    public void onNoLogin() {

    }

    /**
     * 举报
     */
    private void report() {
        // Dims the window to half opacity before showing the popup; the dismiss listener sets it
        // back to full.
        backgroundAlpha(0.5f);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View reportView = null;
        if (inflater != null) {
            reportView = inflater.inflate(R.layout.report_pop, null);
        }
        // The popup is focusable and closes on an outside touch, which also triggers the alpha
        // restore.
        reportpop = new PopupWindow(reportView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, true);
        reportpop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportpop.setFocusable(true);
        reportpop.setOutsideTouchable(true);
        reportpop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        reportpop.setOnDismissListener(() -> backgroundAlpha(1f));
        tv_rotic = reportView.findViewById(R.id.tv_rotic);
        tv_adv = reportView.findViewById(R.id.tv_adv);
        tv_sen = reportView.findViewById(R.id.tv_sen);
        tv_infrin = reportView.findViewById(R.id.tv_infrin);
        tv_other = reportView.findViewById(R.id.tv_other);
        recancel = reportView.findViewById(R.id.recancel);
        // Overrides this item's label in the inflated layout with the same text used as its report
        // reason.
        tv_infrin.setText("人身攻击");
        tv_rotic.setOnClickListener(this);
        tv_adv.setOnClickListener(this);
        tv_sen.setOnClickListener(this);
        tv_infrin.setOnClickListener(this);
        tv_other.setOnClickListener(this);
        recancel.setOnClickListener(this);
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
}
