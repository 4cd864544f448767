// Stand-in for the minified kotlin.jvm.functions.Function1: d(x) is invoke(x).
package i.m.b;

public interface l_2 {
    Object d(Object value);
}
