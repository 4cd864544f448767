/*
 * Wires a LinearLayoutCompat root, a TabLayout at slot 1 and a ViewPager2 at slot 2 into
 * TabPagerBinding. The constructor tags the view with this binding, sets dirtyFlags to 1 and calls
 * i; a clears the flags and d reports whether any are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uni.UNIC104787.R;

public class TabPagerBindingImpl extends TabPagerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.vp_page, 2);
    }

    public long dirtyFlags = -1;

    public final LinearLayoutCompat rootLayout;

    public TabPagerBindingImpl(e.k.c_2 component, View view) {
        // Three slots: the root plus the two ids in viewIdMap.
        this(component, view, g(component, view, 3, viewIdMap));
    }

    private TabPagerBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        super(component, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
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
