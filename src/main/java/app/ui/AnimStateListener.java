package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welvalia.imtokapp.view.AnimDownloadProgressButton;

/**
 * Start of the dots' colour animation: both dots begin hidden and ButtonColorAnimListener fades
 * them in.
 */
public class AnimStateListener extends AnimatorListenerAdapter {
	public final AnimDownloadProgressButton button;

	@Override
	public void onAnimationStart(Animator animation) {
		button.dot1Paint.setAlpha(0);
		button.dot2Paint.setAlpha(0);
	}

	public AnimStateListener(AnimDownloadProgressButton button) {
		this.button = button;
	}
}
