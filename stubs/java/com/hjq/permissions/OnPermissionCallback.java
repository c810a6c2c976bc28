// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback; not served): the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some permissions were granted; all tells whether every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were denied; never tells whether Android will no longer ask for them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
