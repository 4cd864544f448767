package app.callback;

import b.o.a.b.d.d.b_2;

/**
 * Has no fields, so one shared instance serves every caller.
 */
public final class StateCallback implements b_2 {

    public static final StateCallback INSTANCE = new StateCallback();
}
