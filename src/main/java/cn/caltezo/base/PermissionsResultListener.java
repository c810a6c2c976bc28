/*
 * A callback that reports a permission request's outcome, with one method for a granted request
 * and one for a denied request.
 */
package cn.caltezo.base;

public interface PermissionsResultListener {
    void onPermissionGranted();
    void onPermissionDenied();
}
