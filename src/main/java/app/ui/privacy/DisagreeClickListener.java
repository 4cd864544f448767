/*
 * Dismisses the privacy popup, which fires its dismiss listener, then calls onDisagree if a
 * listener is set.
 */
package app.ui.privacy;

import android.view.View;

public class DisagreeClickListener implements View.OnClickListener {
	public final PrivacyPopup popup;

	@Override
	public void onClick(View v) {
		popup.popupWindow.dismiss();
		if (popup.listener != null) {
			popup.listener.onDisagree();
		}
	}
	
	public DisagreeClickListener(PrivacyPopup popup) {
		this.popup = popup;
	}
}
