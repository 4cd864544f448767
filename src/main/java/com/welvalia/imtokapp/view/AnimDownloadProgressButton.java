/*
 * Draws a rounded button with its own text in one of three states: 0 is a plain fill, 1 is a
 * progress fill whose text changes color where the fill edge crosses it, and 2 is a plain fill
 * with two small circles after the text. onDraw paints the background and then the text from the
 * public fields, after TextView has drawn, so the custom background covers TextView's own content.
 * setState keeps the looping circle animation set in step with the state, and the window attach
 * and detach callbacks also start or cancel it. Progress, state and text are carried through
 * instance-state saving by SavedState.
 */
package com.welvalia.imtokapp.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import app.attr.AttrIds;
import app.ui.AnimStateListener;
import app.ui.ButtonColorAnimListener;
import app.ui.ButtonProgressAnimListener;
import app.ui.ButtonSizeAnimListener;

public class AnimDownloadProgressButton extends AppCompatTextView {

   /**
    * Only state 0 has a name; 1 (progress) and 2 (circles) appear as bare numbers in onDraw,
    * setState and onAttachedToWindow.
    */
   public static final int STATE_NONE=0;


    /**
     * Picks the branch in both switches of onDraw; a value other than 0, 1 or 2 leaves only what
     * TextView itself draws. Change it through setState so the animation set follows.
     */
    public int state;

    /**
     * Fill color in every state, and in state 1 the color left of the progress edge; it is also
     * the default for textColor.
     */
    public int backgroundColor;

    /**
     * 按钮背景子颜色
     */
    public int backgroundSecondColor;

    /**
     * Used for both corner axes; 0 means half the measured height, which onDraw fills in on the
     * first draw after measuring and then keeps.
     */
    public float buttonRadius;
    /**
     * 最大进度
     */
    public int maxProgress;

    /**
     * 最小进度
     */
    public int minProgress;
    /**
     * 当前进度
     */
    public float progress = -1.0F;


    /**
     * Color of the text in state 1 where the progress fill has not reached it; TextView's own text
     * color is not used by onDraw.
     */
    public int textColor;
    /**
     * Color of text that sits on the filled part: all of it in states 0 and 2, and the covered
     * part in state 1.
     */
    public int textCoverColor;
    /**
     * Pixel size given to textPaint; the constructor applies this default of 50.
     */
    public float textSize=50;

    /**
     * Rebuilt on every onDraw, 2 px inside each edge of the measured size.
     */
    public RectF rect;

    /**
     * Shared by all states; state 1 attaches a shader to it, which states 0 and 2 remove before
     * drawing.
     */
    public Paint bgPaint;

    //小点的偏移量
    public float dot1Offset;
    /**
     * Only read in this class, by onDraw in state 2, where each shifts its circle right of its
     * base position.
     */
    public float dot2Offset;
    //用于表示在绘制按钮背景的时候进度条所在位置的实际progress的比例（用1减去该比例可得到按钮背景中未加载的区域）
    public float gradientRatio;
    //用于存放当前待设定的进度
    public float pendingProgress;

    /**
     * Paint for currentText; onDraw resets its shader and color on every pass, and setTextSize
     * writes to it directly.
     */
    public volatile Paint textPaint;

    /**
     * No color is set on either circle paint in this class; only antialiasing and a text size are
     * set.
     */
    public Paint dot1Paint;
    public Paint dot2Paint;

    /**
     * Runs 0 to 1 over 500 ms each time setProgressAndStart is called; its update listener
     * receives this view.
     */
    public ValueAnimator progressAnimator;

    /**
     * Plays the two looping circle animators together; started for state 2, cancelled for states 0
     * and 1 and on detach.
     */
    public AnimatorSet animatorSet;

    /**
     * Rebuilt in state 1 only while the progress edge lies inside the text's horizontal span.
     */
    public LinearGradient textGradient;
    /**
     * Rebuilt on each state 1 draw with a hard color step at gradientRatio.
     */
    public LinearGradient progressGradient;

