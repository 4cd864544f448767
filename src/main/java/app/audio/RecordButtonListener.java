package app.audio;

import com.welvalia.imtokapp.ui.RecordActivity;
import com.welvalia.imtokapp.view.record.voice.RecordButton;

import app.binding.ActivityRecordBinding;

/**
 * Record-button listener that keeps the activity and its view binding for its callbacks.
 */
public final class RecordButtonListener implements RecordButton.OnRecordListener {
    public final RecordActivity activity;
    public final ActivityRecordBinding binding;

    public RecordButtonListener(RecordActivity recordActivity, ActivityRecordBinding activityRecordBinding) {
        this.activity = recordActivity;
        this.binding = activityRecordBinding;
    }
}
