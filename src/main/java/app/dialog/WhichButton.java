/*
 * Three button kinds whose value fields 0, 1 and 2 match their declaration order; the Companion
 * holds no members.
 */
package app.dialog;

public enum WhichButton {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public final int value;
    
    public static final Companion companion = new Companion(null);

    public static final class Companion  {
        public Companion(i.m.c.f_2 marker) {
        }
    }

    WhichButton(int value) {

        this.value = value;
    }
}
