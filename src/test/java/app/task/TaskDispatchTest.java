/*
 * Tests TaskDispatcher, which passes a bolts Task's outcome to the runner's success or failure
 * handler, and ProgressNotifier, which reports a count and total to the runner's listeners.
 * Without an executor the handlers run on the calling thread; with one, they run on the executor.
 */
package app.task;

import static org.junit.Assert.*;
import app.callback.ProgressListener;
import bolts.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;

public class TaskDispatchTest {
    static class Runner extends TaskRunner {
        /**
         * Each entry records the handler and its thread; the failure handler throws only when no
         * executor is set.
         */
        final List<String> calls = new ArrayList<>();

        public void onTaskSucceeded() {
            calls.add("ok@" + Thread.currentThread().getName());
        }

        public void onTaskFailed() {
            calls.add("failed@" + Thread.currentThread().getName());
            if (executor == null) throw new IllegalStateException("bad");
        }
    }

    final String caller = Thread.currentThread().getName();

    @Test
    public void withoutExecutorHandlersRunOnTheCaller() throws Exception {
        Runner runner = new Runner();
        assertNull(Task.forResult(1).continueWith(new TaskDispatcher(runner)).getResult());
        // An exception from the failure handler comes back out of then as an Error whose cause is
        // that exception.
        Error e = assertThrows(Error.class, () -> new TaskDispatcher(runner).then(Task.forError(new Exception())));
        assertEquals("bad", e.getCause().getMessage());
        assertEquals(List.of("ok@" + caller, "failed@" + caller), runner.calls);
    }

    @Test
    public void withExecutorHandlersRunThere() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "worker"));
        Runner runner = new Runner();
        runner.executor = executor;
        // Error and cancelled both go to onTaskFailed, and each wait keeps the three handlers in
        // order on the single worker.
        TaskDispatcher dispatcher = new TaskDispatcher(runner);
        ((Task<?>) dispatcher.then(Task.forError(new Exception()))).waitForCompletion();
        ((Task<?>) dispatcher.then(Task.cancelled())).waitForCompletion();
        ((Task<?>) dispatcher.then(Task.forResult(1))).waitForCompletion();
        executor.shutdown();
        assertEquals(List.of("failed@worker", "failed@worker", "ok@worker"), runner.calls);
    }

    @Test
    public void progressNotifierTellsEachListener() {
        Runner runner = new Runner();
        List<String> heard = new ArrayList<>();
        ProgressListener second = (c, t) -> heard.add("2:" + c + "/" + t);
        runner.progressListeners.add((c, t) -> {
            heard.add("1:" + c + "/" + t);
            // Removing the second listener during the first call still lets it hear 3/10, but it
            // is gone by 4/10.
            runner.progressListeners.remove(second);
        });
        runner.progressListeners.add(second);
        new ProgressNotifier(runner, 3, 10).run();
        new ProgressNotifier(runner, 4, 10).run();
        assertEquals(List.of("1:3/10", "2:3/10", "1:4/10"), heard);
    }
}
