/*
 * Clickable span over the user agreement title. A click reports index 0 to onSpanClick, and does
 * nothing when no listener is set.
 */
package app.ui.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 用户协议
 */
public class UserAgreementSpan extends ClickableSpan {
	public final PrivacyPopup popup;

	@Override
	public void onClick(View widget) {
		// 点击用户协议
		if(popup.listener != null) {
			popup.listener.onSpanClick(0);
		}
	}
	
	public UserAgreementSpan(PrivacyPopup popup) {
		super();
		this.popup = popup;
	}
}
