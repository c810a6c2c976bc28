/*
 * Shows the user's videos as three swipeable tabs and links to the subscription settings. initView
 * pairs tab titles with fragments by index in two parallel lists, hands both to PageAdapter and
 * ties the TabLayout to the ViewPager. initData reads uid and type from SPUtils and asks
 * AirportModel for the user record. onUserContant then wires the right-hand button to open
 * SubscribeSetActivity with the subscription flag and price. onResume reruns initData, so the
 * record is fetched again every time the screen returns.
 */
package cn.solnevan.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.R;
import cn.solnevan.airport.activity.SubscribeSetActivity;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.airport.model.AirportModel;
import cn.solnevan.airport.result.OtherUserResult;
import cn.solnevan.airport.view.OtherUserView;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.fragment.MyBuyVideoFragment;
import cn.solnevan.my.fragment.MyUploadAlbumFragment;
import cn.solnevan.my.fragment.MyUploadViedeoFragemnt;
import cn.solnevan.utils.DrawableUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyVideoActivity extends BaseActivity implements OtherUserView {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    TabLayout tabAll;
    ViewPager allViewpager;
    private PageAdapter pageAdapter;
    private AirportModel airportModel;
    /**
     * Latest user record; it stays null until the first onUserContant, and only the listener set
     * there reads it.
     */
    private OtherUserResult.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的视频");
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        // Titles and fragments are matched by position, so an entry added to one list needs its
        // partner at the same index in the other.
        List<Fragment> list = new ArrayList<>();
        List<String> titileList = new ArrayList<>();

        titileList.add("已购视频");
        titileList.add("上传短片");
        titileList.add("上传的专辑");

        list.add(new MyBuyVideoFragment());
        list.add(new MyUploadViedeoFragemnt());
        list.add(new MyUploadAlbumFragment());

        pageAdapter = new PageAdapter(getSupportFragmentManager(), list, titileList);
        allViewpager.setAdapter(pageAdapter);
        tabAll.setupWithViewPager(allViewpager);
        // Only the label is set here; no click handler is attached until onUserContant runs.
        imgRightFore.setText("订阅设置");
    }

    @Override
    protected void initData() {
        airportModel = new AirportModel();
        // Both values fall back to an empty string when nothing is stored, and they are passed to
        // getOtherUser unchanged.
        String uid = SPUtils.getInstance(this).getValue("uid", "");
        String type = SPUtils.getInstance(this).getValue("type", "");
        airportModel.getOtherUser(uid, type, this);

    }

    /**
     * Errors, a missing login and empty results are all ignored, so the button keeps whatever
     * handler an earlier successful call attached, or none.
     */
    @Override
    public void onError(String result) {

    }

    @Override
    public void onUserContant(OtherUserResult result) {
        data = result.getData();
        // Each response replaces the previous listener, and the lambda reads the data field at
        // click time, so it always sends the most recent record's values.
        imgRightFore.setOnClickListener(view -> {
            Intent intent = new Intent(this, SubscribeSetActivity.class);
            intent.putExtra("sub", data.getSubscribe_on());
            intent.putExtra("money", data.getSubscribe_price());
            startActivity(intent);
        });
    }

    @Override
    public void onNoLog() {

    }

    @Override
    public void onNoData(String result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
