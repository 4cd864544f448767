// Stand-in for the minified kotlin.Unit: a is Unit.INSTANCE.
package i;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;
}
