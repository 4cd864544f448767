package app.dialog;

import android.content.Context;
import android.view.Window;

import app.dialog.d_2;

import com.afollestad.materialdialogs.internal.main.DialogLayout;

/**
 * Callbacks for window setup, pre-show and show, slide offsets, and dismissal of a dialog layout.
 */
public interface DialogCallback {

    public void setupWindow(Context context, Window window, DialogLayout view, Integer dialogNavBarColor);
    public void onPreShow(d_2 dialog);
    public void onShowDialog(d_2 dialog);
    public void onSlide(DialogLayout dialogLayout, int position, float offset);
    public boolean onDismiss();
}
