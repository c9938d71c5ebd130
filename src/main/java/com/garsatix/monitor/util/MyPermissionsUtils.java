package com.garsatix.monitor.util;

import android.app.Activity;

import com.hjq.permissions.XXPermissions;

public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();
    }

    /** Calls havePermission() at once when all are granted, else after the user grants them. */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            listener.havePermission();
            return;
        }
        XXPermissions.with(activity).permission(permissions).request((granted, all) -> {
            if (all) listener.havePermission();
        });
    }
}
