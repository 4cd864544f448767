/*
 * Dismisses the privacy popup, which fires its dismiss listener, then calls onAgree if a listener
 * is set.
 */
package app.ui.privacy;

import android.view.View;

public class AgreeClickListener implements View.OnClickListener {
	public final PrivacyPopup popup;

	@Override
	public void onClick(View v) {
		popup.popupWindow.dismiss();
		if (popup.listener != null) {
			popup.listener.onAgree();
		}
	}

	public AgreeClickListener(PrivacyPopup popup) {
		this.popup = popup;
	}
}
