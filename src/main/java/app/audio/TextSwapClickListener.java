/*
 * Swaps the photo screen's source and target languages on click and shows the new pair in its two
 * language texts.
 */
package app.audio;

import android.view.View;

import com.welvalia.imtokapp.ui.TakePhotoActivity;

import app.binding.PhotoBinding;
import i.m.c.i_2;

public final class TextSwapClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;
    public final PhotoBinding binding;

    public TextSwapClickListener(TakePhotoActivity takePhotoActivity, PhotoBinding photoBinding) {
        this.activity = takePhotoActivity;
        this.binding = photoBinding;
    }

    @Override
    public final void onClick(View view) {
        TakePhotoActivity takePhotoActivity = this.activity;
        PhotoBinding photoBinding = this.binding;
        int i = TakePhotoActivity.defaultFlag;
        i_2.e(takePhotoActivity, "this$0");
        i_2.e(photoBinding, "$this_apply");
        // The old values are saved before the fields are reassigned, so with from A and to B the
        // fields become from B and to A. The views are then set from the swapped fields.
        String oldToLang = takePhotoActivity.toLang;
        String oldFromLang = takePhotoActivity.fromLang;
        i_2.e(oldFromLang, "<set-?>");
        takePhotoActivity.toLang = oldFromLang;
        i_2.e(oldToLang, "<set-?>");
        takePhotoActivity.fromLang = oldToLang;
        photoBinding.fromText.setText(oldToLang);
        photoBinding.toText.setText(takePhotoActivity.toLang);
    }
}
