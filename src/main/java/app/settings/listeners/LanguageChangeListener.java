/*
 * Checks a new result-level value against the current language in IseSettings before Android
 * stores it, and on success shows the value in that preference's summary.
 */
package app.settings.listeners;

import android.preference.Preference;

import com.hxwl.voice.speech.setting.IseSettings;

public class LanguageChangeListener implements Preference.OnPreferenceChangeListener {
	
	public final IseSettings settings;
	
	public LanguageChangeListener (IseSettings settings){
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		
		//需要根据语言环境和不同语言支持的语音效果更新显示信息描述
		if("zh_cn".equals(settings.languagePreference.getValue()) 
				&& "plain".equals(newValue.toString())){
			IseSettings.showMessage(settings, "汉语评测不支持plain，请选其他项");
			// Returning false makes Android discard the change, so the stored value stays as it
			// was.
			return false;
		}
		settings.resultLevelPreference.setSummary("当前："+newValue.toString());
		
		return true;
	}

}
