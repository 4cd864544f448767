package app.task;

import app.callback.ProgressListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task whose outcome TaskDispatcher reports: onTaskSucceeded or onTaskFailed runs on the
 * executor, or on the calling thread when executor is null.
 */
public abstract class TaskRunner {

    public Executor executor;

    public final List<ProgressListener> progressListeners = new ArrayList<>();

    public abstract void onTaskSucceeded() throws Exception;

    public abstract void onTaskFailed() throws Exception;
}
