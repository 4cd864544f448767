/*
 * Exposes the Application through a static field, null until assigned.
 */
package app.context;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 类： 获取app上下文 Application
 */
public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static Application application;

}
