/*
 * Kotlin function object matching the View callback type that OnWidthChangeListener takes. invoke
 * sets the held dialog's maximum width to the target view's measured width in pixels.
 */
package app.dialog.action;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewWidthAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MaterialDialog dialog;

    public ViewWidthAction(MaterialDialog dialog, boolean withPadding) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View target) {
        Intrinsics.checkNotNullParameter(target, "$receiver");
        // The measured width is 0 until the view has been measured.
        this.dialog.maxWidth(null, target.getMeasuredWidth());
        return Unit.INSTANCE;
    }
}
