/*
 * Drives the RecordView progress timer. Each message increments progress, redraws, and re-posts
 * itself while progress is at most maxProgress. Once progress passes maxProgress, it calls
 * onRecordFinish if a listener is set.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welvalia.imtokapp.view.RecordView;

public class RecordTimerHandler extends Handler {
	public final RecordView recordView;

	/**
	 * 转发任务消息（处理消息）
	 */

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		recordView.progress++;
		recordView.postInvalidate();
		if(recordView.progress <= recordView.maxProgress){
			sendEmptyMessageDelayed(0, 100);
		} else {
			if(recordView.listener != null) {
				recordView.listener.onRecordFinish();
			}
		}
		// 发送延时0.1秒, 轮询
	}

	public RecordTimerHandler(RecordView recordView, Looper looper) {
		super(looper);
		this.recordView = recordView;
	}

}
