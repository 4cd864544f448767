/*
 * Wires a FrameLayout root and one ImageView into ImageBinding: the private constructor casts slot
 * 0 of g's array to the root and slot 1 to the image view. No variables are bound, so a only
 * clears dirtyFlags and d tests them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import uni.UNIC104787.R;

public class ImageBindingImpl extends ImageBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 here must match the ImageView cast in the private constructor.
        viewIdMap.put(R.id.iv_logo, 1);
    }

    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    public ImageBindingImpl(e.k.c_2 component, View view) {
        this(component, view, g(component, view, 2, viewIdMap));
    }

    private ImageBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
