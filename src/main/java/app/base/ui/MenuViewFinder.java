/*
 * Finder used by BaseActivity for its menu containers: a() looks up ll_menu_left for viewType 0 or
 * ll_menu_right for viewType 1 in the owner.
 */
package app.base.ui;

import android.widget.LinearLayout;

import i.m.b.a;
import i.m.c.j_2;

import uni.UNIC104787.R;

public final class MenuViewFinder extends j_2 implements a {
    public final int viewType;
    public final Object owner;

    public MenuViewFinder(int viewType, Object owner) {
        super(0);
        this.viewType = viewType;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        // The owner must be a BaseActivity or the cast throws; any other viewType reaches throw
        // null, which raises a NullPointerException.
        switch (this.viewType) {
            case 0:
                return (LinearLayout) ((BaseActivity) this.owner).findViewById(R.id.ll_menu_left);
            case 1:
                return (LinearLayout) ((BaseActivity) this.owner).findViewById(R.id.ll_menu_right);
            default:
                throw null;
        }
    }
}
