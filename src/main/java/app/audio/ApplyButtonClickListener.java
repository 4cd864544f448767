/*
 * Click handler with no other state that opens the drawer of the translate screen held by the
 * binding it was built with.
 */
package app.audio;

import android.view.View;

import app.binding.TranslateBinding;
import com.welvalia.imtokapp.ui.MainActivity;

public final class ApplyButtonClickListener implements View.OnClickListener {

    public final TranslateBinding binding;

    public ApplyButtonClickListener(TranslateBinding binding) {
        this.binding = binding;
    }


    @Override public final void onClick(View it) {
        TranslateBinding binding = this.binding;
        int i = MainActivity.defaultFlag;
        // The edge value is passed to openDrawer as is.
        binding.drawerLayout.openDrawer(3);
    }
}
