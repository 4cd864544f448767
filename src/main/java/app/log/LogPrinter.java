/*
 * Contract for log sinks. LogHub calls isLoggable first and println only when it returns true.
 */
package app.log;

public interface LogPrinter {

    boolean isLoggable(int level, String tag);

    void println(int level, String tag, String message, Throwable throwable);
}
