/*
 * Hosts one fragment at a time in a bare FragmentActivity for Robolectric tests, with helpers
 * shared by the other tests. host builds the activity, commits the fragment into the content frame
 * synchronously and drains the main looper. idle, next and texts drain the looper, name the next
 * started activity and collect shown texts. When the static channel is set, getResources returns a
 * lazily built Resources whose getString answers R.string.channel with that value. The static
 * field outlives a test, so callers must clear it afterwards.
 */
package com.garsatix.monitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plain host for the app's fragments; {@link #channel}, when set, stands in for R.string.channel. */
public class FragmentHost extends FragmentActivity {
    /**
     * Static, so it persists across tests in the same JVM until reset to null.
     */
    static String channel;
    private Resources res;

    @Override
    protected void onCreate(Bundle state) {
        // The theme is set before super.onCreate so that it is in place before the window and
        // fragments are created.
        setTheme(R.style.AppTheme);
        super.onCreate(state);
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if (channel == null) return base;
        // Built once per activity from the base assets, metrics and configuration. Later changes
        // to channel still take effect, because the override reads the field on every call.
        if (res == null) res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                // Only getString(int) is overridden; other lookups of the same id, such as
                // getText, still return the resource value.
                return id == R.string.channel ? channel : super.getString(id);
            }
        };
        return res;
    }

    static ActivityController<FragmentHost> host(Fragment fragment) {
        ActivityController<FragmentHost> c = Robolectric.buildActivity(FragmentHost.class).setup();
        // commitNow adds the fragment synchronously, so its view exists when host returns.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return c;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity a) {
        // Fails with a NullPointerException when nothing has been started since the last call,
        // because getNextStartedActivity then returns null.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** All texts shown under the view, joined by "|". */
    static String texts(View v) {
        // A TextView ends the recursion, and an empty one still adds a lone "|". Visibility is not
        // checked here, unlike the printing in AppStart.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
