/*
 * Callable that runs the owner's success handler on an executor. Exceptions are printed and
 * rethrown as Error.
 */
package app.task;

import java.util.concurrent.Callable;

public class AsyncCall implements Callable<Void> {

    public final TaskDispatcher owner;

    public AsyncCall(TaskDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public Void call() {
        try {
            owner.task.onTaskSucceeded();
        } catch (Exception e) {
            e.printStackTrace();
            // The Error lets a checked failure escape call().
            throw new Error(e);
        }
        return null;
    }
}
