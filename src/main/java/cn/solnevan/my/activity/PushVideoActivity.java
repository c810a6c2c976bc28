/*
 * Shows a titled screen whose body is one MyBuyVideoFragment placed into the ier_frag container.
 * onCreate sets the layout, has ButterKnife fill the view fields, wires the cancel control to
 * close the screen, and adds the fragment through replaceFragment only on first creation.
 */
package cn.solnevan.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import cn.solnevan.R;
import cn.solnevan.my.fragment.MyBuyVideoFragment;
import cn.solnevan.utils.DrawableUtil;

public class PushVideoActivity extends AppCompatActivity {

    TextView imgCancel;
    TextView tvTitle;
    TextView imgRightThree;
    TextView imgRightOne;
    TextView imgRightTwo;
    TextView imgRightFore;
    RelativeLayout vTitle;
    FrameLayout ierFrag;

    private MyBuyVideoFragment myBuyVideoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_video);
        // Must follow setContentView, since the view fields are looked up in the layout that call
        // just set.
        ButterKnife.inject(this);
        DrawableUtil.toDrable(R.drawable.new_cancel_pg, 0, 0, 50, 50, imgCancel, 0);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("已购视频");
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second one. The myBuyVideoFragment field stays null in that case.
        if (savedInstanceState == null) {
            myBuyVideoFragment = new MyBuyVideoFragment();
            replaceFragment(myBuyVideoFragment);
        }
    }

    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.ier_frag, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // super pops the fragment entry that replaceFragment put on the back stack, and finish
        // then closes the screen in the same press instead of leaving an empty container.
        super.onBackPressed();
        finish();
    }
}
