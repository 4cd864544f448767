package app.ui;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welvalia.imtokapp.view.RecordView;

public class RecordTouchListener implements  View.OnTouchListener {
	public final RecordView recordView;
	public final Handler handler;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) { // 按下录制
			// Sending the first tick immediately starts the 100 ms polling loop.
			recordView.isRecording = true;
			recordView.startTime = System.currentTimeMillis();
			handler.sendEmptyMessage(0);
		}

		else if(event.getAction() == MotionEvent.ACTION_UP) { // 放开录制

			// Only a press held longer than the long-press timeout counts as a finished recording.
			// A shorter tap is discarded, and so is a release after the timer has finished it.
			if(recordView.progress <= recordView.maxProgress
					&& System.currentTimeMillis() - recordView.startTime > ViewConfiguration.getLongPressTimeout()) {
				// 录制完成
				if(recordView.listener != null)
					recordView.listener.onRecordFinish();
			}

			// 释放定时更新页面的消息
			handler.removeCallbacksAndMessages(null);
			// 释放初始值 (恢复到初始状态)
			recordView.isRecording = false;
			// Pending ticks are removed before this reset, so no queued message raises progress
			// again.
			recordView.startTime = 0;
			recordView.progress = 0;
			recordView.postInvalidate();
		}
		// Returning false lets the view's own touch handling still run.
		return false;
	}

	public RecordTouchListener(final RecordView recordView, final Handler handler) {
		this.recordView = recordView;
		this.handler = handler;
	}
}
