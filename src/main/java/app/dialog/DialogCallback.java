/*
 * Declares five hooks for a dialog host. One sets up a window from a context, window, DialogLayout
 * and nullable navigation bar color. Two take the MaterialDialog, one takes a DialogLayout with an
 * int and a float, and one takes nothing and returns a boolean.
 */
package app.dialog;

import android.content.Context;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

public interface DialogCallback {

    public void setupWindow(Context context, Window window, DialogLayout view, Integer dialogNavBarColor);
    public void onPreShow(MaterialDialog dialog);
    public void onShowDialog(MaterialDialog dialog);
    public void onSlide(DialogLayout dialogLayout, int position, float offset);
    public boolean onDismiss();
}
