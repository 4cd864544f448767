/*
 * Registered by BaseFragment.onViewCreated on the message event. Each value is cast to
 * LifecycleUtils and passed with the fragment to i_2 calls, and nothing else in the fragment is
 * touched.
 */
package app.base.ui;

import app.livedata.LifecycleUtils;

import e.p.r;

import i.m.c.i_2;

public final class FragmentMessageObserver implements r {
    public final BaseFragment fragment;

    public FragmentMessageObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        BaseFragment baseFragment = this.fragment;
        LifecycleUtils lifecycleUtils = (LifecycleUtils) obj;
        int defaultCode = BaseFragment.DEFAULT_CODE;
        i_2.e(baseFragment, "this$0");
        i_2.d(lifecycleUtils, "it");
        i_2.e(lifecycleUtils, "msg");
    }
}
