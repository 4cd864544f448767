/*
 * Starts speech translation of the last recording when the record screen's translate control is
 * clicked.
 */
package app.audio;

import android.view.View;

import com.welvalia.base.base.BaseViewModel;
import com.welvalia.imtokapp.http.DataViewModel;
import com.welvalia.imtokapp.ui.RecordActivity;

import app.translate.net.SpeechTranslateCoroutine;
import i.m.c.i_2;

public final class RecordTranslateClickListener implements View.OnClickListener {
    public final RecordActivity activity;

    public RecordTranslateClickListener(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void onClick(View view) {
        RecordActivity recordActivity = this.activity;
        int i = RecordActivity.defaultFlag;
        i_2.e(recordActivity, "this$0");
        DataViewModel viewModel = recordActivity.getViewModel();
        // All three values are read at click time: the path from the text field set when a
        // recording finishes, and the language pair as left by any earlier swap.
        String str = recordActivity.text;
        String str2 = recordActivity.fromLang;
        String str3 = recordActivity.toLang;
        i_2.e(str, "audioPath");
        i_2.e(str2, "from");
        i_2.e(str3, "to");
        // The coroutine receives the view model itself and runs through its launchGo helper.
        viewModel.launchGo(new SpeechTranslateCoroutine(str, str2, str3, viewModel, null), true);
    }
}