    /**
     * Drawn by onDraw instead of TextView's own text; null is drawn as an empty string.
     */
    public CharSequence currentText;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    /**
     * Reads colors and the radius by position from AttrIds.tabAttrIds, so indexes 0 to 4 must keep
     * that order. In layout editor mode nothing is set up and onDraw draws only what TextView
     * draws.
     */
    public AnimDownloadProgressButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.tabAttrIds);

            backgroundColor = ta.getColor(0, Color.parseColor("#6699ff"));
            backgroundSecondColor = ta.getColor(1, Color.LTGRAY);
            // getMeasuredHeight() is still 0 while constructing, so the fallback radius is 0,
            // which onDraw later replaces with half the height.
            buttonRadius = ta.getFloat(2, getMeasuredHeight()/2);
            // Without the attribute, text over the unfilled part matches the button color.
            textColor = ta.getColor(3, backgroundColor);
            textCoverColor = ta.getColor(4, Color.WHITE);

            ta.recycle();
            maxProgress = 100;
            minProgress = 0;
            // Replaces the field's initial -1.
            progress = 0;

            bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setStyle(Paint.Style.FILL);

            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSize);

            setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);

            dot1Paint = new Paint();
            dot1Paint.setAntiAlias(true);
            dot1Paint.setTextSize(50);

            dot2Paint = new Paint();
            dot2Paint.setAntiAlias(true);
            dot2Paint.setTextSize(50);

            state = STATE_NONE;
            invalidate();

            ValueAnimator dotOffsetAnimator = ValueAnimator.ofFloat(0, 20);
            dotOffsetAnimator.setInterpolator(new PathInterpolator(0.11f, 0.0f, 0.12f, 1.0f));
            dotOffsetAnimator.addUpdateListener(new ButtonSizeAnimListener(this));
            dotOffsetAnimator.setDuration(1243);
            dotOffsetAnimator.setRepeatMode(ValueAnimator.RESTART);
            dotOffsetAnimator.setRepeatCount(ValueAnimator.INFINITE);

            // Shares the 1243 ms period of dotOffsetAnimator; both repeat forever and start
            // together in animatorSet, so they restart in step.
            ValueAnimator dotAlphaAnimator = ValueAnimator.ofInt(0, 1243).setDuration(1243);
            dotAlphaAnimator.addUpdateListener(new ButtonColorAnimListener(this,dotAlphaAnimator));
            dotAlphaAnimator.addListener(new AnimStateListener(this));
            dotAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);
            dotAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

            // 利用AnimatorSet实现两个动画的同时播放
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(dotAlphaAnimator,dotOffsetAnimator);

