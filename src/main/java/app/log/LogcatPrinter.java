/*
 * Sends messages to Android's system log at the matching priority. When a throwable is given, it
 * is passed along so that logcat prints its stack trace. isLoggable filters out null, empty and
 * long tags, then defers to the system's per-tag level check.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

public final class LogcatPrinter implements LogPrinter {

    @Override
    public void println(int level, String tag, String message, Throwable tr) {
        // Levels outside the five handled cases, for example Log.ASSERT, fall through the switch
        // and are dropped silently.
        switch (level) {
            case Log.VERBOSE: {
                // A null throwable selects the two-argument overload, so no empty trace is added.
                if (tr == null) {
                    Log.v(tag, message);
                } else {
                    Log.v(tag, message, tr);
                }
                break;
            }
            case Log.DEBUG: {
                if (tr == null) {
                    Log.d(tag, message);
                } else {
                    Log.d(tag, message, tr);
                }
                break;
            }
            case Log.INFO: {
                if (tr == null) {
                    Log.i(tag, message);
                } else {
                    Log.i(tag, message, tr);
                }
                break;
            }
            case Log.WARN: {
                if (tr == null) {
                    Log.w(tag, message);
                } else {
                    Log.w(tag, message, tr);
                }
                break;
            }
            case Log.ERROR: {
                if (tr == null) {
                    Log.e(tag, message);
                } else {
                    Log.e(tag, message, tr);
                }
                break;
            }
        }
    }

    @Override
    public boolean isLoggable(int level, String tag) {
        // Tags of 23 characters or more are rejected before asking Log.isLoggable
        return !TextUtils.isEmpty(tag) && tag.length() < 23 && Log.isLoggable(tag, level);
    }
}
