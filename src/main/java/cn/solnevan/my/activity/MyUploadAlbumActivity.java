/*
 * Hosts one MyUploadAlbumFragment inside the ier_frag container, under a title bar whose cancel
 * button closes the screen. initView sets the back icon and the title, then swaps the fragment in
 * through replaceFragment; MyUploadAlbumActivity$$ViewInjector fills the view fields this code
 * uses. The transaction goes on the back stack, so onBackPressed finishes the activity itself once
 * the framework has popped that entry, and a single press is enough to leave.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.my.fragment.MyUploadAlbumFragment;
import cn.solnevan.utils.DrawableUtil;

/**
 * 描述: 我的上传专辑
 */
public class MyUploadAlbumActivity extends BaseActivity {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    FrameLayout ierFrag;

    private MyUploadAlbumFragment myBuyVideoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_upload_album;
    }


    @Override
    protected void initView() {
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("上传的专辑");
        // The instance is kept in a field as well as handed to the fragment manager, so the
        // activity holds a reference to the fragment it showed.
        if (getSupportFragmentManager().findFragmentById(R.id.ier_frag) == null) {
            myBuyVideoFragment = new MyUploadAlbumFragment();
            replaceFragment(myBuyVideoFragment);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Replaces whatever is in ier_frag with the given fragment and records the step on the back
     * stack with no name. commit runs asynchronously, so the fragment is attached on a later pass
     * of the main thread, not before this method returns.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.ier_frag, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Without the explicit finish, the first back press would only pop the fragment transaction
     * and leave an empty container on screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
