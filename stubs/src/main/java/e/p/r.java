// Stand-in for the minified androidx.lifecycle.Observer: onChanged hands on to a().
package e.p;

import androidx.lifecycle.Observer;

public interface r<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
