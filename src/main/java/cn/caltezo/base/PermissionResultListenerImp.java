package cn.caltezo.base;

import android.content.Context;

import cn.caltezo.utils.ToastUtils;

/**
 * Permission listener whose denial shows a short notice; callers supply only the granted branch.
 */
public abstract class PermissionResultListenerImp implements PermissionsResultListener {
    private final Context mContext;

    public PermissionResultListenerImp(Context context) {
        mContext = context;
    }

    @Override
    public void onPermissionDenied() {
        ToastUtils.showToast(mContext, "权限被拒绝，部分功能无法使用");
    }
}
