/*
 * Image view that shrinks to 95% while pressed, grows back when the press ends, and reports a tap
 * through its own listener instead of View's click handling. onTouchEvent consumes every event: a
 * down starts the shrink, a move too far ends the press and returns the gesture to the parent, and
 * an up on a press still in progress grows the view back and then calls the listener. Animations
 * and the callback are posted, so they run after the current event. Downs within 500 ms of the
 * last accepted one are ignored.
 */
package com.welvalia.imtokapp.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按下时缩放的ImageView
 */
public class CTripHomeScaleView  extends AppCompatImageView {
    /**
     * 按钮按下时缩小动画
     */
    public AnimatorSet pressAnimator;

    /**
     * 按钮松开时恢复原始大小动画
     */
    public AnimatorSet releaseAnimator;


    /**
     * 上次点击时间
     */
    public long lastClickTime;

    /**
     * 按下时坐标 x
     */
    public int downX;

    /**
     * 按下时坐标 y
     */
    public int downY;

    /**
     * 触摸事件是否应该忽略
     */
    public boolean cancelled;

    public CTripHomeScaleView(Context context) {
        this(context, null);
    }

    public CTripHomeScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds both animator sets once; each scales X and Y together over 100 ms linearly, press
     * from 1 to 0.95 and release back to 1.
     */
    public CTripHomeScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化按钮按下缩小动画对象
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.95f).setDuration(100);
        scaleDownX.setInterpolator(new LinearInterpolator());

        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.95f).setDuration(100);
        scaleDownY.setInterpolator(new LinearInterpolator());

        pressAnimator = new AnimatorSet();
        pressAnimator.play(scaleDownX).with(scaleDownY);

        //初始化按钮松开恢复正常大小动画对象
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(this, "scaleX", 0.95f, 1f).setDuration(100);
        scaleUpX.setInterpolator(new LinearInterpolator());

        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(this, "scaleY", 0.95f, 1f).setDuration(100);
        scaleUpY.setInterpolator(new LinearInterpolator());

        releaseAnimator = new AnimatorSet();
        releaseAnimator.play(scaleUpX).with(scaleUpY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so only the three single-pointer actions below are handled; any
        // other action is consumed with no change.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fast repeat is consumed without resetting cancelled; after a finished tap
                // cancelled is still true, so the move and up of the ignored press do nothing.
                if (isFastClick()) return true;
                // Keeps parents such as scrolling containers from taking the gesture while it may
                // still be a tap.
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = (int) event.getX();
                downY = (int) event.getY();
                cancelled = false;

                post(new Runnable() {
                    @Override
                    public void run() {
                        pressAnimator.start();
                    }
                });
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();

                int offsetX = moveX - downX;
                int offsetY = moveY - downY;

                // Room between the down point and the edge the finger moves toward: width 300,
                // down at 250, moving right gives 50.
                int compareToX = offsetX > 0 ? (getWidth() - downX) : downX;

                // 10 dp in pixels, rounded: density 3 gives 30.
                int scaledTouchSlop = (int) ((10 * getResources().getDisplayMetrics().density) + 0.5f);

                //Y 轴上滑动距离大于 10dp，或 X 轴位移超出可滑动区域减去 10dp，判为手势操作，按钮恢复原始大小动画
                // The X limit is never below 10 dp, so a tap near an edge still clicks.
                if ((Math.abs(offsetY)) > scaledTouchSlop
                        || Math.abs(offsetX) >= Math.max(compareToX - scaledTouchSlop, scaledTouchSlop)) {
                    // Only the first move past the limit acts. With the numbers above the X limit
                    // is max(50 - 30, 30) = 30 px, while a down at 100 moving right gives max(200
                    // - 30, 30) = 170 px.
                    if (cancelled) return true;
                    // Lets the parent intercept again, so it can take over the drag.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    cancelled = true;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            releaseAnimator.start();
                        }
                    });

                }
                break;
            case MotionEvent.ACTION_UP:
                // A press already ended by a move, or one that followed an ignored repeat, gives
                // no click.
                if (cancelled) return true;
                cancelled = true;

                // Both runnables go to the same queue in order, so the grow-back animation starts
                // before the listener is called.
                post(new Runnable() {
                    @Override
                    public void run() {
                        releaseAnimator.start();
                    }
                });
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (clickListener != null) {
                            clickListener.onClick(CTripHomeScaleView.this);
                        }
                    }
                });
                break;
        }

        // Returning true for every event keeps the rest of the gesture coming here;
        // super.onTouchEvent is never called, so View's own click and long-press handling does not
        // run.
        return true;
    }

    public ScaleClickListener clickListener;

    /**
     * Overload taking ScaleClickListener, not View.OnClickListener; a listener set through View's
     * own setOnClickListener is not called by onTouchEvent.
     */
    public void setOnClickListener(ScaleClickListener listener) {
        clickListener = listener;
    }

    public interface ScaleClickListener {
        void onClick(View v);
    }

    /**
     * Uses wall-clock time, and only accepted downs move lastClickTime: after an accepted down at
     * 0 ms, one at 300 ms is rejected and one at 600 ms is accepted.
     */
    private boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < 500) {
            flag = true;// 触发了多次点击事件,flag为true
        } else {
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
