/*
 * Media scan completion callback whose constructor ignores the given FaceIdentifyActivity and
 * whose onScanCompleted ignores the path and the URI, so a finished scan has no effect.
 */
package app.ui.demo.face;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.hxwl.voice.voicedemo.IdentifyGroup.FaceIdentifyActivity;

/**
 * 媒体扫描监听器
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(FaceIdentifyActivity activity) {
    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
    }
}
