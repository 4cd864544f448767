package app.task;

import f.f_2;
import f.l_2;

/**
 * If task.e() or task.d() is true, onTaskFailed runs; otherwise onTaskSucceeded runs.
 */
public class TaskDispatcher implements f_2 {

    public final TaskRunner task;

    public TaskDispatcher(TaskRunner task) {
        this.task = task;
    }

    @Override
    public Object a(l_2 task) {
        // Without an executor the handler runs on the calling thread
        if (task.e() || task.d()) {
            if (this.task.executor == null) {
                try {
                    // Exceptions are wrapped in Error so they escape even though a() declares
                    // none.
                    this.task.onTaskFailed();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Error(e);
                }
                return null;
            } else {
                // The result of l_2.a is returned only when an executor is set.
                return l_2.a(new SyncCall(this), this.task.executor, null);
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
                return l_2.a(new AsyncCall(this), this.task.executor, null);
            }
        }
    }
}
