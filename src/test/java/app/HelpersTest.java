/*
 * Robolectric tests of small helpers. CaptureUtil's download checks send their snapshots through
 * MessageSnapshotFlow into a queue the test reads. ExceptionMapper turns throwables into
 * code:message pairs. createHandler makes async or plain main-looper handlers. The inline monitor
 * stands in for the download pool, with its answers controlled by the downloading field and one
 * busy temp path.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.capture.CaptureUtil;
import app.error.ApiException;
import app.error.ExceptionMapper;
import app.handler.MainHandlerFactoryKt;
import com.google.gson.JsonParseException;
import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    boolean downloading;
    final IThreadPoolMonitor monitor = new IThreadPoolMonitor() {
        public boolean isDownloading(FileDownloadModel model) {
            return downloading;
        }

        public int findRunningTaskIdBySameTempPath(String path, int excludeId) {
            // Reports task 7 as running on "busy.tmp" unless the caller excludes id 7 itself, so a
            // task can never conflict with itself.
            return path.equals("busy.tmp") && excludeId != 7 ? 7 : 0;
        }
    };

    @Test
    public void captureUtilDownloadChecksSendTheirSnapshots() throws Exception {
        LinkedBlockingQueue<MessageSnapshot> flowed = new LinkedBlockingQueue<>();
        MessageSnapshotFlow.getImpl().setReceiver(flowed::add);
        // With no target path there is no check and no snapshot; with id 7 the only "other" task
        // is excluded, so again nothing is sent.
        assertFalse(CaptureUtil.resumeDownload(1, 10, "busy.tmp", null, monitor));
        assertFalse(CaptureUtil.resumeDownload(7, 10, "busy.tmp", "a.apk", monitor));
        // Id 1 conflicts with task 7 and sends an error. 3,000,000,000 is above Integer.MAX_VALUE
        // (2,147,483,647), so the snapshot must be the large-file kind.
        assertTrue(CaptureUtil.resumeDownload(1, 3_000_000_000L, "busy.tmp", "a.apk", monitor));
        // Waits up to five seconds, since the receiver may be called after resumeDownload returns.
        MessageSnapshot s = flowed.poll(5, TimeUnit.SECONDS);
        assertEquals(FileDownloadStatus.error, s.getStatus());
        assertTrue(s.isLargeFile());
        assertEquals(7, ((PathConflictException) s.getThrowable()).getAnotherSamePathTaskId());

        File file = File.createTempFile("apk", ".apk");
        Files.write(file.toPath(), new byte[5]);
        // The same 5-byte file gives false with the third argument true and true with it false,
        // sending a completed snapshot whose total is the file's 5 bytes.
        assertFalse(CaptureUtil.enqueueLocalFile(2, file.getPath(), true, true));
        assertTrue(CaptureUtil.enqueueLocalFile(2, file.getPath(), false, true));
        s = flowed.poll();
        assertEquals(FileDownloadStatus.completed, s.getStatus());
        assertEquals(5, s.getSmallTotalBytes());

        FileDownloadModel model = new FileDownloadModel();
        model.setSoFar(2);
        // The monitor first says not downloading, so the call returns false. Once downloading is
        // true the call sends a warn snapshot carrying the model's 2 bytes so far.
        assertFalse(CaptureUtil.enqueueTaskIfPresent(3, model, monitor, true));
        downloading = true;
        assertTrue(CaptureUtil.enqueueTaskIfPresent(3, model, monitor, true));
        s = flowed.poll();
        assertEquals(FileDownloadStatus.warn, s.getStatus());
        assertEquals(2, s.getSmallSofarBytes());
        // An empty queue shows each check sent at most the one snapshot read above.
        assertTrue(flowed.isEmpty());

        ThreadPoolExecutor pool = CaptureUtil.createThreadPool(3, "cap");
        assertTrue(pool.allowsCoreThreadTimeOut());
        // The worker's name contains the given prefix "cap"; shutdown lets the test's thread pool
        // end.
        assertTrue(pool.submit(() -> Thread.currentThread().getName()).get().contains("cap"));
        pool.shutdown();
    }

    static String map(Throwable e) {
        ApiException a = ExceptionMapper.toErrorInfo(e);
        // Turns the mapped result into one string, so each case is checked in a single assertion.
        return a.code + ":" + a.message;
    }

    @Test
    public void exceptionMapperGivesEachKindItsCode() {
        // Each transport or parse failure gets its own fixed code: HTTP 1003, JSON 1001, connect
        // 1002, timeout 1006.
        assertEquals("1003:协议出错", map(new HttpException(Response.error(404, ResponseBody.create(null, "")))));
        assertEquals("1001:解析错误", map(new JsonParseException("x")));
        assertEquals("1002:网络错误", map(new ConnectException("x")));
        assertEquals("1006:连接超时", map(new SocketTimeoutException("x")));
        // Any other throwable gets 1000 with its own message, or 未知错误 when the message is null.
        assertEquals("1000:disk full", map(new IllegalStateException("disk full")));
        assertEquals("1000:未知错误", map(new IllegalStateException()));
        ApiException own = new ApiException(7, "own", null);
        // An ApiException passed in is returned as the same object, so its code 7 is kept.
        assertSame(own, ExceptionMapper.toErrorInfo(own));
    }

    @Test
    public void createHandlerMakesAsyncOrPlainHandlers() {
        StringBuilder ran = new StringBuilder();
        for (boolean async : new boolean[]{true, false}) {
            Handler handler = MainHandlerFactoryKt.createHandler(Looper.getMainLooper(), async);
            Message message = Message.obtain(handler, () -> ran.append(async));
            handler.sendMessage(message);
            // The async flag shows up on every message sent through the handler, not only on
            // posts.
            assertEquals(async, message.isAsynchronous());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, both messages ran in send order, giving "truefalse".
        assertEquals("truefalse", ran.toString());
    }
}
