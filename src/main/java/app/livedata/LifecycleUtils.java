/*
 * Declares no members; the class body is empty.
 */
package app.livedata;

public final class LifecycleUtils {
}
