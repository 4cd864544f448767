/*
 * On click, swaps the main activity's fromLang and toLang and shows the swapped pair in the from
 * and to text views.
 */
package app.audio;

import android.view.View;

import app.binding.TranslateBinding;
import com.welvalia.imtokapp.ui.MainActivity;

/**
 * 交换语言类型点击
 */
public final class SwapLanguageClickListener implements View.OnClickListener {

    public final MainActivity mainActivity;
    public final TranslateBinding binding;

    public SwapLanguageClickListener(MainActivity mainActivity, TranslateBinding binding) {
        this.mainActivity = mainActivity;
        this.binding = binding;
    }


    @Override public final void onClick(View it) {
        MainActivity mainActivity = this.mainActivity;
        TranslateBinding binding = this.binding;
        int i = MainActivity.defaultFlag;
        // Both old values are read before either field is written, so neither is lost. For
        // example, from en, to zh becomes from zh, to en, with fromText showing zh.
        String oldTo = mainActivity.toLang;
        String oldFrom = mainActivity.fromLang;
        mainActivity.toLang = oldFrom;
        mainActivity.fromLang = oldTo;
        binding.fromText.setText(oldTo);
        binding.toText.setText(mainActivity.toLang);
    }
}
