/*
 * Click listener that forwards every click to the held activity's onBackPressed.
 * BaseActivity.onCreate attaches it to the back text when the toolbar is shown and the activity is
 * not MainActivity.
 */
package app.base.ui;

import android.view.View;

import i.m.c.i_2;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        i_2.e(baseActivity, "this$0");
        baseActivity.onBackPressed();
    }
}
