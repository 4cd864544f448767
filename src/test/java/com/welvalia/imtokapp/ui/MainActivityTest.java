/*
 * Exercises the translation main screen under Robolectric: the search action and its stored
 * history, the language swap, the drawer, the photo and record entries with and without
 * permission, the drawer's links, and the view model's launchGo loading dialog and error toast.
 * Each test builds a fresh activity after clearing TranslateData.instance. Tests that set the
 * static userGrants field on b.p.a.e_2 to false rely on tearDown to set it back to true.
 */
package com.welvalia.imtokapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.GravityCompat;

import app.binding.TranslateBinding;
import app.error.ApiException;
import com.welvalia.base.common.MyWebActivity;
import com.welvalia.imtokapp.db.TranslateData;
import com.welvalia.imtokapp.ui.history.HistoryActivity;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uni.UNIC104787.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private TranslateBinding binding;

    @Before
    public void setUp() {
        // Cleared before the activity is built, so this test does not start with the instance an
        // earlier test left behind.
        TranslateData.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        binding = activity.getBinding();
    }

    @After
    public void tearDown() {
        // Without this reset, a refusal test would leave later tests in the same run refused too.
        b.p.a.e_2.userGrants = true;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click because the toast is shown through the main looper.
     */
    private String clickAndToast(int id) {
        activity.findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent clickAndStarted(int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchActionTranslatesAndStoresTextHistory() throws Exception {
        // Surrounding spaces must be trimmed: the stored source text has none.
        binding.editText.setText(" 你好世界 ");
        binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The translation arrives off the main thread, so this polls up to 100 times 20 ms apart,
        // about 2 s, idling the looper each round until the result is non-empty.
        for (int i = 0; i < 100 && binding.resultText.getText().length() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("hello world", binding.resultText.getText().toString());
        try (Cursor cursor = TranslateData.instance.query("select type, `from`, `to` from translateresultbean", null)) {
            assertTrue(cursor.moveToFirst());
            // A typed search is stored with type 1; the record screen's test expects 3 for its
            // rows.
            assertEquals(1, cursor.getInt(0));
            assertEquals("你好世界", cursor.getString(1));
            assertEquals("hello world", cursor.getString(2));
            // A count of exactly one means the search was stored once.
            assertEquals(1, cursor.getCount());
        }
    }

    @Test
    public void emptySearchAsksForText() {
        // Text of only spaces counts as empty.
        binding.editText.setText("  ");
        binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swapExchangesLanguagesAndLabels() {
        binding.swapLanguage.performClick();
        assertEquals("英文", activity.fromLang);
        assertEquals("中文", activity.toLang);
        assertEquals("英文", binding.fromText.getText().toString());
        assertEquals("中文", binding.toText.getText().toString());
    }

    @Test
    public void moreOpensDrawer() {
        binding.applyButton.performClick();
        // The drawer slides in computeScroll, which only a drawing pass calls: run the frames here.
        for (int i = 0; i < 60; i++) {
            // Each of the 60 rounds moves the clock 16 ms, about 0.96 s in all, for the slide to
            // finish.
            binding.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void takePhotoWithCameraPermission() {
        assertEquals(TakePhotoActivity.class.getName(), clickAndStarted(R.id.tv_take_photo).getComponent().getClassName());
    }

    @Test
    public void takePhotoRefused() {
        // Refused before the click, so the camera entry shows its toast and starts nothing.
        b.p.a.e_2.userGrants = false;
        assertEquals("请同意相机权限", clickAndToast(R.id.tv_take_photo));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recordWithPermissions() {
        assertEquals(RecordActivity.class.getName(), clickAndStarted(R.id.tv_take_record).getComponent().getClassName());
    }

    @Test
    public void recordRefused() {
        b.p.a.e_2.userGrants = false;
        assertEquals("请同意录音权限", clickAndToast(R.id.tv_take_record));
    }

    @Test
    public void historyEntryOpensHistory() {
        assertEquals(HistoryActivity.class.getName(), clickAndStarted(R.id.tv_history).getComponent().getClassName());
    }

    @Test
    public void versionEntrySaysLatest() {
        assertEquals("当前已是最新版本", clickAndToast(R.id.tv_version));
    }

    @Test
    public void privacyAndAgreementOpenWebPage() {
        Intent privacy = clickAndStarted(R.id.tv_secure);
        assertEquals(MyWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        Intent rule = clickAndStarted(R.id.tv_user_rule);
        assertEquals("用户协议", rule.getStringExtra("title"));
        assertEquals("file:///android_asset/user_rule.html", rule.getStringExtra("url"));
    }

    @Test
    public void launchGoShowsLoadingWhileBlockRuns() {
        // A one-element array lets the lambda record whether the dialog was showing while the
        // block ran, which a plain local boolean could not.
        boolean[] shown = new boolean[1];
        // The block stands in the place of a Kotlin suspend lambda of two arguments and returns
        // Unit without suspending.
        Function2<Object, Object, Object> block = (scope, continuation) -> {
            shown[0] = activity.appDialog != null && activity.appDialog.isShowing();
            return Unit.INSTANCE;
        };
        activity.getViewModel().launchGo(block, true);
        idle();
        assertTrue(shown[0]);
        // Once the block has finished, the dialog must be dismissed again.
        assertFalse(activity.appDialog.isShowing());
    }

    @Test
    public void launchGoShowsApiErrorAsToast() {
        // sneakyThrow raises the ApiException from a lambda that declares no exceptions; the toast
        // joins code and message as 500:服务器错误.
        Function2<Object, Object, Object> block = (scope, continuation) -> MainActivityTest.<RuntimeException>sneakyThrow(new ApiException(500, "服务器错误", null));
        activity.getViewModel().launchGo(block, false);
        idle();
        assertEquals("500:服务器错误", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
