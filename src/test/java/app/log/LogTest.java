/*
 * Robolectric tests of the logging pieces. LogHub formats each message and asks every printer in
 * its list whether it wants that level and tag before printing. The logcat printer follows Log's
 * per-tag level and limits on tag length. LogEntry renders one line with the level, time, thread,
 * tag, message and any throwable.
 */
package app.log;

import static org.junit.Assert.*;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {
    @Test
    public void hubFormatsAndAsksEachPrinter() {
        List<String> asked = new ArrayList<>(), printed = new ArrayList<>();
        LogPrinter recorder = new LogPrinter() {
            public boolean isLoggable(int level, String tag) {
                asked.add(level + tag);
                return level >= Log.INFO;
            }

            public void println(int level, String tag, String message, Throwable t) {
                printed.add(message + (t == null ? "" : ":" + t.getMessage()));
            }
        };
        // The Hub tag is set to INFO, so the logcat printer drops the debug call.
        ShadowLog.setLoggable("Hub", Log.INFO);
        // Removed again at the end, since printers is a static list shared by later tests.
        LogHub.printers.add(recorder);
        LogHub.info("Hub", "%d%% of %s", 50, "files");
        LogHub.warn("Hub", "100% kept");
        LogHub.debug("Hub", "dropped %s", "x");
        LogHub.log(Log.ERROR, "Hub", new RuntimeException("boom"), "bad %d", "text");
        LogHub.printers.remove(recorder);
        // Each call asks the recorder with its level: INFO 4, WARN 5, DEBUG 3, ERROR 6. DEBUG is
        // asked but refused.
        assertEquals(List.of("4Hub", "5Hub", "3Hub", "6Hub"), asked);
        // A format with arguments is applied ("%d%%" gives "50%"), a message with no arguments is
        // kept as is ("100%"), and a mismatched "%d" with a string falls back to the raw text plus
        // a marker.
        assertEquals(List.of("50% of files", "100% kept", "bad %d: !!!! Log format exception: :boom"), printed);
        // the logcat printer prints what its level allows
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Hub");
        // Logcat got info, warn and error, three items; the throwable rides with the error.
        assertEquals(3, logs.size());
        assertEquals("50% of files", logs.get(0).msg);
        assertEquals("boom", logs.get(2).throwable.getMessage());
    }

    @Test
    public void logcatPrinterRefusesEmptyAndLongTags() {
        ShadowLog.setLoggable("Short", Log.DEBUG);
        LogcatPrinter printer = new LogcatPrinter();
        assertTrue(printer.isLoggable(Log.DEBUG, "Short"));
        assertFalse(printer.isLoggable(Log.VERBOSE, "Short"));
        assertFalse(printer.isLoggable(Log.ERROR, ""));
        // The limit is 22 characters: "TagOfTwentyTwoChars123" (22) passes, the 23-character tag
        // and the empty tag are refused.
        assertTrue(printer.isLoggable(Log.ERROR, "TagOfTwentyTwoChars123"));
        assertFalse(printer.isLoggable(Log.ERROR, "TagOfTwentyThreeChars12"));
    }

    @Test
    public void entryToString() {
        Thread t = Thread.currentThread();
        LogEntry entry = new LogEntry("Tag", Log.WARN, "msg", null);
        String s = entry.toString();
        // Expected layout: LEVEL/yyyy-MM-dd HH:mm:ss[thread-name thread-id][tag][message] and a
        // newline.
        assertTrue(s, s.matches("WARN/\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\[" + t.getName() + " " + t.getId() + "\\]\\[Tag\\]\\[msg\\]\n"));
        entry.level = 42;
        entry.throwable = new IllegalStateException("why");
        s = entry.toString();
        // A level outside the known ones, such as 42, is shown as UNKNOWN.
        assertTrue(s.startsWith("UNKNOWN/"));
        assertTrue(s.contains("[msg] * Exception :\njava.lang.IllegalStateException: why"));
        assertTrue(s.endsWith("\n"));
    }
}
