/*
 * Prints what the app shows at launch and makes no assertions. Before the class runs, a
 * ConfigServer is started on loopback from a JSON file, and its address is published as the
 * monitor.baseUrl system property; after the class it is stopped. The single test resolves the
 * package's launcher activity from the manifest, builds it through setup and drains the main
 * looper. It then walks either the showing dialog or the activity's window and prints each
 * visible, non-empty text.
 */
package com.garsatix.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: the config server's replacement on loopback, then the launcher
 * activity under Robolectric; prints the screen that shows and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed in, and the port actually bound is read back with getPort for the URL
        // below.
        server = ConfigServer.start(0, new File("stubs/java/configserver/config.json"));
        System.setProperty("monitor.baseUrl", "http://127.0.0.1:" + server.getPort() + "/m/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is found through the manifest's launch intent rather than named here, so
        // the test follows whichever activity the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work that was posted during startup, such as a dialog being shown, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Screen: " + activity.getClass().getSimpleName());
        // A dialog that is still showing is printed instead of the activity, because it is what
        // covers the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Dialog:");
            print(dialog.getWindow().getDecorView());
        } else {
            print(activity.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
