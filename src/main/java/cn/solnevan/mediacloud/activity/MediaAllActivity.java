/*
 * Serves as the main media-cloud screen: a list of packages above a tabbed pager with one
 * MediaGetFragment per media category, plus a cart badge. initData creates the model and fires two
 * independent requests. Package and category data go to mediaAllSuc, and the cart count goes to
 * the three cart callbacks. The cart count is requested again on every onResume and whenever a
 * MediaEvent arrives through EventBus. Because both of those use mediaAllModel, they rely on
 * initData having set it. The header buttons open a support chat, the cart screen or search.
 */
package cn.solnevan.mediacloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.caltezo.utils.SPUtils;
import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.airport.adapter.PageAdapter;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.chat.activity.ChatListActivity;
import cn.solnevan.chat.model.ChatModel;
import cn.solnevan.chat.result.CreateChatResult;
import cn.solnevan.chat.view.CreateChatView;
import cn.solnevan.main.activity.MainAllActivity;
import cn.solnevan.mediacloud.MediaEvent;
import cn.solnevan.mediacloud.MediaGetFragment;
import cn.solnevan.mediacloud.adapter.MediaAllAdapter;
import cn.solnevan.mediacloud.model.MediaAllModel;
import cn.solnevan.mediacloud.result.MediaAllResult;
import cn.solnevan.mediacloud.result.MediaShopCarResult;
import cn.solnevan.mediacloud.view.MediaAllView;
import cn.solnevan.mediacloud.view.MediaShopCarView;
import cn.solnevan.utils.DrawableUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.yang.mytab.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the package/category reply, the chat-creation reply and the cart-detail reply.
 */
