/*
 * Singleton that starts a picker builder for the given paths and routes the results through a
 * PickerCallback wrapping the caller's callback. The builder's a() is called last, once the paths
 * and callback are set.
 */
package app.picker;

import android.content.Context;

import b.n.a.a.z0.d_2;

import com.welvalia.imtokapp.ui.com.CommonWebActivity;

import java.util.ArrayList;

import m.a.a.i_2;

public final class PickerLauncher implements b.n.a.a.w0.a {
    public static final PickerLauncher INSTANCE = new PickerLauncher();

    @Override
    public final void a(Context context, ArrayList paths, d_2 callback) {
        int init = CommonWebActivity.Companion.INIT;
        i_2.a builder = new i_2.a(context);
        builder.b(paths);
        builder.b = 100;
        builder.c = new PickerCallback(callback);
        builder.a();
    }
}
