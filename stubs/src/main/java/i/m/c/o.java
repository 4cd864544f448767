// Stand-in for the minified kotlin.jvm.internal.Reflection.
package i.m.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class o {
    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
