package app.callback;

import b.o.a.b.d.d.c_2;

/**
 * Has no fields, so one shared instance serves every caller.
 */
public final class ClickCallback implements c_2 {

    public static final ClickCallback INSTANCE = new ClickCallback();
}
