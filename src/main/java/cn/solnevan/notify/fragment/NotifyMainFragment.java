/*
 * Hosts a two-page pager of reminder lists whose page set depends on the user's identity: identity
 * 1 gets the C pair, any other value gets the B pair. initView registers on the event bus, pushes
 * the title bar below the status bar, and keeps the two tab labels' selected state and the
 * floating message in step with the page. initData builds the page list for the current identity
 * and attaches a fresh adapter. onSelected relabels the tabs and forwards selection to each child
 * page, and it is rerun after a successful search; an identity change reruns initData.
 */
package cn.solnevan.notify.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.solnevan.BaseApplication;
import cn.solnevan.R;
import cn.solnevan.base.BaseFragment;
import cn.solnevan.base.BaseOtherFragment;
import cn.solnevan.common.FloatingMsgPop;
import cn.solnevan.my.event.ChangeIdentityEvent;
import cn.solnevan.notify.activity.SearchNotifyActivity;
import cn.solnevan.notify.event.RefershRemindEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotifyMainFragment extends BaseOtherFragment {
    @InjectView(R.id.cl_title)
    ConstraintLayout clTitle;
    @InjectView(R.id.tv_invite)
    TextView tvInvite;
    @InjectView(R.id.tv_apply)
    TextView tvApply;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.vp_remind)
    ViewPager vpRemind;

    /**
     * Page lists for identity 1 (C) and for every other identity (B); each is built once, on the
     * first initData for that identity, and then kept, so switching back reuses the same fragment
     * instances.
     */
    private List<BaseFragment> cRemindFragments;
    private List<BaseFragment> bRemindFragments;

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_notify_main;
    }

    @Override
    public void initView() {
        // The check keeps a second initView from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //  添加上状态栏的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) clTitle.getLayoutParams();
        // The cast requires clTitle's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        params.topMargin = getStatusBarHeight();
        clTitle.setLayoutParams(params);


        vpRemind.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change posts a RefershRemindEvent before the tab state is updated.
                EventBus.getDefault().post(new RefershRemindEvent());
                // Page 1 selects tvInvite and shows floating message 10; page 0 selects tvApply
                // and shows 11, the same mapping onSelected uses.
                if (position == 1) {
                    tvApply.setSelected(false);
                    tvInvite.setSelected(true);
                    FloatingMsgPop.getInstance(getActivity()).show(10);

                } else {
                    tvApply.setSelected(true);
                    tvInvite.setSelected(false);
                    FloatingMsgPop.getInstance(getActivity()).show(11);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void initData() {
        // Only the list for the current identity is created; the other may stay null until an
        // identity change calls this again.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            if (cRemindFragments == null) {
                cRemindFragments = new ArrayList<>(2);
                cRemindFragments.add(new CRemindFragment());
                cRemindFragments.add(new CRemindSFragment());
            }
        } else {
            if (bRemindFragments == null) {
                bRemindFragments = new ArrayList<>(2);
                bRemindFragments.add(new BRemindFragment());
                bRemindFragments.add(new BRemindSFragment());

            }
        }
        // A new adapter on each call makes the pager reread getCount and getItem for the identity
        // in force now.
        vpRemind.setAdapter(new MyRemindAdapter(getChildFragmentManager()));
        // The tabs are reset to the page 0 state.
        tvApply.setSelected(true);
        tvInvite.setSelected(false);

    }


    @Override
    protected void onSelected() {
        // The floating message follows the page currently shown: 10 for page 1, 11 otherwise.
        if (vpRemind.getCurrentItem() == 1) {

            FloatingMsgPop.getInstance(getActivity()).show(10);
        } else {

            FloatingMsgPop.getInstance(getActivity()).show(11);
        }

        // The tab labels swap with identity: identity 1 shows send on tvApply and receive on
        // tvInvite, and other identities show the reverse.
        if (BaseApplication.getInstance().getIdentity() == 1) {
            tvApply.setText("发送");
            tvInvite.setText("接收");
            // The list may still be null if initData has not yet run for this identity, so
            // selection is forwarded only when it exists.
            if (cRemindFragments != null) {
                for (int i = 0; i < cRemindFragments.size(); i++) {
                    cRemindFragments.get(i).selected();
                }
            }
        } else {
            tvApply.setText("接收");
            tvInvite.setText("发送");

            if (bRemindFragments != null) {
                for (int i = 0; i < bRemindFragments.size(); i++) {
                    bRemindFragments.get(i).selected();
                }
            }

        }
    }

    /**
     * 如果切换了身份 重写获取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeIdentityEvent event) {
        // Runs on the main thread because initData replaces the pager adapter; it builds the other
        // identity's list if needed.
        initData();
    }

    @OnClick({R.id.tv_invite, R.id.tv_apply, R.id.tv_search})
    public void onViewClicked(View view) {
        // The tab cases set the selected state directly; when the page actually changes,
        // onPageSelected also fires and sets the same state.
        switch (view.getId()) {
            case R.id.tv_invite:
                vpRemind.setCurrentItem(1);
                tvApply.setSelected(false);
                tvInvite.setSelected(true);
                break;
            case R.id.tv_apply:
                vpRemind.setCurrentItem(0);
                tvApply.setSelected(true);
                tvInvite.setSelected(false);
                break;
            case R.id.tv_search:
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getContext(), SearchNotifyActivity.class), 100);

                break;
        }
    }

    @Override
    public void onFloatingClick() {

    }

    /**
     * getItem and getCount read the identity on every call, so they rely on initData having built
     * the list for that identity first.
     */
    private class MyRemindAdapter extends FragmentStatePagerAdapter {

        public MyRemindAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (BaseApplication.getInstance().getIdentity() == 1) {
                return cRemindFragments.get(position);
            } else {
                return bRemindFragments.get(position);
            }

        }

        @Override
        public int getCount() {
            if (BaseApplication.getInstance().getIdentity() == 1) {
                return cRemindFragments.size();
            } else {
                return bRemindFragments.size();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in initView, so the bus drops its reference once
        // the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen refreshes labels and child pages;
        // cancels and other request codes are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            onSelected();
        }
    }
}
