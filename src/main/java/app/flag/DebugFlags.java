/*
 * Global debug switch that is false until assigned; NetworkConfig copies it into its logging
 * interceptor.
 */
package app.flag;

/**
 * @Description: 标记门
 */
public final class DebugFlags {
    public static boolean enabled;
}
