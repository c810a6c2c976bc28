/*
 * Shows one user's list by reading "user_type" and "uid" from the starting intent. It passes them
 * as fragment arguments to a MyDesignViewFragment, which it places in the design_frag frame. The
 * title bar's cancel view closes the screen.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.solnevan.R;
import cn.solnevan.base.BaseActivity;
import cn.solnevan.utils.DrawableUtil;

public class MyDesignActivity extends BaseActivity {


    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    FrameLayout designFrag;

    private String type;
    private String uid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_design;
    }

    @Override
    protected void initView() {
        // Both extras are forwarded unchanged to the fragment under the keys "uid" and
        // "user_type".
        type = getIntent().getStringExtra("user_type");
        uid=getIntent().getStringExtra("uid");
        imgCancel.setOnClickListener(view -> finish());
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        tvTitle.setText("\u6211\u7684\u5feb\u8baf");

        MyDesignViewFragment myDesignViewFragment = new MyDesignViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("user_type",type);
        myDesignViewFragment.setArguments(bundle);
        // Must run after setArguments, since the fragment reads its arguments only once it is
        // attached.
        replaceFragment(myDesignViewFragment);
    }

    @Override
    public void onBackPressed() {
        // super pops the fragment transaction from the back stack, and finish() then ends the
        // activity in the same press, so the empty frame is never shown.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void initData() {


    }
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever is in design_frag. Because the transaction goes on the back stack,
        // back undoes it before the activity itself would close.
        transaction.replace(R.id.design_frag, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
