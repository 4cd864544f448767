/*
 * Radio group listener that sets the TtsDemo's engineType field to "cloud" when the cloud radio
 * button becomes checked.
 */
package app.ui.demo;

import android.widget.RadioGroup;

import com.hxwl.voice.voicedemo.TtsDemo;

import uni.UNIC104787.R;

public class TtsRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final TtsDemo demo;

    public TtsRadioListener(TtsDemo ttsDemo) {
        demo = ttsDemo;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves engineType as it was.
        if (checkedId == R.id.tts_radioCloud) {
            demo.engineType = "cloud";
        }
    }
}
