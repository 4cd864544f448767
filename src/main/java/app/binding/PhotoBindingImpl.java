/*
 * Wires a RelativeLayout root and five mapped views into PhotoBinding, then tags the view with
 * this binding and sets dirtyFlags to 1 before calling i. With nothing to bind, a zeroes the flags
 * and d reports them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uni.UNIC104787.R;

public class PhotoBindingImpl extends PhotoBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.tv_from, 2);
        viewIdMap.put(R.id.tv_to, 3);
        viewIdMap.put(R.id.iv_add_photo, 4);
        viewIdMap.put(R.id.tv_result, 5);
    }

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public PhotoBindingImpl(e.k.c_2 component, View view) {
        // Six slots: slot 0 for the root plus the mapped slots 1 to 5.
        this(component, view, g(component, view, 6, viewIdMap));
    }

    private PhotoBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        // Slots are passed out of index order to fit the parameter list; for example the result
        // TextView is slot 5 but the sixth argument, ahead of the to TextView at slot 3.
        super(component, view, 0, (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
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
