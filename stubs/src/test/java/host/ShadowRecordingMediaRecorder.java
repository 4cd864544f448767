// Host stand-in (Robolectric shadow of android.media.MediaRecorder): the microphone records silence into the output file, one AMR-NB frame for each 20 ms of host time.
package host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * stop() writes the AMR-NB file (the "#!AMR\n" header, then 12.2 kbit/s frames of 32 bytes) to the
 * output path and tells the host's MediaPlayer its length; with no whole frame recorded it fails as a
 * device's does. Only the AMR-NB output format is recorded.
 */
@Implements(MediaRecorder.class)
public class ShadowRecordingMediaRecorder extends ShadowMediaRecorder {
    private long startTime;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startTime = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int frames = (int) ((SystemClock.elapsedRealtime() - startTime) / 20);
        if (frames == 0) {
            throw new RuntimeException("stop failed.");
        }
        if (getOutputFormat() != MediaRecorder.OutputFormat.AMR_NB) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write("#!AMR\n".getBytes());
            byte[] frame = new byte[32];
            frame[0] = 0x3c;
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()), new ShadowMediaPlayer.MediaInfo(frames * 20, 0));
    }
}
