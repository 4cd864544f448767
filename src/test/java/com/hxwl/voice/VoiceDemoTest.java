/*
 * Drives the voice demo screens under Robolectric and checks what a user would see: which screen
 * each main-menu button starts, which toast each unavailable feature shows, and how the evaluation
 * settings accept or refuse typed values. clickAndExpect clicks a view and reads the activity it
 * started from the shadow. change calls a preference's change listener directly, as the settings
 * screen does on input, and idle runs the main looper so that posted toasts exist before they are
 * read.
 */
package com.hxwl.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.Preference;
import android.widget.RadioButton;

import com.hxwl.voice.speech.setting.IseSettings;
import com.hxwl.voice.voicedemo.AsrDemo;
import com.hxwl.voice.voicedemo.IatDemo;
import com.hxwl.voice.voicedemo.IseDemo;
import com.hxwl.voice.voicedemo.MainActivity;
import com.hxwl.voice.voicedemo.TtsDemo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uni.UNIC104787.R;

@RunWith(RobolectricTestRunner.class)
public class VoiceDemoTest {

    /**
     * Each call consumes one recorded intent; if the click started nothing, getNextStartedActivity
     * returns null and the assertion ends in a NullPointerException.
     */
    private static void clickAndExpect(Activity activity, int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean change(Preference preference, Object value) {
        // The listener's result is returned as is: false means the value is refused and not
        // stored.
        return preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenOpensDemosAndShowsTips() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickAndExpect(main, R.id.demo_asr, AsrDemo.class);
        clickAndExpect(main, R.id.demo_iat, IatDemo.class);
        clickAndExpect(main, R.id.demo_ise, IseDemo.class);
        clickAndExpect(main, R.id.demo_tts, TtsDemo.class);
        // The face and AIUI entries start no screen and only show a toast.
        main.findViewById(R.id.demo_face).performClick();
        assertEquals("请登录：http://www.xfyun.cn/ “人脸识别”下载体验吧！", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.demo_aiui).performClick();
        assertEquals("请登录：http://www.xfyun.cn/ 下载aiui体验吧！", ShadowToast.getTextOfLatestToast());
        // The settings button is on the evaluation demo, so a fresh IseDemo is built just to click
        // it.
        clickAndExpect(Robolectric.buildActivity(IseDemo.class).setup().get(), R.id.ise_settings, IseSettings.class);
    }

    @Test
    public void asrAndTtsShowTheirToastsAndTtsTakesTheEngine() {
        AsrDemo asr = Robolectric.buildActivity(AsrDemo.class).setup().get();
        asr.findViewById(R.id.asr_start).performClick();
        // Idling lets the toast posted by the click run before its text is read.
        idle();
        assertEquals("本机没有语音识别引擎", ShadowToast.getTextOfLatestToast());

        TtsDemo tts = Robolectric.buildActivity(TtsDemo.class).setup().get();
        ((RadioButton) tts.findViewById(R.id.tts_radioCloud)).setChecked(true);
        assertEquals("cloud", tts.engineType);
        tts.findViewById(R.id.tts_play).performClick();
        idle();
        assertEquals("本机没有语音合成引擎", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRefuseBadInputAndShowGoodInput() {
        IseSettings settings = Robolectric.buildActivity(IseSettings.class).setup().get();
        // Both timeouts get the same three checks: a non-number is refused, 30001 (one above the
        // range the toast names) is refused, and 5000 is accepted and shown in the summary.
        for (Preference timeout : new Preference[]{settings.recordTimeoutPreference, settings.silenceTimeoutPreference}) {
            assertFalse(change(timeout, "abc"));
            assertEquals("无效输入！", ShadowToast.getTextOfLatestToast());
            assertFalse(change(timeout, "30001"));
            assertEquals("取值范围为0~30000", ShadowToast.getTextOfLatestToast());
            assertTrue(change(timeout, "5000"));
            assertEquals("当前：5000ms", timeout.getSummary().toString());
        }
        // With the default Chinese language the plain result level is refused, while complete is
        // accepted.
        assertEquals("zh_cn", settings.languagePreference.getValue());
        assertFalse(change(settings.resultLevelPreference, "plain"));
        assertEquals("汉语评测不支持plain，请选其他项", ShadowToast.getTextOfLatestToast());
        assertTrue(change(settings.resultLevelPreference, "complete"));
        assertEquals("当前：complete", settings.resultLevelPreference.getSummary().toString());
    }
}
