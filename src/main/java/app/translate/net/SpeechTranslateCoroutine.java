/*
 * Reads an audio file, encodes it in Base64 and starts an online speech translation lookup.
 * invokeSuspend does this synchronously and returns once the lookup starts. A single result is
 * posted to the view model's translateLiveData, while read failures and service errors show a
 * toast on the main thread through ErrorToastTask. invoke and create copy the captured path,
 * language labels and view model into a new instance.
 */
package app.translate.net;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.welvalia.imtokapp.http.DataViewModel;
import com.youdao.sdk.app.EncryptHelper;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.common.Constants;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslate;
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateParameters;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import app.common.CommonUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@DebugMetadata(
    c = "com.welvalia.imtokapp.http.DataViewModel$commit$1",
    f = "DataViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SpeechTranslateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    @Override
    public Object invoke(Object p1, Object p2) {
        // As in the OCR body, p1 is ignored and the new instance runs immediately with Unit.
        SpeechTranslateCoroutine coroutine = new SpeechTranslateCoroutine(audioPath, fromLang, toLang, viewModel, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    public SpeechTranslateCoroutine(String audioPath,
                                    String fromLang,
                                    String toLang,
                                    DataViewModel viewModel,
                                    Continuation<? super SpeechTranslateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.audioPath = audioPath;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.viewModel = viewModel;
    }



    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SpeechTranslateCoroutine coroutine = new SpeechTranslateCoroutine(audioPath, fromLang, toLang, viewModel, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        byte[] data = (byte[]) null;
        try {
            // If the read fails, the exception is printed and shown as a failed translation.
            data = CommonUtils.readFileBytes(audioPath);
        } catch (Exception e) {
            e.printStackTrace();
            // Any read failure is reported as INPUT_PARAM_ILLEGAL, and the method returns before a
            // request is made.
            ArchTaskExecutor.getInstance().postToMainThread(new ErrorToastTask(TranslateErrorCode.INPUT_PARAM_ILLEGAL));
            return Unit.INSTANCE;
        }

        String base64 = EncryptHelper.getBase64(data);

        // The label mapping is the same as on the OCR path: only "中文" gives a Chinese source and
        // only "英文" gives an English target; any other label, including null, falls to the other
        // language.
        Language fromLan = Intrinsics.areEqual("中文", fromLang) ? Language.CHINESE : Language.ENGLISH;
        Language toLan = Intrinsics.areEqual("英文", toLang) ? Language.ENGLISH : Language.CHINESE;

        // The service is told the audio uses the 16000 rate constant and the VOICE_NEW setting,
        // with a timeout of 100000.
        SpeechTranslateParameters parameters = (new SpeechTranslateParameters.Builder())
            .source("youdaovoicetranslate")
            .from(fromLan)
            .to(toLan)
            .rate(Constants.RATE_16000)
            .voice(Constants.VOICE_NEW)
            .timeout(100000)
            .build();

        TranslateListener listener = new TranslateListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onError(TranslateErrorCode error, String requestId) {
                ArchTaskExecutor executor = ArchTaskExecutor.getInstance();

                ErrorToastTask task = new ErrorToastTask(error);

                executor.postToMainThread(task);
            }

            @Override
            public void onResult(Translate result, String input, String requestId) {
                // The translations list and the query are only logged; observers receive the whole
                // Translate object through postValue on the main thread.
                List<String> translations = result.translations;

                Log.i("tag------->", Intrinsics.stringPlus("翻译完成:", translations));
                Log.i("tag------->", Intrinsics.stringPlus("翻译完成:", result.getQuery()));
                viewModel.translateLiveData.postValue(result);
            }

            // Batch results are not used.
            @Override
            public void onResult(List<? extends Translate> results, List<String> inputs,
                                 List<? extends TranslateErrorCode> errors, String requestId) {
            }
        };


        // A translator is obtained for these parameters, and the lookup uses the fixed id
        // "requestId" without waiting for the listener.
        SpeechTranslate call = SpeechTranslate.getInstance(parameters);

        call.lookup(base64, "requestId", listener);
        return Unit.INSTANCE;
    }




    // These four captured arguments are copied into each new instance by invoke and create.
    public final String audioPath;

    public final String fromLang;

    public final String toLang;

    public final DataViewModel viewModel;


}
