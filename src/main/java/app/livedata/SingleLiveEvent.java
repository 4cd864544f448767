/*
 * Turns LiveData into a one-shot event. setValue raises a shared pending flag, and every observer
 * is wrapped in ObserverWrapper, which consumes that flag, so each value reaches one observer
 * once.
 */
package app.livedata;

import android.util.Log;

import androidx.annotation.NonNull;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: 只能消费一次
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    // 是否拥有数据  true=有 , false=否

    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * 注册观察者
     * @param owner owner
     * @param observer 观察者
     */
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // This only logs a warning: the extra observer is still registered, and whichever wrapper
        // is dispatched first takes the value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new ObserverWrapper(this, observer));
    }

    /**
     * 设置值
     * @param t 值
     */
    @Override
    public void setValue(T t) {
        // The flag is raised before super.setValue because that call dispatches synchronously to
        // active observers, which test the flag.
        pending.set(true);
        super.setValue(t);
    }

}
