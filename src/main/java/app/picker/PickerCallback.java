/*
 * Adapts picker results to the d_2 callback. On success it passes the path with the file's
 * absolute path, on failure the path with null, and a() does nothing. A null callback drops every
 * result.
 */
package app.picker;

import b.n.a.a.z0.d_2;

import java.io.File;

import m.a.a.j_2;

public final class PickerCallback implements j_2 {

    public final d_2 callback;

    public PickerCallback(d_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
    }

    @Override
    public void c(String path, File file) {
        d_2 callback = this.callback;
        if (callback != null) {
            // A null file yields a null absolute path, the same as a failure.
            callback.a(path, file == null ? null : file.getAbsolutePath());
        }
    }

    @Override
    public void b(String path, Throwable error) {
        d_2 callback = this.callback;
        if (callback != null) {
            callback.a(path, null);
        }
    }
}
