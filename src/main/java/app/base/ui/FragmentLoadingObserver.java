/*
 * Registered by BaseFragment.onViewCreated on the show-loading event. Each String value shows the
 * fragment's loadingDialog, building it on first use and storing it, so later values and
 * FragmentDismissObserver share one dialog.
 */
package app.base.ui;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import e.p.r;

import i.m.c.i_2;

import uni.UNIC104787.R;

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
        if (baseFragment.loadingDialog == null) {
            MaterialDialog appDialog = null;
            Context context = baseFragment.getContext();
            // getContext is null while the fragment is detached; then loadingDialog stays null,
            // nothing is shown, and the next value tries to build it again.
            if (context != null) {
                appDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Not cancelable, so only a dismiss call closes it.
                appDialog.cancelable(false);
                appDialog.cornerRadius(8.0f, null);
                DialogCustomViewExtKt.customView(appDialog, R.layout.custom_progress_dialog_view, null, false, true, false, false);
                // The owner is the fragment itself, not its view lifecycle as with the event
                // observers.
                LifecycleExtKt.lifecycleOwner(appDialog, baseFragment);
                appDialog.maxWidth(R.dimen.dp_120, null);
            }
            baseFragment.loadingDialog = appDialog;
        }
        MaterialDialog appDialog2 = baseFragment.loadingDialog;
        if (appDialog2 != null) {
            appDialog2.show();
        }
    }
}
