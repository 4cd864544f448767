package app.ui.media.player;

import android.media.MediaPlayer;

/**
 * On a player error the shared player is reset so the next click can start again.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        return false;
    }
}
