/*
 * Shows a list of notice details selected by the "type" and "notice_type" intent extras. initView
 * reads the extras and sets up the list, and initData passes both values to the presenter. On
 * success, sucNoticedel fills the adapter and wires item clicks to open OtherNewUserActivity with
 * the item's uid and user type. The error and no-data callbacks do nothing, so on those outcomes
 * the list stays empty. The title's cancel button closes the activity.
 */
package cn.solnevan.notify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solnevan.R;
import cn.solnevan.airport.activity.OtherNewUserActivity;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.notify.adapter.NoticeDTLAdapter;
import cn.solnevan.notify.presenter.InterViewTagPresenter;
import cn.solnevan.notify.result.NoticeDetailResult;
import cn.solnevan.notify.view.NotcieDelView;
import cn.solnevan.utils.DrawableUtil;
import cn.solnevan.utils.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class NoticeDTLActivity extends BaseActivity implements NotcieDelView, View.OnClickListener {

    private RelativeLayout mVTitle;
    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private RecyclerView mRecyNotice;
    private InterViewTagPresenter interViewTagPresenter;
    /**
     * These "" defaults are overwritten in initView by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String  type="";
    private String notice_type="";

    private NoticeDTLAdapter noticeDTLAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_d_t_l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView fills type and notice_type, which initData then sends to the presenter.
        initView();
    }

    @Override
    protected void initView() {
        mVTitle = findViewById(R.id.v_title);
        mImgCancel = findViewById(R.id.img_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mImgRightThree = findViewById(R.id.img_right_three);
        mImgRightOne = findViewById(R.id.img_right_one);
        mImgRightTwo = findViewById(R.id.img_right_two);
        mImgRightFore = findViewById(R.id.img_right_fore);
        mRecyNotice = findViewById(R.id.recy_notice);

        type=getIntent().getStringExtra("type");
        notice_type=getIntent().getStringExtra("notice_type");

        LogUtils.debug(type+"   type");

        LogUtils.debug(notice_type+"  nottype");

        mTvTitle.setText("消息详情");
        mImgCancel.setOnClickListener(this);

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);

        noticeDTLAdapter = new NoticeDTLAdapter(0);

        mRecyNotice.setLayoutManager(new LinearLayoutManager(this));
        mRecyNotice.setAdapter(noticeDTLAdapter);
    }

    @Override
    protected void initData() {
        interViewTagPresenter = new InterViewTagPresenter();

        interViewTagPresenter.noticedel(type, notice_type, this);

    }

    @Override
    public void sucNoticedel(NoticeDetailResult noticeDetailResult) {
        List<NoticeDetailResult.DataBean> data = noticeDetailResult.getData();

        noticeDTLAdapter.setNewData(data);


        // The listener is set on every successful load. Setting it replaces the previous one, so
        // repeated loads do not stack handlers.
        noticeDTLAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                NoticeDetailResult.DataBean item = noticeDTLAdapter.getItem(position);
                // Only clicks on the row's rl_all child open the user screen, passing that row's
                // uid and user type.
                if(view.getId()==R.id.rl_all){

                    Intent intent=new Intent(NoticeDTLActivity.this, OtherNewUserActivity.class);
                    intent.putExtra("uid",item.getUid());
                    intent.putExtra("type",item.getUser_type());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void erNoticedel(String error) {

    }

    @Override
    public void noNoticedel() {

    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is registered with this listener, and it finishes the activity.
        if(v.getId()==R.id.img_cancel){

            finish();
        }
    }
}
