// Stand-in for PictureSelector's PictureSelectionConfig (minified b.n.a.a.t0.a): the picker's settings and engines.
package b.n.a.a.t0;

import uni.UNIC104787.R;

public final class a {
    /** image engine (loads the picker's thumbnails) */
    public static b.n.a.a.w0.b_2 b_4;
    /** compress engine, run on the chosen files before the result is handed on */
    public static b.n.a.a.w0.a c;
    /** selector style */
    public static Style e = new Style();
    /** result listener */
    public static b.n.a.a.z0.m_2 f;
    private static a instance;

    /** chooseMode (1 = images), maxVideoSelectNum, maxSelectNum, minSelectNum */
    public int h, t, q, r;
    public boolean j, B0, D0, E0, K0;

    /** getInstance */
    public static a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** initDefaultValue: a clean config with no engines or listener */
    public void d() {
        h = 0;
        t = 0;
        q = 9;
        r = 0;
        j = B0 = D0 = E0 = K0 = false;
        b_4 = null;
        c = null;
        f = null;
        e = new Style();
    }

    public static final class Style {
        private final WindowAnimation animation = new WindowAnimation();

        /** getWindowAnimationStyle */
        public WindowAnimation a() {
            return animation;
        }
    }

    public static final class WindowAnimation {
        /** activityEnterAnimation */
        public int b = R.anim.ps_anim_fade_in;
    }
}
