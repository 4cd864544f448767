/*
 * Receives the finished voice recording on the record screen and stores its path so the translate
 * control can send it.
 */
package app.audio;

import android.view.View;

import com.welvalia.imtokapp.ui.RecordActivity;
import com.welvalia.imtokapp.view.record.voice.RecordButton;

import app.binding.ActivityRecordBinding;

public final class RecordButtonListener implements RecordButton.OnRecordListener {
    public final RecordActivity activity;
    public final ActivityRecordBinding binding;

    public RecordButtonListener(RecordActivity recordActivity, ActivityRecordBinding activityRecordBinding) {
        this.activity = recordActivity;
        this.binding = activityRecordBinding;
    }

    /**
     * The recording becomes the screen's text and its bubble shows with the length in seconds.
     */
    @Override
    public final void onFinishedRecord(String audioPath, int time) {
        RecordActivity recordActivity = this.activity;
        ActivityRecordBinding activityRecordBinding = this.binding;
        // The audio path goes into the activity's text field, which RecordTranslateClickListener
        // later reads as the file to translate.
        recordActivity.text = audioPath;
        // A 5-second recording is shown as 5 followed by a double quote.
        activityRecordBinding.durationView.setText(time + "\"");
        activityRecordBinding.playButton.setVisibility(View.VISIBLE);
    }
}
