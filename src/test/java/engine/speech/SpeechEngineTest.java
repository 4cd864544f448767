/*
 * Tests SpeechException's message formatting as LocalizedStrings.locale changes, and checks that
 * both engine factories return null. The locale is a static, so resetLocale puts it back to CHINA
 * after each test.
 */
package engine.speech;

import static org.junit.Assert.*;
import engine.text.LocalizedStrings;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class SpeechEngineTest {
    @After
    public void resetLocale() {
        LocalizedStrings.locale = Locale.CHINA;
    }

    @Test
    public void describeUsesTheLocalesLabel() {
        SpeechException e = new SpeechException();
        e.message = "Timeout";
        e.errorCode = 10;
        // toString gives the same form as describe(true), the message followed by the locale's
        // label and the code, while describe(false) gives the message alone.
        assertEquals("Timeout.(错误码:10)", e.toString());
        assertEquals("Timeout", e.describe(false));
        LocalizedStrings.locale = Locale.US;
        assertEquals("Timeout.(Error code:10)", e.describe(true));
        LocalizedStrings.locale = Locale.TRADITIONAL_CHINESE;
        assertEquals("Timeout.(錯誤碼:10)", e.toString());
        // other locales fall back to the Chinese table; codes past the table give ""
        LocalizedStrings.locale = Locale.UK;
        assertEquals("错误码", LocalizedStrings.getMessage(0));
        // Index 0 holds the label, and index 2 lies past the table.
        assertEquals("", LocalizedStrings.getMessage(2));
    }

    @Test
    public void enginesAreNotAvailable() {
        // A null context with a fresh config gives null from both factories.
        assertNull(SpeechEngineFactory.getInstance(null, new SpeechEngineConfig()));
        assertNull(SpeechEngineProvider.getInstance(null, new SpeechEngineConfig()));
    }
}
