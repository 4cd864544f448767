/*
 * Receives LifecycleUtils values through a(Object) for the activity it holds. The body casts the
 * value and passes it, with the activity, to i_2 calls, and touches nothing else in the activity.
 */
package app.base.ui;

import app.livedata.LifecycleUtils;

import e.p.r;

import i.m.c.i_2;

public final class ActivityMessageObserver implements r {
    public final BaseDialogActivity activity;

    public ActivityMessageObserver(BaseDialogActivity baseDialogActivity) {
        this.activity = baseDialogActivity;
    }

    @Override
    public final void a(Object obj) {
        BaseDialogActivity baseDialogActivity = this.activity;
        LifecycleUtils lifecycleUtils = (LifecycleUtils) obj;
        i_2.e(baseDialogActivity, "this$0");
        i_2.d(lifecycleUtils, "it");
        i_2.e(lifecycleUtils, "msg");
    }
}
