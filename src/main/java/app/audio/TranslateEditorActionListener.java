/*
 * Handles the editor action of the main screen's input. It trims the typed text and shows a toast
 * if nothing remains. Otherwise it looks the text up with a Translator built for the activity's
 * current from and to languages, handing the result to TranslateListenerImpl along with the text.
 */
package app.audio;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.TranslateBinding;
import app.common.CommonUtils;
import com.welvalia.imtokapp.ui.MainActivity;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import kotlin.text.StringsKt;

/**
 * 输入内容回车事件
 */
public final class TranslateEditorActionListener implements TextView.OnEditorActionListener {

    public final MainActivity mainActivity;

    public TranslateEditorActionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.defaultFlag;
        // Trimming first means input made only of spaces counts as empty.
        String content = StringsKt.trim(String.valueOf(((TranslateBinding) mainActivity.getBinding()).editText.getText())).toString();
        if (TextUtils.isEmpty(content))
            CommonUtils.showToast("请输入搜索词");
        else {
            // The languages are resolved from the activity's fields on each action, so a swap
            // takes effect on the next lookup.
            Language langByName = LanguageUtils.getLangByName(mainActivity.fromLang);
            Language langByName2 = LanguageUtils.getLangByName(mainActivity.toLang);
            TranslateParameters tps = new TranslateParameters.Builder().source("ydtranslate-demo")
                    .from(langByName).to(langByName2).build();
            Translator fy = Translator.getInstance(tps);
            fy.lookup(content, "requestId", new TranslateListenerImpl(mainActivity, content));
        }
        // Returning true consumes every editor action, empty ones included.
        return true;
    }
}
