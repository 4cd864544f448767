package app.task;

import bolts.Continuation;
import bolts.Task;

/**
 * If task.isFaulted() or task.isCancelled() is true, onTaskFailed runs; otherwise onTaskSucceeded runs.
 */
public class TaskDispatcher implements Continuation {

    public final TaskRunner task;

    public TaskDispatcher(TaskRunner task) {
        this.task = task;
    }

    @Override
    public Object then(Task task) {
        // Without an executor the handler runs on the calling thread
        if (task.isFaulted() || task.isCancelled()) {
            if (this.task.executor == null) {
                try {
                    // Exceptions are wrapped in Error so they escape even though then() declares
                    // none.
                    this.task.onTaskFailed();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Error(e);
                }
                return null;
            } else {
                // The result of Task.call is returned only when an executor is set.
                return Task.call(new SyncCall(this), this.task.executor, null);
            }
        } else {
            if (this.task.executor == null) {
                try {
                    this.task.onTaskSucceeded();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Error(e);
                }
                return null;
            } else {
                return Task.call(new AsyncCall(this), this.task.executor, null);
            }
        }
    }
}
