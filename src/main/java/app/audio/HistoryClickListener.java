/*
 * On click, starts the translation history screen from the main activity's app context.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvalia.imtokapp.ui.MainActivity;
import com.welvalia.imtokapp.ui.history.HistoryActivity;

/**
 * 点击翻译历史
 */
public final class HistoryClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public HistoryClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void onClick(View it) {
        MainActivity mainActivity = this.mainActivity;
        int i = MainActivity.defaultFlag;
        Context context = mainActivity.getAppContext();
        // The intent carries no extras, so the history screen gets no input from here.
        context.startActivity(new Intent(context, HistoryActivity.class));
    }
}
