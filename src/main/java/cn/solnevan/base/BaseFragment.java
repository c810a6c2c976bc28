/*
 * Base fragment that inflates a subclass layout, binds it with ButterKnife, and pushes any view
 * with id v_title down by the status bar height. After the view exists it calls initView then
 * initData, then runs a selection that was requested before the view was ready. An isVisible flag
 * is kept in step with the user-visible hint, resume, pause and hidden changes, and onHidden fires
 * when visibility is lost. Subclasses supply the layout id and the two init steps, and may
 * override onSelected, onHidden and onBackPressed.
 */
package cn.solnevan.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.solnevan.R;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView; null until the layout has been inflated.
     */
    public View mRootView;
    /**
     * Becomes true only after initView and initData have run; selected() uses it to decide whether
     * to defer.
     */
    private boolean onViewCreated = false;
    /**
     * Records a selected() call that arrived before the view was ready, so it can be replayed
     * exactly once.
     */
    private boolean mNeedDoSelected = false;
    /**
     * Last visibility state the fragment saw; it ensures onHidden fires only on a
     * visible-to-hidden change.
     */
    protected boolean isVisible = false;
    /**
     * True from onCreateView until onDestroyView; setUserVisibleHint ignores hint changes while
     * this is false.
     */
    protected boolean mIsViewCreated=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("applog", "onCreateView: " + this.getClass().getSimpleName());
        mRootView = inflater.inflate(getLayoutResourceId(), container, false);
        ButterKnife.inject(this, mRootView);
        mIsViewCreated=true;
        // The title bar gets a top margin equal to the status bar height so it sits below the bar;
        // each parent layout type needs its own LayoutParams cast.
        View titlelayout = mRootView.findViewById(R.id.v_title);
        if(titlelayout!=null){
            // The three checks are independent, so a parent of any other type leaves the margin
            // unchanged.
            if(titlelayout.getParent() instanceof RelativeLayout){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titlelayout.getLayoutParams();
                params.topMargin=getStatusBarHeight();
                titlelayout.setLayoutParams(params);
            }
            if(titlelayout.getParent() instanceof LinearLayout){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)titlelayout.getLayoutParams();
                params.topMargin=getStatusBarHeight();
                titlelayout.setLayoutParams(params);
            }
            if(titlelayout.getParent() instanceof ConstraintLayout){
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)titlelayout.getLayoutParams();
                params.topMargin=getStatusBarHeight();
                titlelayout.setLayoutParams(params);
            }
        }
        return mRootView;
    }

    /**
     * Order matters here: views are set up before data loads, and the flag is raised before a
     * deferred onSelected runs so that the callback sees a ready fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        onViewCreated = true;
        // The pending flag is cleared before onSelected is called, so a deferred selection runs
        // only once.
        if (mNeedDoSelected) {
            mNeedDoSelected = false;
            onSelected();
        }
    }

    /**
     * 返回按键点击事件
     * 返回 true 代表事件已处理, 返回 false 代表事件未处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 获取布局 ID
     */
    public abstract int getLayoutResourceId();

    /**
     * Fragment 被选中时调用的方法
     */
    protected void onSelected() {
    }

    /**
     * Called by a host that shows this fragment again; nothing by default.
     */
    protected void onVisible() {
    }

    /**
     * Called when the floating button is tapped; nothing by default.
     */
    public void onFloatingClick() {
    }

    /**
     * Fragment 不可见时调用
     */
    protected void onHidden() {
    }

    /**
     * Runs onSelected at once if the view is ready; otherwise it queues it for onViewCreated.
     */
    public void selected() {
        if (!onViewCreated) {
            mNeedDoSelected = true;
            return;
        }
        onSelected();
    }

    /**
     * Toast
     */
    public void showToast(String msg) {
        // A detached fragment has no context, and empty messages are skipped.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsViewCreated=false;
        onViewCreated = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy rather than onDestroyView.
        ButterKnife.reset(this);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes that arrive before the view exists or after it is destroyed are dropped
        // entirely.
        if (!mIsViewCreated){
            return;
        }
        // A change to visible only sets the flag; onHidden runs only on a change from visible to
        // hidden.
        if (getUserVisibleHint()) {
            if (!isVisible) {
                isVisible = true;

            }

        } else {
            if (isVisible) {
                isVisible = false;
                onHidden();

            }

        }
    }
    /**
     * A resumed fragment counts as visible only while it is attached and not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isAdded() && !isHidden()) {
            isVisible = true;

        }
    }

    @Override
    public void onPause() {
        // onHidden runs if either the framework reports the fragment visible or the flag is set;
        // the flag is then cleared so a later hide does not repeat it.
        if (isVisible() || isVisible) {
            onHidden();
            isVisible = false;
        }
        super.onPause();
    }

    /**
     * Showing the fragment only sets the flag; hiding always calls onHidden, even if the fragment
     * was already marked hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
        }else{
            onHidden();
            isVisible=false;
        }
    }
    /**
     * Looks up the platform dimen status_bar_height and returns its pixel size, or 0 when the
     * resource id is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
