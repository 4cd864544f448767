package app.base.ui;

import android.content.Context;

import app.dialog.d_2;
import app.dialog.e_2;

import e.p.r;

import i.m.c.i_2;

import uni.UNIC104787.R;

/**
 * Shows the fragment's loading dialog, building it on the first event and reusing the same dialog
 * for later events.
 */
public final class FragmentLoadingObserver implements r {
    public final BaseFragment fragment;

    public FragmentLoadingObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        BaseFragment baseFragment = this.fragment;
        String str = (String) obj;
        int defaultCode = BaseFragment.DEFAULT_CODE;
        i_2.e(baseFragment, "this$0");
        // Built only once and kept on the fragment, so repeat events reuse one dialog.
        if (baseFragment.loadingDialog == null) {
            d_2 appDialog = null;
            Context context = baseFragment.k();
            // If context is null nothing is shown and the field stays null, so the next event
            // tries again.
            if (context != null) {
                appDialog = new d_2(context, null, 2);
                appDialog.a(false);
                d_2.b(appDialog, 8.0f, null, 2);
                e_2.S(appDialog, R.layout.custom_progress_dialog_view, null, false, true, false, false, 54);
                e_2.h0(appDialog, baseFragment);
                d_2.d(appDialog, R.dimen.dp_120, null, 2);
            }
            baseFragment.loadingDialog = appDialog;
        }
        d_2 appDialog2 = baseFragment.loadingDialog;
        if (appDialog2 != null) {
            appDialog2.show();
        }
    }
}
