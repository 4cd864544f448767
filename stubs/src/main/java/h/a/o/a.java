// Stand-in for the minified stdlib facade: u(initializer) is kotlin's lazy(initializer).
package h.a.o;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class a {
    public static i.b_2 u(i.m.b.a initializer) {
        Lazy<Object> lazy = LazyKt.lazy(initializer::a);
        return lazy::getValue;
    }
}
