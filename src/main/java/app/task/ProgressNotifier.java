/*
 * Runnable that gives one progress snapshot (current, total) to each listener registered on the
 * task when it runs.
 */
package app.task;

import app.callback.ProgressListener;

import java.util.ArrayList;
import java.util.List;

public class ProgressNotifier implements Runnable {

    public final TaskRunner task;
    public final long current;
    public final long total;

    public ProgressNotifier(TaskRunner task, long current, long total) {
        this.task = task;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        // Iterate over a copy so listeners may be changed while notifying
        List<ProgressListener> progressListeners = new ArrayList<>(task.progressListeners);
        for (ProgressListener progressListener : progressListeners) {
            // Every listener gets the values captured in the constructor, even if progress has
            // moved on before run executes.
            progressListener.onProgress(current, total);
        }
    }
}
