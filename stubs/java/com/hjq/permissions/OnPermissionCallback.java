// Stand-in for XXPermissions' OnPermissionCallback (not served): a request whose permissions were all granted.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the requested permissions once all of them are granted; all is then true. */
    void onGranted(List<String> permissions, boolean all);
}