public class MediaAllActivity extends BaseActivity implements View.OnClickListener, MediaAllView,
        CreateChatView, MediaShopCarView {

    private TextView mImgCancel;
    private TextView mTvTitle;
    private TextView mImgRightThree;
    private TextView mImgRightOne;
    private TextView mImgRightTwo;
    private TextView mImgRightFore;
    private AppBarLayout mMainAblAppBar;
    private RecyclerView mRecySetMeal;
    private TextView mTv;
    private TabLayout mMediaTab;
    private ViewPager mViewPager;
    private ImageView mIvShopCart;
    private RelativeLayout mVTitle;
    /**
     * Latest package and category payload, replaced on each mediaAllSuc.
     */
    private MediaAllResult.DataBean data;
    private PageAdapter pageAdapter;
    private MediaAllModel mediaAllModel;
    private ChatModel chatModel;
    private MediaAllAdapter mediaAllAdapter;
    /**
     * Badge showing how many media are in the cart; it is hidden whenever the count is zero or
     * unavailable.
     */
    private TextView mTvRedNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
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
        mMainAblAppBar = findViewById(R.id.main_abl_app_bar);
        mRecySetMeal = findViewById(R.id.recy_set_meal);
        mTv = findViewById(R.id.tv);
        mMediaTab = findViewById(R.id.media_tab);
        mViewPager = findViewById(R.id.viewPager);
        mIvShopCart = findViewById(R.id.iv_shop_cart);
        mTvRedNum = findViewById(R.id.tv_red_num);

        mImgCancel.setOnClickListener(this);
        mImgRightFore.setOnClickListener(this);
        mIvShopCart.setOnClickListener(this);
        mImgRightTwo.setOnClickListener(this);

        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, mImgCancel, 0);
        DrawableUtil.toDrable(R.drawable.cs_icon, 0, 0, 75, 75, mImgRightFore, 0);
        DrawableUtil.toDrable(R.drawable.cloud_media_search, 0, 0, 55, 55, mImgRightTwo, 0);
        mediaAllAdapter = new MediaAllAdapter(0);
        mRecySetMeal.setLayoutManager(new LinearLayoutManager(this));
        mRecySetMeal.setAdapter(mediaAllAdapter);
        mTvTitle.setText("时机云");
        mediaAllAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MediaAllResult.DataBean.PackageBean item = mediaAllAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.img_discount:
                        // Opens the package detail screen. "price" carries the package price and
                        // "money" carries its original price.
                        Intent intent = new Intent(MediaAllActivity.this, SetMediaFgActivity.class);
                        intent.putExtra("package_id", item.getPackage_id());
                        intent.putExtra("price", item.getPrice());
                        intent.putExtra("money", item.getOriginal_price());
                        intent.putExtra("title", item.getName());
                        intent.putExtra("desc", item.getDesc());
                        // Passing the whole item as an extra compiles only because PackageBean is
                        // Serializable or Parcelable.
                        intent.putExtra("item",item);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        mediaAllModel = new MediaAllModel();

        // The two requests run independently, and their callbacks may arrive in either order.
        mediaAllModel.getAllMedia(this);
        mediaAllModel.getMediaShopCarDetail(this);


        chatModel = new ChatModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_cancel:
                String viewValue = SPUtils.getInstance(BaseApplication.getInstance()).getValue("DES_VIEW", "");
                // When DES_VIEW is "2", go back to the main screen's tab 2 instead of just closing
                if(viewValue.equals("2"))
                {
                    // Tab 2 is requested through the "show_type" extra. The NEW_TASK flag is
                    // needed to start the main screen as a fresh entry before this one finishes.
                    Intent mainIntent=new Intent(this, MainAllActivity.class);
                    mainIntent.putExtra("show_type",2);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.img_right_fore:
                // On success, onSucChatCreate opens the chat list with the returned chat id.
                chatModel.createChat("3", "1", this);
                break;
            case R.id.iv_shop_cart:
                startActivity(new Intent(this, CombinationActivity.class));
                break;
            case R.id.img_right_two:
                startActivity(new Intent(this, MediaAllSearchActivity.class));
                break;
        }
    }

    @Override
    public void mediaAllSuc(MediaAllResult nameResult) {
        data = nameResult.getData();
        List<MediaAllResult.DataBean.MediaCateBean> media_cate = data.getMedia_cate();
        List<MediaAllResult.DataBean.PackageBean> packageX = data.getPackageX();
        mediaAllAdapter.setNewData(packageX);
        List<String> title = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are filled in step, so tab i always names the fragment for category
        // i. Each fragment receives its category's cate_id and desc as arguments.
        for (int i = 0; i < media_cate.size(); i++) {
            title.add(media_cate.get(i).getName());
            MediaGetFragment mediaAllFragment = new MediaGetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("cate_id", media_cate.get(i).getCate_id());
            bundle.putString("desc", media_cate.get(i).getDesc());
            mediaAllFragment.setArguments(bundle);
            fragments.add(mediaAllFragment);
        }

        // A new PageAdapter is built for each response. setupWithViewPager then rebuilds the tabs
        // from the adapter's titles.
        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments, title);
        mViewPager.setAdapter(pageAdapter);
        mMediaTab.setupWithViewPager(mViewPager);
    }

    @Override
    public void mediaAllError(String msg) {

    }

    @Override
    public void mediaAllNo() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_all;
    }

    @Override
    public void onSucChatCreate(CreateChatResult nameResult) {
        CreateChatResult.DataBean data = nameResult.getData();
        Intent intent = new Intent(this, ChatListActivity.class);
        intent.putExtra("chat_id", data.getChat_id());
        intent.putExtra("nickName", "时机小助手");
        startActivity(intent);
    }

    @Override
    public void onErChatCreate(String msg) {
        showToast(msg);
    }


    @Override
    public void sucMediaShopCardtl(MediaShopCarResult nameResult) {
        MediaShopCarResult.DataBean data = nameResult.getData();
        List<MediaShopCarResult.DataBean.MeidaBean> meida = data.getMeida();
        // A cart holding three media shows "3" on the badge; an empty cart hides it.
        if (meida.size() > 0) {
            mTvRedNum.setVisibility(View.VISIBLE);
            mTvRedNum.setText(meida.size() + "");
        } else {
            mTvRedNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void erMediaShopCardtl(String msg) {
        // Error and no-data replies hide the badge rather than leaving a stale count visible.
        mTvRedNum.setVisibility(View.GONE);
    }

    @Override
    public void noMediaShopCardtl() {
        mTvRedNum.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread, so the cart callback can update the badge directly. The
     * event's contents are not read; it only triggers a refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaCarRed(MediaEvent mediaEvent) {
        mediaAllModel.getMediaShopCarDetail(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume updates the badge after returning from the cart screen, where items
        // may have been added or removed.
        mediaAllModel.getMediaShopCarDetail(this);
    }

}
