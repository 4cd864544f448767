// Stand-in for the minified kotlin.jvm.internal.DefaultConstructorMarker (a type only).
package i.m.c;

public final class f_2 {
}
