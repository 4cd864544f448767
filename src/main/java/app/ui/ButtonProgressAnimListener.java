/*
 * On each frame, moves button.progress toward pendingProgress by the animated fraction of the
 * remaining gap, then redraws. For example, progress 20, pending 60 and value 0.5 give 40.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.welvalia.imtokapp.view.AnimDownloadProgressButton;

/**
 *	管理进度条
 */
public class ButtonProgressAnimListener implements ValueAnimator.AnimatorUpdateListener {
	public final AnimDownloadProgressButton button;

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float value = (float) animation.getAnimatedValue();
		button.progress = (button.pendingProgress - button.progress) * value + button.progress;
		button.invalidate();
	}
	public ButtonProgressAnimListener(AnimDownloadProgressButton button) {
		this.button = button;
	}
}
