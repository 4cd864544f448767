/*
 * Callable that runs the owner's failure handler on an executor. Exceptions are printed and
 * rethrown as Error.
 */
package app.task;

import java.util.concurrent.Callable;

public class SyncCall implements Callable<Void> {

    public final TaskDispatcher owner;

    public SyncCall(TaskDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public Void call() {
        try {
            owner.task.onTaskFailed();
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping in Error sends the failure past call().
            throw new Error(e);
        }
        return null;
    }
}
