/*
 * Swaps the record screen's source and target languages when its swap control is clicked, then
 * shows the new pair in the two language views.
 */
package app.audio;

import android.view.View;

import com.welvalia.imtokapp.ui.RecordActivity;

import app.binding.ActivityRecordBinding;
import i.m.c.i_2;

public final class LanguageSwapClickListener implements View.OnClickListener {
    public final RecordActivity activity;
    public final ActivityRecordBinding binding;

    public LanguageSwapClickListener(RecordActivity recordActivity, ActivityRecordBinding activityRecordBinding) {
        this.activity = recordActivity;
        this.binding = activityRecordBinding;
    }

    @Override
    public final void onClick(View view) {
        RecordActivity recordActivity = this.activity;
        ActivityRecordBinding activityRecordBinding = this.binding;
        int i = RecordActivity.defaultFlag;
        i_2.e(recordActivity, "this$0");
        i_2.e(activityRecordBinding, "$this_apply");
        // Both old values are read before either field is written, because writing first would
        // lose one of them. With from A and to B, the result is from B and to A.
        String oldToLang = recordActivity.toLang;
        String oldFromLang = recordActivity.fromLang;
        i_2.e(oldFromLang, "<set-?>");
        recordActivity.toLang = oldFromLang;
        i_2.e(oldToLang, "<set-?>");
        recordActivity.fromLang = oldToLang;
        activityRecordBinding.fromLangView.setText(oldToLang);
        activityRecordBinding.toLangView.setText(recordActivity.toLang);
    }
}
