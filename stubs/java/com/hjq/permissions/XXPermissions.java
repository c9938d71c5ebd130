// Stand-in for XXPermissions (not served): permission checks plus a small request flow
// (runtime permissions and the "all files access" settings screen) driven by a headless Fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation") // android.app.Fragment works with every Activity
public final class XXPermissions {

    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Whether the app has adapted to scoped storage; the checks here do not depend on it. */
    public static void setScopedStorage(boolean scopedStorage) {
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return isExternalStorageManager();
            }
            // Before API 30 this stub checks WRITE_EXTERNAL_STORAGE alone for
            // MANAGE_EXTERNAL_STORAGE, whereas XXPermissions also requires READ_EXTERNAL_STORAGE.
            permission = WRITE_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Environment.isExternalStorageManager() for the primary external storage, asked through the
     * File overload (same check) so that it also works where no external dirs are listed.
     */
    private static boolean isExternalStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!mPermissions.contains(p)) {
                mPermissions.add(p);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(mActivity, mPermissions.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(mPermissions), true);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(mPermissions);
        fragment.callback = callback;
        mActivity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and receives the results. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_RUNTIME = 1021;
        private static final int REQUEST_MANAGE_STORAGE = 1022;

        List<String> permissions = new ArrayList<>();
        OnPermissionCallback callback;
        private boolean started;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without a caller: nothing to report to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (started || callback == null) {
                return;
            }
            started = true;
            if (permissions.contains(MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30
                    && !isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                try {
                    startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION),
                                REQUEST_MANAGE_STORAGE);
                        return;
                    } catch (ActivityNotFoundException ignored) {
                        // fall through to the runtime permissions
                    }
                }
            }
            requestRuntime();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_MANAGE_STORAGE) {
                requestRuntime();
            }
        }

        private void requestRuntime() {
            List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                String runtime = p;
                if (MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        continue;
                    }
                    runtime = WRITE_EXTERNAL_STORAGE;
                }
                if (!isGranted(getActivity(), runtime) && !ask.contains(runtime)) {
                    ask.add(runtime);
                }
            }
            if (ask.isEmpty()) {
                finish();
            } else {
                // Special permissions other than MANAGE_EXTERNAL_STORAGE, such as the overlay or
                // install-packages ones, go to requestPermissions like runtime ones in this stub;
                // XXPermissions opens their settings pages instead.
                requestPermissions(ask.toArray(new String[0]), REQUEST_RUNTIME);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) {
                finish();
            }
        }

        private void finish() {
            Activity activity = getActivity();
            OnPermissionCallback cb = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity == null || cb == null) {
                return;
            }
            // When any permission stays denied, this stub calls nothing back, whereas
            // XXPermissions reports the denied ones and calls onGranted for the granted part with
            // all false.
            if (isGranted(activity, permissions.toArray(new String[0]))) {
                cb.onGranted(new ArrayList<>(permissions), true);
            }
        }
    }
}
