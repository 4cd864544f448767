/*
 * Checks a new silence timeout before Android stores it. Only whole numbers from 0 to 30000 are
 * accepted, and the value is shown in milliseconds in the silence timeout summary.
 */
package app.settings.listeners;

import android.preference.Preference;

import com.hxwl.voice.speech.setting.IseSettings;

public class SilenceTimeoutListener implements Preference.OnPreferenceChangeListener {
	
	public final IseSettings settings;
	
	public SilenceTimeoutListener(IseSettings settings){
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		//检查参数范围
		int value;
		try {
			// Text that does not parse, such as "abc", shows a message, and returning false keeps
			// the stored value.
			value = Integer.parseInt(newValue.toString());
		} catch (Exception e) {
			IseSettings.showMessage(settings, "无效输入！");
			return false;
		}
		// Both limits are allowed: 0 and 30000 pass, while -1 and 30001 fail.
		if(value < 0 || value > 30000){
			IseSettings.showMessage(settings, "取值范围为0~30000");
			return false;
		}

		settings.silenceTimeoutPreference.setSummary("当前："+value+"ms");
		return true;
	}

}
