package app.base.ui;

import app.dialog.d_2;
import app.dialog.e_2;

import e.p.r;

import i.m.c.i_2;

import uni.UNIC104787.R;

/**
 * Shows the activity's loading dialog, building it on the first event and reusing it afterwards.
 */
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
            // The activity itself is the context, so unlike the fragment version the dialog is
            // always created here.
            d_2 appDialog2 = new d_2(baseDialogActivity, null, 2);
            appDialog2.a(false);
            d_2.b(appDialog2, 8.0f, null, 2);
            e_2.S(appDialog2, R.layout.custom_progress_dialog_view, null, false, true, false, false, 54);
            e_2.h0(appDialog2, baseDialogActivity);
            d_2.d(appDialog2, R.dimen.dp_120, null, 2);
            baseDialogActivity.appDialog = appDialog2;
        }
        d_2 appDialog = baseDialogActivity.appDialog;
        if (appDialog != null) {
            appDialog.show();
        }
    }
}
