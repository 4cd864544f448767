/*
 * Dismisses the activity's loading dialog whenever a value arrives through a(Object). The
 * appDialog field stays set, so ActivityLoadingObserver can show the same dialog again.
 */
package app.base.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import e.p.r;

import i.m.c.i_2;

public final class ActivityDismissObserver implements r {
    public final BaseDialogActivity activity;

    public ActivityDismissObserver(BaseDialogActivity baseDialogActivity) {
        this.activity = baseDialogActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseDialogActivity baseDialogActivity = this.activity;
        Void value = (Void) obj;
        i_2.e(baseDialogActivity, "this$0");
        MaterialDialog appDialog = baseDialogActivity.appDialog;
        // The null check covers a dismiss that arrives before any loading value has built the
        // dialog.
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }
}
