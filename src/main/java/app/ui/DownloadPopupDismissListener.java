/*
 * When the download popup closes, restores the background alpha of its activity to 1. The popup's
 * context must be an Activity, or the cast fails.
 */
package app.ui;

import android.app.Activity;
import android.widget.PopupWindow;

import app.common.CommonUtils;

public class DownloadPopupDismissListener implements PopupWindow.OnDismissListener {
	public final DownloadPopup popup;

	@Override
	public void onDismiss() {
		CommonUtils.setBackgroundAlpha((Activity) popup.context, 1f);
	}

	public DownloadPopupDismissListener(DownloadPopup popup) {
		this.popup = popup;
	}
}
