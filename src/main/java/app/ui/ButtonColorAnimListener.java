/*
 * Fades the two loading dots of an AnimDownloadProgressButton. On each frame it reads the integer
 * value from the stored animator, not from the callback argument. It maps that value through
 * piecewise ranges to an alpha of 0–255 for each dot, then writes both alphas into the button's
 * dot paints.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.welvalia.imtokapp.view.AnimDownloadProgressButton;

public class ButtonColorAnimListener implements ValueAnimator.AnimatorUpdateListener {

	public final AnimDownloadProgressButton button;
	public final ValueAnimator animator;

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int value = (int) animator.getAnimatedValue();
		int alphaDot2 = 255;
		int alphaDot1 = 0;

		// 第一个点的透明度: 淡入, 保持, 淡出
		if (value >= 0 && value <= 160) {
			alphaDot1 = 0;
		} else if (160 < value && value <= 243) {
			// A linear ramp over 83 units, for example value 202 gives 42 × 255 / 83 = 129.
			alphaDot1 = (int) ((value - 160) * (255.0 / (243.0 - 160.0)));
		} else if (243 < value && value <= 1160) {
			alphaDot1 = 255;
		} else if (1160 < value && value <= 1243) {
			// Ramps down: 1160 gives 255 and 1243 gives 0.
			alphaDot1 = (int) ((value - 1243) * (-255.0 / (1243.0 - 1160.0)));
		} else {
			alphaDot1 = 255;
		}

		// 第二个点的透明度
		if (0 <= value && value <= 83) {
			alphaDot2 = (int) (value * (255.0 / 83.0));
		} else if (83 < value && value <= 1000) {
			alphaDot2 = 255;
		} else if (1000 < value && value <= 1083) {
			alphaDot2 = (int) ((value - 1083) * (-255.0 / (1083.0 - 1000.0)));
		} else if (1083 < value && value <= 1243) {
			// Values below 0 or above 1243 match no branch, so dot2 keeps its starting 255.
			alphaDot2 = 0;
		}

		// setColor replaces the paint's alpha, so the color must be set before the alphas.
		button.dot1Paint.setColor(button.textCoverColor);
		button.dot2Paint.setColor(button.textCoverColor);
		button.dot1Paint.setAlpha(alphaDot1);
		button.dot2Paint.setAlpha(alphaDot2);

	}

	public ButtonColorAnimListener(AnimDownloadProgressButton button, ValueAnimator animator) {
		this.button = button;
		this.animator = animator;
	}
}
