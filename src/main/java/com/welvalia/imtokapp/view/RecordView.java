/*
 * A round press-and-hold view that draws a red ring filling clockwise from the top in proportion
 * to progress/maxProgress while isRecording is set. The touch listener and the timer handler both
 * get this view and work on its public fields; onDraw only reads them.
 */
package com.welvalia.imtokapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import app.ui.RecordTimerHandler;
import app.ui.RecordTouchListener;

/**
 * 按住录制的按钮：按下后每0.1秒进度加一并重绘进度环，进度超过maxProgress或松开时通知listener。
 */
public class RecordView extends View {

    /**
     * Public so the touch listener and the timer handler can change them; none of these is read
     * here except in onDraw.
     */
    public int progress;

    public int maxProgress = 100;

    public OnRecordListener listener;

    public boolean isRecording;

    public long startTime;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.RED);
        // Clickable, so the view keeps the gesture after the touch listener returns false on down.
        setClickable(true);
        setOnTouchListener(new RecordTouchListener(this, new RecordTimerHandler(this, Looper.getMainLooper())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when not recording, and maxProgress must be positive to avoid dividing
        // by zero.
        if (isRecording && maxProgress > 0) {
            // Half the stroke width is inset on each side, so the 8px ring stays inside the view's
            // bounds.
            float inset = paint.getStrokeWidth() / 2;
            // The arc starts at -90° (twelve o'clock) and the sweep is clamped to a full circle.
            // For example, progress 25 of 100 sweeps 90°, and progress 130 still sweeps 360°.
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90,
                    360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }

    public interface OnRecordListener {
        void onRecordFinish();
    }
}
