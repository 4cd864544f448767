package app.livedata;

import android.util.Log;

import androidx.annotation.NonNull;

import e.p.l_2;
import e.p.q;
import e.p.r;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description: 只能消费一次
 */
public final class SingleLiveEvent<T> extends q<T> {
    // 是否拥有数据  true=有 , false=否

    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * 注册观察者
     * @param owner owner
     * @param observer 观察者
     */
    @Override
    public void d(@NonNull l_2 owner, @NonNull r<? super T> observer) {
        // Extra observers still register, but they share one pending flag, so each value reaches
        // only one of them.
        if (d > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.d(owner, new ObserverWrapper(this, observer));
    }

    /**
     * 设置值
     * @param t 值
     */
    @Override
    public void h(T t) {
        // Raised before super.h so observers notified from inside that call see it.
        pending.set(true);
        super.h(t);
    }

}
