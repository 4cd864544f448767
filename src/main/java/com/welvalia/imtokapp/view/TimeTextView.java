/*
 * Text view that counts down whole seconds as hh:mm:ss. setTimes stores the remaining milliseconds
 * and starts a chain of what-0 messages on the main looper; each shows the current value,
 * subtracts 1000 and schedules the next a second later.
 */
package com.welvalia.imtokapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

public class TimeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public long remainingMillis;//剩余时间（毫秒）

    /**
     * Checked on each tick; when false, the next tick hides the view and the chain ends.
     */
    public boolean running = true;


    public TimeTextView(Context context) {
        super(context);
    }



    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @SuppressLint("NewApi")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (running) {
                    if (remainingMillis > 0) {//时间未结束
                        setText(secondFormat2Time((int) (remainingMillis / 1000)));

                        remainingMillis -= 1000;
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    setVisibility(GONE);
                }
            }
        }
    };

    /**
     * 秒数转时分秒
     */
    private String secondFormat2Time(int second) {
        // 3725 gives h = 1, then s = 125 gives m = 2 and s = 5, so the result is 01:02:05; hours
        // of 100 or more print three digits.
        int h = 0, m = 0, s = second;
        StringBuilder timeStr = new StringBuilder();
        if (s >= 3600) {
            h = s / 3600;
            s -= h * 3600;
        }
        if (s >= 60) {
            m = s / 60;
            s -= m * 60;
        }
        if(s<0){
            s=0;
        }
        if (h < 10) {
            timeStr.append("0");
        }
        timeStr.append(h).append(":");
        if (m < 10) {
            timeStr.append("0");
        }
        timeStr.append(m).append(":");
        if (s < 10) {
            timeStr.append("0");
        }
        timeStr.append(s);
        return timeStr.toString();
    }

    /**
     * @param millis 毫秒
     */
    public void setTimes(long millis) {
        // A value of 0 or less hides the view at once; running is not changed here.
        this.remainingMillis = millis;

        if (remainingMillis > 0) {
            // Drops any pending tick so only one chain runs, then the first tick shows the value
            // at once.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            setVisibility(GONE);
        }
    }



    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the chain; reattaching does not resume it, only another setTimes does.
        handler.removeMessages(0);
    }


}
