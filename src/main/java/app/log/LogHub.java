/*
 * Formats a log call once, then passes the result to every registered printer that accepts its
 * level and tag. The static initializer registers the logcat printer by default. Other printers
 * can be added to the public list.
 */
package app.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class LogHub {

    public static final LogcatPrinter logcatPrinter = new LogcatPrinter();

    /**
     * Dispatch walks this list while holding the LogPrinter.class lock. Changes made under the
     * same lock cannot overlap a dispatch.
     */
    public static final List<LogPrinter> printers = new ArrayList<>();

    static {
        printers.add(logcatPrinter);
    }

    public static void debug(String tag, String message, Object... args) {
        log(Log.DEBUG, tag, null, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        log(Log.INFO, tag, null, message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        log(Log.WARN, tag, null, message, args);
    }

    public static void log(int level, String tag, Throwable t, String format, Object... args) {
        String message;
        try {
            // With no arguments the format is used as it is, so log(DEBUG, "Net", null, "100%")
            // prints "100%" without format parsing.
            if (args == null || args.length <= 0) {
                message = format;
            } else {
                message = String.format(format, args);
            }
        } catch (Exception e) {
            // For example, "%d" with a String argument makes String.format throw. The raw format
            // plus a marker is logged instead, without the exception text.
            message = format + ": !!!! Log format exception: ";
        }
        synchronized (LogPrinter.class) {
            for (LogPrinter logPrinter : printers) {
                if (logPrinter.isLoggable(level, tag)) {
                    logPrinter.println(level, tag, message, t);
                }
            }
        }
    }
}
