/*
 * Holds one log record and turns it into a single text line. The constructor stamps the creation
 * time and the creating thread's id and name next to the caller's tag, level, message and
 * throwable. toString then renders these fields as level name, formatted time, thread, tag and
 * message, with an optional stack trace.
 */
package app.log;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LogEntry {

    public String tag = null;
    public String message = null;
    public Throwable throwable = null;
    public int level = 0;
    /**
     * Wall-clock milliseconds taken in the constructor. toString formats this value, not the time
     * it is called.
     */
    public long timeMillis;
    public String threadName = null;
    public long threadId;

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // Only Android's five priorities from VERBOSE to ERROR get a name. Any other value, such
        // as the default 0 or Log.ASSERT, prints UNKNOWN.
        switch (level) {
            case Log.VERBOSE:
                s.append("VERBOSE");
                break;
            case Log.DEBUG:
                s.append("DEBUG");
                break;
            case Log.INFO:
                s.append("INFO");
                break;
            case Log.WARN:
                s.append("WARN");
                break;
            case Log.ERROR:
                s.append("ERROR");
                break;
            default:
                s.append("UNKNOWN");
        }
        s.append("/");
        Date date = new Date(timeMillis);
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);
        // The pattern is all digits, so the locale does not change the result. The calendar uses
        // the default time zone.
        s.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(gregorianCalendar.getTime()));
        s.append("[");
        // A null threadName, tag or message is appended as the text "null". A typical line looks
        // like "WARN/<time>[main 1][Net][timeout]".
        s.append(threadName);
        s.append(" ");
        s.append(threadId);
        s.append("]");
        s.append("[");
        s.append(tag);
        s.append("]");
        s.append("[");
        s.append(message);
        s.append("]");
        if (throwable != null) {
            s.append(" * Exception :\n");
            // The trace starts on a new line after the marker, and the final newline still closes
            // the whole entry.
            s.append(Log.getStackTraceString(throwable));
        }
        s.append("\n");
        return s.toString();
    }

    public LogEntry(String tag, int level, String message, Throwable throwable) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
        timeMillis = System.currentTimeMillis();
        // These reflect the thread that built the entry, so entries created on another thread
        // record that thread.
        threadId = Thread.currentThread().getId();
        threadName = Thread.currentThread().getName();
    }
}
