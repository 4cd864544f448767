package app.ui.media.player;

import android.media.MediaPlayer;

/**
 * The one player shared by the record screen's playback, with the listener of the clip it plays.
 */
public final class MediaPlayerManager {
    public static MediaPlayer mediaPlayer;
    public static MediaPlayer.OnCompletionListener completionListener;
}
