// Stand-in for the minified kotlin.jvm.internal.Lambda.
package i.m.c;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
