/*
 * On each frame, copies the animated float into both dot offsets of the button and redraws, so the
 * two dots always move together.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.welvalia.imtokapp.view.AnimDownloadProgressButton;

public class ButtonSizeAnimListener implements ValueAnimator.AnimatorUpdateListener {
	public final AnimDownloadProgressButton button;

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float value = (float) animation.getAnimatedValue();
		button.dot1Offset = value;
		button.dot2Offset = value;
		button.invalidate();
	}
	public ButtonSizeAnimListener(AnimDownloadProgressButton button) {
		this.button = button;
	}
}
