/*
 * Wires a SmartRefreshLayout root and one mapped RecyclerView into RefreshListBinding. There is no
 * separate root field: slot 0 of g's array is cast straight to the refresh layout. The constructor
 * tags the view with this binding and sets dirtyFlags to 1; a clears the flags and d reports them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNIC104787.R;

public class RefreshListBindingImpl extends RefreshListBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_list, 1);
    }

    public long dirtyFlags = -1;

    public RefreshListBindingImpl(e.k.c_2 component, View view) {
        // Two slots: the root at 0 and the list at 1.
        this(component, view, g(component, view, 2, viewIdMap));
    }

    private RefreshListBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        super(component, view, 0, (SmartRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        refreshLayout.setTag(null);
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
