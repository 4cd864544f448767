package com.welvalia.imtokapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;

import app.common.Preferences;
import app.audio.SplashDownloadListener;
import app.ui.DownloadPopup;
import app.ui.privacy.PrivacyPopup;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AVOSService;
import cn.leancloud.core.PaasClient;

import com.liulishuo.filedownloader.services.FileDownloadService;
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
import org.robolectric.shadows.ShadowToast;

import uni.UNIC104787.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Splash: the update check against the LeanCloud stand-in, the privacy consent and its links. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    static HttpServer server;
    static File dir;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            dir = Files.createTempDirectory("leancloud").toFile();
            server = StandInServer.start(0, dir);
        }
        publish(1);
        // The SDK builds its client once per class loader: point it at this test's server.
        AVOSCloud.setServer(AVOSService.API, "http://localhost:" + server.getAddress().getPort());
        for (String name : new String[] {"apiService", "storageClient"}) {
            Field field = PaasClient.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Preferences.instance = null;
    }

    static void publish(int version) throws Exception {
        String json = "[{\"objectId\":\"a1\",\"version\":" + version + ",\"url\":\"{server}/xya.apk\"}]";
        Files.write(new File(dir, "xya.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            if (looper.getNextScheduledTaskTime().isZero()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    static SplashActivity startSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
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
        assertEquals(1, Preferences.prefs.getInt("privacy", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyToastOfOneRunShows() throws Exception {
        SplashActivity splash = startSplash();
        splash.getDialog().agreeView.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        String[][] steps = {{"search", "请输入搜索词"}, {"search", "请输入搜索词"}, {"" + R.id.tv_version, "当前已是最新版本"},
                {"" + R.id.tv_take_photo, "请同意相机权限"}, {"" + R.id.tv_take_record, "请同意录音权限"}};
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
        b.p.a.e_2.userGrants = true;
        main.findViewById(R.id.tv_take_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        record.getBinding().translateButton.performClick();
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
        server.stop(0);
        server = null;
        SplashActivity splash = startSplash();
        assertTrue(splash.getDialog().popupWindow.isShowing());
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        byte[] apk = new byte[3 << 20];
        new Random(4).nextBytes(apk);
        Files.write(new File(dir, "xya.apk").toPath(), apk);
        publish(2);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The downloader runs its service in the app's process: start the one it asks for.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        DownloadPopup popup = splash.getHelper();
        boolean[] shown = {false};
        waitFor(() -> (shown[0] |= popup.popupWindow.isShowing()) && splash.isFinishing());
        assertFalse(popup.popupWindow.isShowing());
        assertEquals(1, popup.progressButton.state);
        // Under Robolectric's still clock the downloader may report no progress: report it here.
        new SplashDownloadListener(splash).progress(null, 1, 4);
        assertEquals("已完成25%", popup.progressButton.currentText.toString());
        assertFalse(splash.getDialog().popupWindow.isShowing());
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("uni.UNIC104787.fileProvider", install.getData().getAuthority());
        assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(new File(splash.getFilesDir(), "xya.apk").toPath())));
    }
}
