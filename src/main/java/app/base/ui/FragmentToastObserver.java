/*
 * Registered by BaseFragment.onViewCreated on the toast event. Each String value goes straight to
 * ToastHelper.showToast, so the text shown is exactly the value sent.
 */
package app.base.ui;

import app.common.ToastHelper;

import e.p.r;

import i.m.c.i_2;

public final class FragmentToastObserver implements r {
    public final BaseFragment fragment;

    public FragmentToastObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        BaseFragment baseFragment = this.fragment;
        String str = (String) obj;
        int defaultCode = BaseFragment.DEFAULT_CODE;
        i_2.e(baseFragment, "this$0");
        i_2.d(str, "it");
        ToastHelper.showToast(str);
        i_2.e(str, "msg");
    }
}
