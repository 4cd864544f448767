/*
 * Takes each daily-study value passed to a and writes its Chinese and English texts into the two
 * info views of the main activity's translate binding.
 */
package app.audio;

import app.binding.TranslateBinding;
import com.welvalia.imtokapp.bean.OnDayStudy;
import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 每天一句监听器
 */
public final class DayStudyObserver implements e.p.r {

    public final MainActivity mainActivity;

    public DayStudyObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void a(Object value) {

        MainActivity mainActivity = this.mainActivity;
        // The cast assumes an OnDayStudy, and a null value fails at the getters.
        OnDayStudy study = (OnDayStudy) value;
        int i = MainActivity.defaultFlag;
        TranslateBinding binding = (TranslateBinding) mainActivity.getBinding();
        binding.cnInfoText.setText(study.getCnInfo());
        binding.enInfoText.setText(study.getEnInfo());

    }
}
