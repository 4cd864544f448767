// Stand-in for the minified kotlin.jvm.functions.Function0: a() is invoke().
package i.m.b;

public interface a<R> {
    R a();
}
