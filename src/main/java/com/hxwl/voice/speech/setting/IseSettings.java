/*
 * A preference screen for evaluation settings, loaded from ise_settings. onCreate looks up four
 * preferences by key and gives three of them change listeners, each holding this screen.
 * showMessage lets those listeners raise a short toast on the screen.
 */
package com.hxwl.voice.speech.setting;

import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import app.settings.listeners.LanguageChangeListener;
import app.settings.listeners.RecordTimeoutListener;
import app.settings.listeners.SilenceTimeoutListener;

import uni.UNIC104787.R;

/**
 * 评测设置: language, result level, record timeout and silence timeout; the listeners refuse bad
 * input and show good input in the summary.
 */
public class IseSettings extends PreferenceActivity {

    public ListPreference languagePreference;
    public ListPreference resultLevelPreference;
    public EditTextPreference recordTimeoutPreference;
    public EditTextPreference silenceTimeoutPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.ise_settings);
        // The keys must match ise_settings; a missing key makes findPreference return null, and
        // the listener calls below would then throw.
        languagePreference = (ListPreference) findPreference("language");
        resultLevelPreference = (ListPreference) findPreference("result_level");
        // The speech_timeout key is the record timeout and vad_eos is the silence timeout.
        recordTimeoutPreference = (EditTextPreference) findPreference("speech_timeout");
        silenceTimeoutPreference = (EditTextPreference) findPreference("vad_eos");
        resultLevelPreference.setOnPreferenceChangeListener(new LanguageChangeListener(this));
        recordTimeoutPreference.setOnPreferenceChangeListener(new RecordTimeoutListener(this));
        silenceTimeoutPreference.setOnPreferenceChangeListener(new SilenceTimeoutListener(this));
    }

    /**
     * The screen passed in serves as the toast's context.
     */
    public static void showMessage(IseSettings settings, String message) {
        Toast.makeText(settings, message, Toast.LENGTH_SHORT).show();
    }
}
