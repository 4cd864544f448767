/*
 * Loads an image file, shrinks and rotates it, encodes it as JPEG in Base64 and sends it to the
 * online OCR translation service. invokeSuspend runs every step synchronously on the calling
 * thread and returns as soon as the lookup starts. The result arrives later through the listener,
 * which posts it to the view model's ocrResult LiveData; unreadable images and service errors
 * become a toast posted to the main thread. invoke and create each copy the captured fields into a
 * fresh instance.
 */
package app.translate.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.FileProvider;

import com.welvalia.imtokapp.base.MyApplication;
import com.welvalia.imtokapp.http.DataViewModel;
import com.youdao.sdk.app.EncryptHelper;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.OcrTranslate;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import app.common.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

@DebugMetadata(
    c = "com.welvalia.imtokapp.http.DataViewModel$ocrTranslate$1",
    f = "DataViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class OcrTranslateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    @Override
    public Object invoke(Object p1,
                         Object p2) {
        // p1 is ignored, and the new instance's body runs at once with Unit instead of being
        // resumed through the continuation.
        OcrTranslateCoroutine coroutine = new OcrTranslateCoroutine(context, imagePath, fromLang, toLang, viewModel, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    public OcrTranslateCoroutine(Context context,
                                 String imagePath,
                                 String fromLang,
                                 String toLang,
                                 DataViewModel viewModel,
                                 Continuation<? super OcrTranslateCoroutine> completion) {
        super(2, (Continuation) completion);

        this.context = context;
        this.imagePath = imagePath;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.viewModel = viewModel;
    }


    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> completion) {
        OcrTranslateCoroutine coroutine = new OcrTranslateCoroutine(context, imagePath, fromLang, toLang, viewModel, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Uri currentUri;

        // From API 24 the Uri comes from the app's FileProvider with authority package name plus
        // ".provider"; older versions use a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            Context appContext = MyApplication.mContext;

            currentUri = FileProvider.getUriForFile(this.context, Intrinsics.stringPlus(appContext.getPackageName(), ".provider"),
                new File(imagePath));
        } else {
            currentUri = Uri.fromFile(new File(imagePath));
        }

        Bitmap bmp;

        Context context = this.context;
        Uri uri = currentUri;

        new BitmapFactory.Options();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only reads the image size into options.outWidth and outHeight.
        options.inJustDecodeBounds = true;

        try {
            bmp = CommonUtils.decodeBitmap(context, uri, options);
        } catch (Exception e) {
            e.printStackTrace();
            bmp = null;
        }

        float width = (float) options.outWidth;
        float height = (float) options.outHeight;

        // If either side exceeds 768 px, the image is subsampled by the rounded ratio of the
        // longer side. For example, 3000x2000 gives round(3000/768) = round(3.906) = 4, which
        // decodes at 750x500, while 1000x800 gives round(1.30) = 1, so no subsampling.
        float failMargin = 768.0F;
        float inSampleSize = 1.0F;
        if (height > failMargin || width > failMargin) {

            if (width < height) {
                inSampleSize = (float) Math.round(height / failMargin);
            } else {
                inSampleSize = (float) Math.round(width / failMargin);
            }
        }

        options.inJustDecodeBounds = false;
        // BitmapFactory rounds inSampleSize down to a power of two, so a computed 3 acts as 2.
        options.inSampleSize = (int) inSampleSize;

        try {
            // If this decode throws, bmp keeps the value from the bounds-only pass, which is null.
            bmp = CommonUtils.decodeBitmap(context, uri, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An image that cannot be read is reported as a failed translation.
        if (bmp == null) {
            ArchTaskExecutor.getInstance().postToMainThread(new ErrorMessageToastTask(TranslateErrorCode.INPUT_PARAM_ILLEGAL));
            return Unit.INSTANCE;
        }

        int degree = 0;

        // The file itself: a content Uri's path names no file.
        String path = imagePath;

        try {
            ExifInterface exif = new ExifInterface(path);

            // Only the rotation-only EXIF values 3, 6 and 8 map to angles. Every other value, and
            // any read failure, leaves degree at 0.
            final int orientation = exif.getAttributeInt("Orientation", 1);
            switch (orientation) {
                case 3:
                    degree = 180;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 8:
                    degree = 270;
                    break;
                default:
                    degree = 0;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        Matrix matrix = new Matrix();
        Bitmap ret;

        matrix.postRotate(degree);

        try {
            ret = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            ret = (Bitmap) null;
        }

        // If rotation runs out of memory, the unrotated bitmap is used. The source is recycled
        // only when a distinct bitmap was produced, since createBitmap may return the source
        // itself.
        Bitmap realBmp = ret == null ? bmp : ret;
        if (bmp != realBmp) {
            bmp.recycle();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Encoding starts at full quality.
        int comPress = 100;
        realBmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        String base64 = EncryptHelper.getBase64(stream.toByteArray());

        int base64Length = base64.length();
        int step = 10;

        // Lower the JPEG quality until the encoded image is small enough.
        while (base64Length > 1.4680064E06) {
            // Quality goes 90, 80 and so on, re-encoding the same bitmap each pass, until the
            // Base64 length is at most 1468006 characters.
            comPress -= step;
            ByteArrayOutputStream compressStream = new ByteArrayOutputStream();
            realBmp.compress(Bitmap.CompressFormat.JPEG, comPress, compressStream);
            base64 = EncryptHelper.getBase64(compressStream.toByteArray());
            base64Length = base64.length();
        }

        // Only the exact label "中文" selects Chinese as source, and anything else selects English.
        // Only "英文" selects English as target, and anything else selects Chinese.
        Language fromLan = Intrinsics.areEqual("中文", fromLang) ? Language.CHINESE : Language.ENGLISH;
        Language toLan = Intrinsics.areEqual("英文", toLang) ? Language.ENGLISH : Language.CHINESE;

        // The translator is built from the mapped languages and a timeout of 6000.
        OcrTranslate ocrTranslate = OcrTranslate.getInstance((new OcrTranslateParameters.Builder())
            .timeout(6000)
            .from(fromLan)
            .to(toLan)
            .build());

        OcrTranslateListener listener = new OcrTranslateListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onError(TranslateErrorCode error, String requestId) {
                // Service errors reach the main thread through ErrorMessageToastTask, so the toast
                // includes the code's message.
                ArchTaskExecutor executor = ArchTaskExecutor.getInstance();

                ErrorMessageToastTask task = new ErrorMessageToastTask(error);
                executor.postToMainThread(task);
            }

            @Override
            public void onResult(OCRTranslateResult result, String input, String requestId) {
                // postValue hands the result to the main thread for observers, so this callback
                // need not run there.
                viewModel.ocrResult.postValue(result);
                Log.i("tag", result.toString());
            }
        };



        // Starts the asynchronous lookup with a fixed request id string; the method returns
        // without waiting for the listener.
        ocrTranslate.lookup(base64, "requestid", listener);

        return Unit.INSTANCE;
    }




    // These captured arguments are copied into every new instance by invoke and create.
    public final Context context;

    public final String imagePath;

    public final String fromLang;

    public final String toLang;

    public final DataViewModel viewModel;


}
