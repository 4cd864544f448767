/*
 * Finder used by BaseActivity for its toolbar texts: a() looks up tv_back for viewType 0 or
 * tv_title for viewType 1 in the owner.
 */
package app.base.ui;

import android.widget.TextView;

import i.m.b.a;
import i.m.c.j_2;

import uni.UNIC104787.R;

public final class TextViewFinder extends j_2 implements a {
    public final int viewType;
    public final Object owner;

    public TextViewFinder(int viewType, Object owner) {
        super(0);
        this.viewType = viewType;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        // The owner must be a BaseActivity or the cast throws; any other viewType throws a
        // NullPointerException.
        switch (this.viewType) {
            case 0:
                return (TextView) ((BaseActivity) this.owner).findViewById(R.id.tv_back);
            case 1:
                return (TextView) ((BaseActivity) this.owner).findViewById(R.id.tv_title);
            default:
                throw null;
        }
    }
}
