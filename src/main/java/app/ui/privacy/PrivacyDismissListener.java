/*
 * When the privacy popup closes, restores the background alpha of its activity to 1. The popup's
 * context must be an Activity, or the cast fails.
 */
package app.ui.privacy;

import android.app.Activity;
import android.widget.PopupWindow;

import app.common.CommonUtils;

public class PrivacyDismissListener implements PopupWindow.OnDismissListener {
	public final PrivacyPopup popup;

	@Override
	public void onDismiss() {
		CommonUtils.setBackgroundAlpha((Activity) popup.context, 1f);
	}

	public PrivacyDismissListener(PrivacyPopup popup) {
		this.popup = popup;
	}
}
