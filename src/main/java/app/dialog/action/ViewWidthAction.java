package app.dialog.action;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import i.m.b.l_2;
import i.m.c.i_2;
import i.m.c.j_2;

/**
 * Callback that passes a view's measured width to the dialog it was built for.
 */
public final class ViewWidthAction extends j_2 implements l_2 {
    public final MaterialDialog dialog;

    public ViewWidthAction(MaterialDialog dialog, boolean withPadding) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object d(Object view) {
        View target = (View) view;
        i_2.f(target, "$receiver");
        // Reads the width already measured, so call it only after the view has been through
        // measure.
        this.dialog.maxWidth(null, target.getMeasuredWidth());
        return i.i_2.a;
    }
}