//        初始化进度条progress值改变
            progressAnimator = ValueAnimator.ofFloat(0f, 1.0f).setDuration(500);
            progressAnimator.addUpdateListener(new ButtonProgressAnimListener(this));
        }
    }

    /**
     * Both switches run after super.onDraw, so the background painted here covers whatever
     * TextView drew.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()){
            rect = new RectF();
            // A radius of 0 is replaced once, after measuring, and kept for later draws.
            if (buttonRadius == 0) {
                buttonRadius = getMeasuredHeight()/2;
            }
            int offset = 2;
            rect.left = offset;
            rect.top = offset;
            rect.right = getMeasuredWidth() - offset;
            rect.bottom = getMeasuredHeight() - offset;
            switch (state) {
                case STATE_NONE:
                    // Clears the progress shader left from state 1; while a shader is set the
                    // paint's solid color is not used.
                    if (bgPaint.getShader() != null) {
                        bgPaint.setShader(null);
                    }
                    bgPaint.setColor(backgroundColor);
                    canvas.drawRoundRect(rect, buttonRadius, buttonRadius, bgPaint);
                    break;
                case 1:
                    // Fraction filled, ignoring minProgress: progress 30 of 100 gives 0.3, so on a
                    // 400 px wide view the color changes at x = 120.
                    gradientRatio = progress / (maxProgress + 0.0f);
                    // Two stops 0.001 apart make a hard edge rather than a blend: backgroundColor
                    // up to the ratio and backgroundSecondColor after it, with CLAMP extending
                    // both ends.
                    progressGradient = new LinearGradient(0, 0,
                            getMeasuredWidth(), 0,
                            new int[]{backgroundColor, backgroundSecondColor},
                            new float[]{gradientRatio, gradientRatio + 0.001f},
                            Shader.TileMode.CLAMP);
                    bgPaint.setColor(backgroundColor);
                    bgPaint.setShader(progressGradient);
                    canvas.drawRoundRect(rect, buttonRadius, buttonRadius, bgPaint);
                    break;
                case 2:
                    if (bgPaint.getShader() != null) {
                        bgPaint.setShader(null);
                    }
                    bgPaint.setColor(backgroundColor);
                    canvas.drawRoundRect(rect, buttonRadius, buttonRadius, bgPaint);
                    break;

            }
            // Centres the text vertically: ascent is negative, so with ascent -40, descent 10 and
            // height 100 the baseline is 50 - (5 - 20) = 65.
            float y = canvas.getHeight() / 2 - (textPaint.descent() / 2 + textPaint.ascent() / 2);
            // 设置按钮文字
            if (currentText == null) {
                currentText = "";
            }
            float textWidth = textPaint.measureText(currentText.toString());
            switch (state) {
                case STATE_NONE:
                    textPaint.setShader(null);
                    textPaint.setColor(textCoverColor);
                    canvas.drawText(currentText.toString(), (getMeasuredWidth() - textWidth) / 2f, y, textPaint);
                    break;
                case 1:
                    // Same edge as the background; on a 400 px view with 100 px wide text, the
                    // text spans 150 to 250.
                    float currentProgress = gradientRatio * getMeasuredWidth();
                    float startX = getMeasuredWidth() / 2 - textWidth / 2;
                    float endX = getMeasuredWidth() / 2 + textWidth / 2;
                    // Where the edge falls inside the text as a fraction of its width: progress 60
                    // puts the edge at 240, so rate = (50 - 200 + 240) / 100 = 0.9.
                    float rate = (textWidth / 2 - getMeasuredWidth() / 2 + currentProgress) / textWidth;
                    // With the edge at 120 and the text starting at 150, none of the text is
                    // covered yet.
                    if (currentProgress <= startX) {//前景色
                        textPaint.setShader(null);
                        textPaint.setColor(textColor);
                    } else if (startX < currentProgress && currentProgress <= endX) {
                        // Text left of rate is drawn in textCoverColor and the rest in textColor,
                        // split as sharply as the background.
                        textGradient = new LinearGradient((getMeasuredWidth() - textWidth) / 2f,
                                0,
                                (getMeasuredWidth() + textWidth) / 2f, 0,
                                new int[]{textCoverColor, textColor},
                                new float[]{rate, rate + 0.001f},
                                Shader.TileMode.CLAMP);
                        textPaint.setColor(textColor);
                        textPaint.setShader(textGradient);
                    } else {//背景色
                        textPaint.setShader(null);
                        textPaint.setColor(textCoverColor);
                    }
                    canvas.drawText(currentText.toString(), (getMeasuredWidth() - textWidth) / 2f, y, textPaint);
                    break;
                case 2:
                    textPaint.setShader(null);
                    textPaint.setColor(textCoverColor);
                    canvas.drawText(currentText.toString(), (getMeasuredWidth() - textWidth) / 2f, y, textPaint);
                    // Two circles of radius 4 on the baseline, 4 and 24 px past the text's right
                    // end before their offsets are added.
                    canvas.drawCircle((getMeasuredWidth() + textWidth) / 2 + 4 + dot1Offset,
                            y,
                            4,
                            dot1Paint);

                    canvas.drawCircle((getMeasuredWidth() + textWidth) / 2 + 24 + dot2Offset,
                            y,
                            4,
                            dot2Paint);

                    break;
            }
        }

    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Expects the object built by onSaveInstanceState below. setState runs first so the
        // animation set matches the restored state, and the redraw it queues sees the progress and
        // text set after it.
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        setState(savedState.state);
        // Comes back as a whole number because it is saved as an int.
        progress = savedState.progress;
        currentText = savedState.text;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The looping animations stop while the view is detached and go on when it is back.
        if (state == 2) {
            animatorSet.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animatorSet.cancel();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getBackgroundSecondColor() {
        return backgroundSecondColor;
    }

    public float getButtonRadius() {
        return buttonRadius;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getMinProgress() {
        return minProgress;
    }

    public float getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextCoverColor() {
        return textCoverColor;
    }

    /**
     * Overrides TextView.getTextSize to return the pixel size used by onDraw.
     */
    public float getTextSize() {
        return textSize;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, (int) progress, state,
                currentText == null ? "" : currentText.toString());
    }

    /**
     * Overrides View.setBackgroundColor: it only stores the fill color read by onDraw, without
     * setting a view background or asking for a redraw.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundSecondColor(int backgroundSecondColor) {
        this.backgroundSecondColor = backgroundSecondColor;
    }

    /**
     * Passing 0 makes onDraw use half the height again.
     */
    public void setButtonRadius(float buttonRadius) {
        this.buttonRadius = buttonRadius;
    }

    /**
     * The only setter here that asks for a redraw.
     */
    public void setCurrentText(CharSequence currentText) {
        this.currentText = currentText;
        this.invalidate();
    }

    /**
     * Divisor for the fill ratio in state 1; no redraw is requested.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * Shows on the next redraw; this does not call invalidate.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Does not change progress: it stores the target in pendingProgress and starts the 500 ms
     * progressAnimator, whose listener receives this view.
     */
    public void setProgressAndStart(float progress) {
        this.pendingProgress = progress;
        progressAnimator.start();
    }

    /**
     * Does nothing if the state is unchanged. 2 starts the looping circle animations, 0 and 1
     * cancel them, and any other value only redraws and leaves them as they are.
     */
    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            invalidate();
            if (state == 2) {
                animatorSet.start();
            } else if (state == STATE_NONE || state == 1) {
                animatorSet.cancel();

            }
        }
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextCoverColor(int textCoverColor) {
        this.textCoverColor = textCoverColor;
    }

    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    /**
     * writeToParcel and the Parcel constructor must keep the same order: progress, state, then
     * text.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int progress;//进度
        public int state;
        public String text;

        public SavedState(Parcel source) {
            super(source);
            progress = source.readInt();
            state = source.readInt();
            text = source.readString();
        }

        public SavedState(Parcelable superState, int progress, int state, String text) {
            super(superState);
            this.progress = progress;
            this.state = state;
            this.text = text;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            dest.writeInt(this.progress);
            dest.writeInt(this.state);
            dest.writeString(this.text);
        }
    }
}
