/*
 * Static helpers for downloads, image cropping, thread pools and assets. Each of the three
 * download checks asks IThreadPoolMonitor or the file system about one task. On a hit it pushes
 * one snapshot into MessageSnapshotFlow and returns true. On a miss it sends nothing and returns
 * false. startImageCrop takes its single output file from getCropOutputPath and its URI from
 * getFileUri, then grants that URI to every activity that can handle the crop.
 */
package app.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public final class CaptureUtil {


    /**
     * 查找文件名相同的其他任务，找到时发出消息并返回true
     */
    public static boolean resumeDownload(int downloadId,
                                         long totalBytes,
                                         String filename,
                                         String targetFilePath,
                                         IThreadPoolMonitor downloadConnectionListener) {
        // Either name being null returns false before the monitor is queried, so no conflict
        // message is sent.
        if (targetFilePath == null || filename == null) return false;

        // Only running tasks count, and the caller's own id is skipped so a task never matches
        // itself.
        int id = downloadConnectionListener.findRunningTaskIdBySameTempPath(filename, downloadId);
        // An id of 0 means no match. Otherwise the snapshot is filed under the caller's downloadId
        // and totalBytes, and the exception carries the other task's id.
        if (id != 0) {
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(
                    downloadId, totalBytes, new PathConflictException(id, filename, targetFilePath))
            );

            return true;
        }
        return false;
    }


    public static boolean enqueueLocalFile(int id, String path, boolean isBigFile,
                                           boolean flowCallback) {
        // Big files return false at once, even when a file exists at path.
        if (isBigFile) return false;

        // A null path and a missing file both give false with nothing sent.
        if (path != null) {
            File existsFile = new File(path);
            if (existsFile.exists()) {
                MessageSnapshotFlow.getImpl().inflow(
                        MessageSnapshotTaker.catchCanReusedOldFile(id, existsFile, flowCallback));
                return true;
            }
        }
        return false;
    }

    public static boolean enqueueTaskIfPresent(int id, FileDownloadModel connectionModel,
                                               IThreadPoolMonitor downloadConnectionListener,
                                               boolean checkDirty) {
        // Nothing is sent unless the model is being downloaded.
        if (downloadConnectionListener.isDownloading(connectionModel)) {
            // The warning carries the model's current soFar and total byte counts, and passes
            // checkDirty through unchanged.
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchWarn(id,
                    connectionModel.getSoFar(), connectionModel.getTotal(), checkDirty));
            return true;
        }

        return false;
    }


    /*图片裁切*/

    /**
     * @param activity 调用 activity
     * @param uri      要剪切的uri
     */
    public static void startImageCrop(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");  //action需要设置成CROP
        intent.setDataAndType(uri, "image/*");  //设置要剪切图片uri
        intent.putExtra("crop", "true");    //发送裁剪信号
        intent.putExtra("aspectX", 1);  //裁剪比例1:1
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);  //裁剪尺寸320*320
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // Every crop writes to the same fixed path. Deleting first clears an earlier result, and
        // an absent file is not an error because the return value is ignored.
        final File file = new File(getCropOutputPath(activity.getApplicationContext()));
        //删除已存在的临时文件
        file.delete();
        final Uri fileUri = getFileUri(activity, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);  //保存到输出文件
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());  //返回格式
        // Every activity that can handle the crop intent gets read and write access to the output
        // URI, because the system may choose any of them.
        final List<ResolveInfo> resInfoList =
                activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            final String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(activity.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.grantUriPermission(packageName, fileUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The activity's onActivityResult receives request code 3 for this crop.
        activity.startActivityForResult(intent, 3);    //设置为裁剪Flag
    }


    public static String getCropOutputPath(Context context) {
        String filepath = context.getExternalFilesDir("msc").getAbsolutePath();
        // The trailing slash makes the append land inside the directory: ".../msc" becomes
        // ".../msc/ifd.jpg".
        if (!filepath.endsWith("/")) {
            filepath = filepath + "/";
        }
        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
        filepath = filepath + "ifd.jpg";
        return filepath;
    }

    /**
     * Zero is neither: isPositive(0) and isNegative(0) both return false.
     */
    public static boolean isPositive(int i) {
        return i > 0;
    }

    public static boolean isNegative(int i) {
        return i < 0;
    }


    /**
     * 创建一个细节参数可调的线程池
     *
     * @param maxThread 最大线程数
     * @param name      线程池名称
     * @return 线程池
     */
    public static ThreadPoolExecutor createThreadPool(int maxThread, String name) {
        // Each pool gets a new unbounded queue that never fills, so tasks wait in it and are not
        // rejected for lack of room.
        return createThreadPoolExecutor(maxThread, new LinkedBlockingQueue<Runnable>(), name);
    }


    /**
     * 创建一个可调的线程池
     *
     * @param maxThread 最大线程数
     * @param workQueue 任务队列
     * @param name      线程池名称
     * @return 线程池
     */
    public static ThreadPoolExecutor createThreadPoolExecutor(
            int maxThread,
            LinkedBlockingQueue<Runnable> workQueue,
            String name) {
        ThreadPoolExecutor executor = FileDownloadExecutors.newDefaultThreadPool(maxThread, workQueue, name);
        // Core threads also time out after the keep-alive period, so an idle pool can drop to zero
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * The annotation silences Android lint's warning about keeping a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Uri getFileUri(Context context, File newFile) {
        final Uri fileUri;
        fileUri = Uri.fromFile(newFile);
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", newFile);
        } else {
            return fileUri;
        }
    }

    /**
     * 读取assets本地文件内容
     *
     * @param context  上下文
     * @param fileName 文件名称
     * @return 文件内容字符串
     */
    public static String readAssetText(Context context, String fileName, String charset) {
        try (InputStream is = context.getAssets().open(fileName)) {

            // The buffer size comes from available() and is filled by one read call.
            // Try-with-resources closes the stream.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer, 0, size);

            return new String(buffer, charset);
        } catch (Exception e) {
            // Any failure, such as a missing asset or an unknown charset name, is printed and
            // gives "". Callers cannot tell this from an empty file.
            e.printStackTrace();
        }
        return "";
    }
}
