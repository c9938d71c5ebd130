/*
 * Checks the app's start-up path: the folders and bundled database set up by App, StartActivity's
 * consent dialog, LauncherActivity's config fetch and PrivacyActivity's policy pages. The config
 * fetch fills the static AdConfig and AdActivity fields and then opens MainActivity. Network tests
 * serve a file through a local ConfigServer, or use a JDK HttpServer, on a port the OS chooses.
 * They point the app at it through the monitor.baseUrl system property followed by
 * RxHttpManager.init. The ad settings are static and the launcher writes them, so setUp resets
 * them before each test and tearDown stops any server still running. Requests run off the main
 * thread, so launches and page loads wait by polling while idling the main looper.
 */
package com.garsatix.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.garsatix.monitor.activity.LauncherActivity;
import com.garsatix.monitor.activity.PrivacyActivity;
import com.garsatix.monitor.activity.StartActivity;
import com.garsatix.monitor.ad.AdActivity;
import com.garsatix.monitor.ad.AdConfig;
import com.garsatix.monitor.entity.MeiwModel;
import com.garsatix.monitor.util.RxHttpManager;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J1 app start, J2 consent, J3 splash and ad config, J12 policy pages. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /** Keys for the launcher's rules, asked by a stored app id. */
    private static final String RULES = "{\"configs\":{"
            + "\"mode\":{\"closeAd\":0,\"vacation\":2,\"obj\":{\"adMode\":\"4\",\"adDelay\":\"3\",\"zol\":\"x\"}},"
            + "\"badmode\":{\"closeAd\":0,\"vacation\":2,\"obj\":{\"adMode\":\"9\",\"adDelay\":\"many\"}},"
            + "\"closed\":{\"closeAd\":1,\"vacation\":1,\"obj\":{}},"
            + "\"status\":{\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"0\",\"vivo\":\"1.1\"}}},"
            + "\"policies\":{}}";
    /**
     * The Application that Robolectric creates from the manifest, cast to App for its path
     * getters.
     */
    private App app;
    /**
     * Set by serve and stopped in tearDown; tests that stop it themselves set it to null so
     * tearDown skips it.
     */
    private ConfigServer server;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // Resets the ad globals (ads on, vacation 0, no splash, no delay), because a launch in an
        // earlier test may have changed them.
        AdConfig.adDisable = false;
        AdConfig.vacation = 0;
        AdConfig.isShowSplashAd = false;
        AdActivity.AdDelay = 0;
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * Port 0 lets the OS choose a free port; the server answers from the given JSON file.
     */
    private void serve(File data) throws Exception {
        server = ConfigServer.start(0, data);
        pointAt(server.getPort());
    }

    private void pointAt(int port) {
        // The property is set before RxHttpManager.init is called, and init runs again for each
        // new port.
        System.setProperty("monitor.baseUrl", "http://127.0.0.1:" + port + "/m/");
        RxHttpManager.init(app);
    }

    /**
     * Polls up to 200 times, sleeping 25 ms and advancing the looper by 100 ms each time (about 5
     * s of real time and 20 s of looper time), and throws "timed out" if the condition never
     * holds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("timed out");
    }

    /** Launches the splash screen and waits until it opens the next one. */
    private Intent launch() throws InterruptedException {
        // setup() takes the launcher through create, start and resume, which is where its config
        // request starts.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        // The launcher finishes itself once it starts the next screen.
        assertTrue(launcher.isFinishing());
        return next[0];
    }

    @Test
    public void appStartCreatesFoldersAndBundledDatabase() {
        // Starting App creates the audio and download folders and puts monitor.db in place with at
        // least 17 MeiwModel rows.
        assertTrue(new File(app.getAudioPath()).isDirectory());
        assertTrue(new File(app.getDownloadPath()).isDirectory());
        assertTrue(app.getDatabasePath("monitor.db").exists());
        assertTrue(LitePal.findAll(MeiwModel.class).size() >= 17);
    }

    @Test
    public void consentIsAskedUntilAgreed() {
        // The first start shows the consent dialog; the negative button finishes the screen
        // without starting any other.
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // Agreeing in the second start opens the launcher.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LauncherActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        // After ShadowDialog.reset, any dialog found would come from the third start. None appears
        // because the earlier agreement is remembered, so the screen goes straight to the launcher
        // and finishes.
        ShadowDialog.reset();
        StartActivity third = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void launcherFetchesConfigThenOpensMain() throws Exception {
        serve(new File("stubs/java/configserver/config.json"));
        // Before the fetch the stored app id is "1"; afterwards every code comes from config.json.
        assertEquals("1", AdConfig.getAdAppId());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("5001234", AdConfig.getAdAppId());
        assertEquals("887001", AdConfig.getSplashCodeId());
        assertEquals("946001", AdConfig.getVideoCodeId());
        assertEquals("946003", AdConfig.getBannerCodeId());
        // 60 * 1000 = 60000 ms, one minute.
        assertEquals(60 * 1000, AdActivity.AdDelay);
        assertTrue(AdConfig.isShowSplashAd);
        assertFalse(AdConfig.adDisable);
    }

    @Test
    public void launcherRules() throws Exception {
        // The rules are written to a temporary file and served; each launch looks up the entry
        // named by the app id stored just before it.
        File data = File.createTempFile("rules", ".json");
        Files.write(data.toPath(), RULES.getBytes(StandardCharsets.UTF_8));
        serve(data);
        // A splash code is stored in advance, so the launcher keeps it when the answer has none
        // and ads stay on.
        AdConfig.setSplashCodeId("887001");

        AdConfig.setAdAppId("mode");   // adMode overrides vacation, adDelay is in minutes, zol off the splash only on huawei
        launch();   // asked by the stored app id: the fixed key is unknown here, and the codes stay
        assertEquals("887001", AdConfig.getSplashCodeId());
        // For "mode", adMode "4" replaces the configured vacation of 2, and adDelay "3" becomes 3
        // * 60 * 1000 = 180000 ms.
        assertEquals(4, AdConfig.vacation);
        assertEquals(3 * 60 * 1000, AdActivity.AdDelay);
        assertTrue(AdConfig.isShowSplashAd);
        assertFalse(AdConfig.adDisable);

        AdConfig.setAdAppId("badmode");   // an unknown adMode keeps vacation, a bad adDelay keeps the old one
        launch();
        // For "badmode", vacation stays at the configured 2, and AdDelay keeps the 180000 ms left
        // by the previous launch.
        assertEquals(2, AdConfig.vacation);
        assertEquals(3 * 60 * 1000, AdActivity.AdDelay);

        AdConfig.setAdAppId("status");   // status 0 with this channel at 1.1 turns ads off
        launch();
        assertTrue(AdConfig.adDisable);

        // adDisable is switched back on by hand, because the earlier launch turned ads off and the
        // next case must show its own effect.
        AdConfig.adDisable = false;
        AdConfig.setAdAppId("closed");
        launch();
        assertTrue(AdConfig.adDisable);

        AdConfig.adDisable = false;
        AdConfig.setAdAppId("unknown");   // a non-200 answer keeps ads on unless closeAd says otherwise
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(AdConfig.adDisable);
    }

    @Test
    public void launcherTriesThreeTimesThenOpensMain() throws Exception {
        // Counts requests so the test can show exactly three attempts.
        AtomicInteger hits = new AtomicInteger();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            hits.incrementAndGet();
            // Every request gets status 500 with no body (a length of -1).
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            pointAt(failing.getAddress().getPort());
            assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
            // After three failed attempts the launcher still opens MainActivity.
            assertEquals(3, hits.get());
            assertTrue(AdConfig.adDisable);   // no splash code was ever stored
        } finally {
            failing.stop(0);
        }
    }

    /**
     * Starts PrivacyActivity from a plain Activity through showRule, then builds it from the
     * started intent. It waits until the WebView has loaded a URL and idles once more so the
     * loading dialog's dismissal runs.
     */
    private String policyPage(int type) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.showRule(host, type);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());   // the loading dialog is gone
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void policyPagesComeFromServerOrBundle() throws Exception {
        serve(new File("stubs/java/configserver/config.json"));
        // This is the same base URL that pointAt writes into the property.
        String base = "http://127.0.0.1:" + server.getPort() + "/m/";
        assertEquals(base + "privacy/monitor.html", policyPage(PrivacyActivity.ShowPolicy));
        assertEquals(base + "agreement/monitor.html", policyPage(PrivacyActivity.ShowUserAgreement));
        // Fetches the page directly to show the server really serves it.
        try (InputStream page = new URL(base + "agreement/monitor.html").openStream()) {   // the page answers
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("function textModify"));
        }
        server.stop();

        // With an empty config the server gives a non-200 answer to the policy request, so the
        // bundled asset page is loaded.
        File empty = File.createTempFile("empty", ".json");
        Files.write(empty.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        serve(empty);   // non-200 answer
        assertEquals("file:///android_asset/privacy_policy.html", policyPage(PrivacyActivity.ShowPolicy));
        server.stop();
        // The property still points at the stopped port, so the request fails, and both page types
        // fall back to their bundled assets.
        server = null;   // no server: an error
        assertEquals("file:///android_asset/user_agreement.html", policyPage(PrivacyActivity.ShowUserAgreement));
        assertEquals("file:///android_asset/privacy_policy.html", policyPage(PrivacyActivity.ShowPolicy));
    }
}
