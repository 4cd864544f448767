/*
 * Clickable span over the privacy policy title. A click reports index 1 to onSpanClick, and does
 * nothing when no listener is set.
 */
package app.ui.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 隐私政策
 */
public class PrivacyPolicySpan extends ClickableSpan {
	public final PrivacyPopup popup;

	@Override
	public void onClick(View widget) {
		if(popup.listener != null) {
			popup.listener.onSpanClick(1);
		}
	}
	
	public PrivacyPolicySpan(PrivacyPopup popup) {
		super();
		this.popup = popup;
	}
}
