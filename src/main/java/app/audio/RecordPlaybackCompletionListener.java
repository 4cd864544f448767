/*
 * Shares the static MediaPlayerManager.mediaPlayer field with the code that starts playback.
 * Clearing it to null after release marks that no player is active.
 */
package app.audio;

import android.media.MediaPlayer;

import app.binding.ActivityRecordBinding;
import app.ui.media.player.MediaPlayerManager;
import com.welvalia.imtokapp.ui.RecordActivity;

import uni.UNIC104787.R;

/**
 * 录音回放完成监听器
 */
public final class RecordPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ActivityRecordBinding binding;

    public RecordPlaybackCompletionListener(ActivityRecordBinding binding) {
        this.binding = binding;
    }

    @Override public final void onCompletion(MediaPlayer mp) {
        ActivityRecordBinding binding = this.binding;
        int i = RecordActivity.defaultFlag;
        // 播放完成，恢复静止图标并释放播放器
        binding.voiceAnimView.setBackgroundResource(R.drawable.audio_animation_list_left_3);
        MediaPlayer player = MediaPlayerManager.mediaPlayer;
        // The null check keeps a second completion, or an already cleared field, from calling
        // release again. Setting null afterwards stops later code from reaching a released player.
        if (player != null) {
            player.release();
            MediaPlayerManager.mediaPlayer = null;
        }
    }
}
