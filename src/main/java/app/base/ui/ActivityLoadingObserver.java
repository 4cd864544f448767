/*
 * Shows a loading dialog for the activity each time a String arrives through a(Object). The dialog
 * is built only on the first call and stored in appDialog, so later calls reuse it and
 * ActivityDismissObserver can close it.
 */
package app.base.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import e.p.r;

import i.m.c.i_2;

import uni.UNIC104787.R;

public final class ActivityLoadingObserver implements r {
    public final BaseDialogActivity activity;

    public ActivityLoadingObserver(BaseDialogActivity baseDialogActivity) {
        this.activity = baseDialogActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseDialogActivity baseDialogActivity = this.activity;
        String str = (String) obj;
        i_2.e(baseDialogActivity, "this$0");
        if (baseDialogActivity.appDialog == null) {
            MaterialDialog appDialog2 = new MaterialDialog(baseDialogActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Not cancelable, so back presses and outside taps leave it up; only a dismiss call
            // closes it.
            appDialog2.cancelable(false);
            appDialog2.cornerRadius(8.0f, null);
            DialogCustomViewExtKt.customView(appDialog2, R.layout.custom_progress_dialog_view, null, false, true, false, false);
            // Ties the dialog to the activity's lifecycle.
            LifecycleExtKt.lifecycleOwner(appDialog2, baseDialogActivity);
            appDialog2.maxWidth(R.dimen.dp_120, null);
            baseDialogActivity.appDialog = appDialog2;
        }
        MaterialDialog appDialog = baseDialogActivity.appDialog;
        if (appDialog != null) {
            appDialog.show();
        }
    }
}
