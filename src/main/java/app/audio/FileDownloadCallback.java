/*
 * Adapts file results to a callback that takes a source and a path string: c turns the file into
 * its absolute path, b reports the source with no path, and a does nothing.
 */
package app.audio;

import java.io.File;

/**
 * 结果回调：成功时传回文件路径，失败时传回 null
 */
public final class FileDownloadCallback implements m.a.a.j_2 {

    public final b.n.a.a.z0.d_2 callback;

    public FileDownloadCallback(b.n.a.a.z0.d_2 callback) {
        this.callback = callback;
    }

    @Override public void a() {

    }

    @Override public void b(String source, Throwable t) {
        b.n.a.a.z0.d_2 callback = this.callback;
        if (callback != null) callback.a(source, null);
    }

    @Override public void c(String source, File file) {
        if (callback == null) return;
        String path;
        // A null file is passed on as a null path, the same as a failure.
        if (file == null) path = null;
        else path = file.getAbsolutePath();
        callback.a(source, path);
    }
}
