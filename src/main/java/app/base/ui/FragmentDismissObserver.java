/*
 * Registered by BaseFragment.onViewCreated on the dismiss-loading event. Each value closes the
 * fragment's loadingDialog if it exists and is showing, and the field is kept so the dialog can be
 * shown again.
 */
package app.base.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import e.p.r;

import i.m.c.i_2;

public final class FragmentDismissObserver implements r {
    public final BaseFragment fragment;

    public FragmentDismissObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Void value = (Void) obj;
        int defaultCode = BaseFragment.DEFAULT_CODE;
        i_2.e(baseFragment, "this$0");
        MaterialDialog appDialog = baseFragment.loadingDialog;
        if (appDialog != null && appDialog.isShowing()) {
            appDialog.dismiss();
        }
    }
}
