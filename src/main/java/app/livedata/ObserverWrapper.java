/*
 * Forwards values to a wrapped observer on behalf of SingleLiveEvent.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import e.p.r;

import i.m.c.i_2;

/**
 * 只有在有待分发的值时才通知被包装的观察者
 */
public final class ObserverWrapper implements r {

    public final SingleLiveEvent owner;

    public final Observer observer;

    public ObserverWrapper(SingleLiveEvent owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a(Object t) {
        i_2.e(owner, "this$0");
        i_2.e(observer, "$observer");
        // Only one wrapper can consume each setValue: the first to swap the flag from true to
        // false forwards the value. Later wrappers and repeat deliveries see false and drop it.
        if (owner.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

}
