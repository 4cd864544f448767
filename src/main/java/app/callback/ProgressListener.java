package app.callback;

/**
 * Told by ProgressNotifier how far a task has come, as current of total.
 */
public interface ProgressListener {

    void onProgress(long current, long total);
}
