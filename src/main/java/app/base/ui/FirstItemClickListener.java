/*
 * Click listener that always passes 0 to the held l_2's d method, whatever view was clicked;
 * ItemClickListener passes its stored position instead.
 */
package app.base.ui;

import android.view.View;

import i.m.b.l_2;
import i.m.c.i_2;

public final class FirstItemClickListener implements View.OnClickListener {
    public final l_2 itemClick;

    public FirstItemClickListener(l_2 itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public final void onClick(View view) {
        l_2 listener = this.itemClick;
        i_2.e(listener, "$itemClick");
        listener.d(0);
    }
}
