/*
 * Maps a layout resource id to the binding class built for that layout, and a view tag back to a
 * layout id. getDataBinder compares the id with each known layout in turn and wraps the given root
 * view in the matching binding, with a null component. An id that matches no branch throws.
 * getLayoutId knows a single tag.
 */
package androidx.databinding;

import android.view.View;

import app.binding.ImageBindingImpl;
import app.binding.PhotoBindingImpl;
import app.binding.RefreshListBindingImpl;
import app.binding.TabPagerBindingImpl;
import app.binding.TranslateBindingImpl;
import app.binding.TranslateResultBindingImpl;
import app.binding.VoiceRecordBindingImpl;
import app.databinding.LayoutBindingImpl;

import uni.UNIC104787.R;

/**
 * Which binding each layout gets, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl {

    /**
     * The view is the already inflated root of the layout, and each branch hands it to the
     * binding's constructor unchanged.
     */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return new ImageBindingImpl(null, view);
        } else if (layoutId == R.layout.activity_main) {
            return new TranslateBindingImpl(null, view);
        } else if (layoutId == R.layout.activity_record) {
            return new VoiceRecordBindingImpl(null, view);
        } else if (layoutId == R.layout.activity_take_photo) {
            return new PhotoBindingImpl(null, view);
        } else if (layoutId == R.layout.activity_history) {
            return new TabPagerBindingImpl(null, view);
        } else if (layoutId == R.layout.fragment_history) {
            return new RefreshListBindingImpl(null, view);
        } else if (layoutId == R.layout.layout_history_item) {
            return new TranslateResultBindingImpl(null, view);
        } else if (layoutId == R.layout.activity_web) {
            return new LayoutBindingImpl(null, view);
        }
        // This is reached only when no branch matched, so a new layout needs its own branch here
        // or binding it fails with this exception.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }

    public int getLayoutId(String tag) {
        if ("layout/layout_history_item_0".equals(tag)) {
            return R.layout.layout_history_item;
        }
        // Every other tag, null included (equals is called on the literal), yields 0, which is not
        // a layout id.
        return 0;
    }
}
