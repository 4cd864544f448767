/*
 * Receives text translation callbacks for the main screen. Errors are only logged. A single result
 * is logged and handed to TranslateRunnable on the UI thread together with the original text, and
 * batch results are ignored.
 */
package app.audio;

import android.util.Log;

import com.welvalia.imtokapp.ui.MainActivity;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;

import java.util.List;

import i.m.c.i_2;

public final class TranslateListenerImpl implements TranslateListener {
    public final MainActivity activity;
    public final String text;

    public TranslateListenerImpl(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.text = str;
    }

    @Override
    public void onError(TranslateErrorCode translateErrorCode, String str) {
        i_2.e(translateErrorCode, "error");
        i_2.e(str, "requestId");
        Log.i("tag", translateErrorCode.toString());
    }

    @Override
    public void onResult(Translate translate, String str, String str2) {
        i_2.e(translate, "result");
        i_2.e(str, "input");
        i_2.e(str2, "requestId");
        Log.i("tag", translate.toString());
        // runOnUiThread runs the update on the main thread whether or not this callback arrives
        // there, and passes along the text given at construction.
        this.activity.runOnUiThread(new TranslateRunnable(translate, this.activity, this.text));
    }

    @Override
    public void onResult(List<? extends Translate> list, List<String> list2, List<? extends TranslateErrorCode> list3, String str) {
        i_2.e(list, "results");
        i_2.e(list2, "input");
        i_2.e(list3, "errors");
        i_2.e(str, "requestId");
    }
}
