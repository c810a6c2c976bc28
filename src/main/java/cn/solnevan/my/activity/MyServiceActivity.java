/*
 * Lists the user's services and lets the user open a support chat. initData creates the presenter
 * and the chat model and asks for the service list. onSucSer puts the result into the adapter;
 * onErSer shows the error as a toast. The right title view calls createChat. On success,
 * onSucChatCreate opens the chat screen with the returned chat id.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.my.adapter.ServiceAdapter;
import cn.solnevan.my.presenter.IntegralPresenter;
import cn.solnevan.my.result.ServiceResult;
import cn.solnevan.my.view.ServiceIndexView;
import cn.solnevan.utils.DrawableUtil;

import java.util.List;

/**
 * 我的服务
 */
public class MyServiceActivity extends BaseActivity implements ServiceIndexView, CreateChatView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    RecyclerView recyService;


    /**
     * Created in initData. It fetches the service list and reports back through onSucSer or
     * onErSer.
     */
    private IntegralPresenter integralPresenter;
    private ServiceAdapter serviceAdapter;
    /**
     * Created in initData and used only by the right title view's click handler.
     */
    private ChatModel chatModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

        imgCancel.setOnClickListener(view -> finish());
        tvTitle.setText("时机服务");
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Shows the support icon at 75 by 75, larger than the 50 by 50 cancel icon.
        DrawableUtil.toDrable(R.drawable.cs_icon, 0, 0, 75, 75, imgRightFore, 0);

        recyService.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; its rows appear only after onSucSer delivers data.
        serviceAdapter = new ServiceAdapter(0);
        recyService.setAdapter(serviceAdapter);
        imgRightFore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on chatModel set in initData; a click before then would hit null. The
                // arguments "3" and "1" are passed as they stand.
                chatModel.createChat("3", "1", MyServiceActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        integralPresenter = new IntegralPresenter();
        chatModel = new ChatModel();
        integralPresenter.myServiceIndex(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_service;
    }


    @Override
    public void onSucSer(ServiceResult result) {
        // Replaces the adapter's whole list with the response data. There is no paging on this
        // screen.
        List<ServiceResult.DataBean> data = result.getData();
        serviceAdapter.setNewData(data);
    }

    @Override
    public void onErSer(String str) {
        showToast(str);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSucChatCreate(CreateChatResult result) {
        CreateChatResult.DataBean dataBean = result.getData();
        Intent intent = new Intent(this, ChatListActivity.class);
        // The chat screen gets the new chat's id and a fixed display name.
        intent.putExtra("chat_id", dataBean.getChat_id());
        intent.putExtra("nickName", "时机小助手");
        startActivity(intent);
    }

    @Override
    public void onErChatCreate(String str) {
        showToast(str);
    }
}
