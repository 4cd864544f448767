/*
 * Click listener bound to one position at construction. Every click passes that position, boxed as
 * an Integer, to the held l_2's d method, whichever view fired it.
 */
package app.base.ui;

import android.view.View;

import i.m.b.l_2;
import i.m.c.i_2;

public final class ItemClickListener implements View.OnClickListener {
    public final l_2 itemClick;
    public final int position;

    public ItemClickListener(l_2 itemClick, int position) {
        this.itemClick = itemClick;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        l_2 listener = this.itemClick;
        int index = this.position;
        i_2.e(listener, "$itemClick");
        listener.d(Integer.valueOf(index));
    }
}
