/*
 * Passes each String arriving through a(Object) to ToastHelper.showToast, so the text shown is
 * exactly the value received; the held activity is only passed to an i_2 call.
 */
package app.base.ui;

import app.common.ToastHelper;

import e.p.r;

import i.m.c.i_2;

public final class ActivityToastObserver implements r {
    public final BaseDialogActivity activity;

    public ActivityToastObserver(BaseDialogActivity baseDialogActivity) {
        this.activity = baseDialogActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseDialogActivity baseDialogActivity = this.activity;
        String str = (String) obj;
        i_2.e(baseDialogActivity, "this$0");
        i_2.d(str, "it");
        ToastHelper.showToast(str);
        i_2.e(str, "msg");
    }
}
