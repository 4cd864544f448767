/*
 * Runs the splash screen against a local HTTP server that answers the LeanCloud API with an
 * xya.json version record and serves xya.apk from a temporary folder. setUp starts that server
 * once, republishes version 1, points the SDK at the server's port and clears the cached SDK
 * clients, preferences and FileProvider roots so that each test starts from the same state.
 * waitFor runs the main looper, starts any service the app requests and moves the clock when the
 * main thread has nothing due, until the splash either shows the privacy popup or finishes. The
 * tests then check consent and its links, the update download with its progress and install
 * intent, and the cases where the server or the download is missing.
 */
package com.welvalia.imtokapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.FileProvider;

import app.audio.SplashDownloadListener;
import app.common.Preferences;
import app.ui.privacy.PrivacyPopup;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AVOSService;
import cn.leancloud.core.PaasClient;

import com.liulishuo.filedownloader.FileDownloader;
import com.sun.net.httpserver.HttpServer;
import com.welvalia.base.common.MyWebActivity;

import leancloud.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import uni.UNIC104787.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Splash: the update check against the LeanCloud stand-in, the privacy consent and its links. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Shared by all tests; serverDownGoesOn stops it and sets it null, so the next setUp starts a
     * new server over a new temporary folder.
     */
    static HttpServer server;
    static File dir;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            dir = Files.createTempDirectory("leancloud").toFile();
            // Port 0 lets the system pick a free port, which is read back from getAddress below.
            server = StandInServer.start(0, dir);
        }
        // Every test starts from version 1; tests that need an update publish a higher number
        // afterwards.
        publish(1);
        // The SDK builds its client once per class loader: point it at this test's server.
        AVOSCloud.setServer(AVOSService.API, "http://localhost:" + server.getAddress().getPort());
        // Nulling these static fields drops clients built for an earlier server's address, so the
        // next request builds them for the address just set.
        for (String name : new String[] {"apiService", "storageClient"}) {
            Field field = PaasClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Cleared so that consent stored by one test is not seen by the next.
        Preferences.instance = null;
        clearFileProviderRoots();
    }

    /** FileProvider keeps its roots once per class loader, and each test has its own folders. */
    static void clearFileProviderRoots() throws Exception {
        // The field is private, so it is reached by reflection and made accessible before its map
        // is cleared.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static void publish(int version) throws Exception {
        // Only the version number changes between calls; the url text is written exactly as shown.
        String json = "[{\"objectId\":\"a1\",\"version\":" + version + ",\"url\":\"{server}/xya.apk\"}]";
        Files.write(new File(dir, "xya.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until done, starting each service the app asks for as the system does. */
    static void waitFor(BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 1000 rounds; the assertTrue at the end fails the test if done never holds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                // Robolectric only records the intents that startService receives, so each one is
                // built, created and given onStartCommand with start id 1 here.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
            } else if (looper.getNextScheduledTaskTime().isZero()) {
                // Nothing due on the main thread: the other threads work while the clock moves.
                Thread.sleep(10);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else {
                // One task at a time, so done is checked again after each.
                looper.runOneTask();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    static SplashActivity startSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Either outcome ends the wait: the popup on a first start, or finishing once the splash
        // moves on.
        waitFor(() -> splash.getDialog().popupWindow.isShowing() || splash.isFinishing());
        return splash;
    }

    @Test
    public void firstStartShowsPrivacyPopup() throws Exception {
        SplashActivity splash = startSplash();
        assertTrue(splash.getDialog().popupWindow.isShowing());
        assertTrue(splash.getDialog().contentView.getText().toString().contains("《用户协议》《隐私政策》"));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeStoresConsentAndOpensMain() throws Exception {
        SplashActivity splash = startSplash();
        splash.getDialog().agreeView.performClick();
        // Consent is kept as privacy = 1; laterStartGoesToMain writes the same value to skip the
        // popup.
        assertEquals(1, Preferences.prefs.getInt("privacy", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyToastOfOneRunShows() throws Exception {
        SplashActivity splash = startSplash();
        splash.getDialog().agreeView.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Each step must raise the shown-toast count by exactly one and show its text, so a toast
        // shown twice or not at all fails at that step; search runs twice on the empty field.
        String[][] steps = {{"search", "请输入搜索词"}, {"search", "请输入搜索词"}, {"" + R.id.tv_version, "当前已是最新版本"},
                {"" + R.id.tv_take_photo, "请同意相机权限"}, {"" + R.id.tv_take_record, "请同意录音权限"}};
        // Set false so that both permission entries show their refusal toasts.
        b.p.a.e_2.userGrants = false;
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][0].equals("search")) {
                main.getBinding().editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            } else {
                main.findViewById(Integer.parseInt(steps[i][0])).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
        }
        // Granted again so the record entry starts the recording screen.
        b.p.a.e_2.userGrants = true;
        main.findViewById(R.id.tv_take_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        record.getBinding().translateButton.performClick();
        // Pressing translate before recording anything adds the sixth toast, which must report the
        // failure.
        waitFor(() -> ShadowToast.shownToastCount() == 6);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("翻译失败"));
    }

    @Test
    public void disagreeClosesApp() throws Exception {
        SplashActivity splash = startSplash();
        splash.getDialog().disagreeView.performClick();
        assertFalse(splash.getDialog().popupWindow.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterStartGoesToMain() throws Exception {
        Preferences.getInstance();
        // A stored privacy value of 1 before the splash starts means no popup and a direct start
        // of the main screen.
        Preferences.editor.putInt("privacy", 1).commit();
        SplashActivity splash = startSplash();
        assertFalse(splash.getDialog().popupWindow.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenWebPage() throws Exception {
        SplashActivity splash = startSplash();
        PrivacyPopup popup = splash.getDialog();
        Spanned text = (Spanned) popup.contentView.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] expected = {{"用户协议", "file:///android_asset/user_rule.html"}, {"隐私政策", "http://policy.example/xya.html"}};
        for (int i = 0; i < 2; i++) {
            // Each span covers its title plus one character on either side, so start + 1 to end −
            // 1 yields 用户协议 or 隐私政策 without the 《》 marks.
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(spans[i]) + 1, text.getSpanEnd(spans[i]) - 1).toString());
            spans[i].onClick(popup.contentView);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(MyWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][0], intent.getStringExtra("title"));
            assertEquals(expected[i][1], intent.getStringExtra("url"));
        }
    }

    @Test
    public void serverDownGoesOn() throws Exception {
        // Stops the shared server at once and clears it so the next setUp starts another; without
        // a server the splash must still reach the popup.
        server.stop(0);
        server = null;
        SplashActivity splash = startSplash();
        assertTrue(splash.getDialog().popupWindow.isShowing());
    }

    @Test
    public void failedOrMissingDownloadGoesOn() throws Exception {
        // With the APK deleted and version 2 published, the update cannot download, yet the
        // privacy popup shows and the update popup does not.
        new File(dir, "xya.apk").delete();
        publish(2);
        SplashActivity splash = startSplash();
        assertTrue(splash.getDialog().popupWindow.isShowing());
        assertFalse(splash.getHelper().popupWindow.isShowing());
        // A download reported complete whose file is gone.
        new SplashDownloadListener(splash).completed(FileDownloader.getImpl().create("http://localhost/xya.apk").setPath(new File(dir, "gone.apk").getPath()));
        // A completed download whose file is gone must neither finish the splash nor start an
        // install.
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    /** Publishes the version with an APK of random bytes, starts the splash and waits until it has installed; answers the bytes. */
    static byte[] publishAndInstall(int version, List<String> progress) throws Exception {
        // 4 << 20 is 4,194,304 random bytes, seeded by the version so that each version's APK
        // differs and is the same on every run.
        byte[] apk = new byte[4 << 20];
        new Random(version).nextBytes(apk);
        Files.write(new File(dir, "xya.apk").toPath(), apk);
        publish(version);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> {
            CharSequence text = splash.getHelper().progressButton.currentText;
            // Each distinct button text seen while the update popup is showing is added once, in
            // the order it was seen.
            if (splash.getHelper().popupWindow.isShowing() && text != null && !progress.contains(text.toString())) {
                progress.add(text.toString());
            }
            // Finishing marks the end: by then the install intent has been started.
            return splash.isFinishing();
        });
        assertFalse(splash.getHelper().popupWindow.isShowing());
        assertFalse(splash.getDialog().popupWindow.isShowing());
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install URI goes through the app's FileProvider authority, and its path ends with
        // the APK's name.
        assertEquals("uni.UNIC104787.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/xya.apk"));
        return apk;
    }

    private static byte[] installed() throws Exception {
        // The install is expected to read the APK from the app's files directory under the same
        // name.
        return Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "xya.apk").toPath());
    }

    @Test
    public void newerVersionDownloadsWithItsProgressAndInstalls() throws Exception {
        List<String> progress = new ArrayList<>();
        byte[] apk = publishAndInstall(2, progress);
        assertTrue(Arrays.equals(apk, installed()));
        // The button's texts as the transfer reported them, rising.
        assertFalse(progress.toString(), progress.isEmpty());
        // last starts at −1 so that a first 0% still counts as rising; each later percent must be
        // strictly greater.
        for (int i = 0, last = -1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i).matches("已完成\\d+%"));
            // Stripping the non-digits turns 已完成42% into 42.
            int percent = Integer.parseInt(progress.get(i).replaceAll("\\D", ""));
            assertTrue(progress.toString(), percent > last);
            last = percent;
        }
    }

    @Test
    public void laterVersionInstallsItsOwnApk() throws Exception {
        publishAndInstall(2, new ArrayList<>());
        // The second install must replace the first file: only version 3's differently seeded
        // bytes are expected in it.
        byte[] later = publishAndInstall(3, new ArrayList<>());
        assertTrue(Arrays.equals(later, installed()));
    }
}
