/*
 * Handles a dialog button press by opening a fixed web address through an ACTION_VIEW intent
 * started from the stored activity. The dialog and the which value are not consulted.
 */
package app.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AlipayLinkListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public AlipayLinkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "$context");
        Uri uri = Uri.parse("https://d.alipay.com");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
