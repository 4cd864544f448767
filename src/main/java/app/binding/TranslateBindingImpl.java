/*
 * Wires a DrawerLayout root and nine mapped views, among them a MyEditText at slot 5, into
 * TranslateBinding. viewIdMap assigns slots 1 to 9, g is asked for ten, and the private
 * constructor passes them in the superclass's parameter order. The view is then tagged with this
 * binding and dirtyFlags set to 1; a clears the flags and d reports them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welvalia.base.view.MyEditText;

import uni.UNIC104787.R;

public class TranslateBindingImpl extends TranslateBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_more, 1);
        viewIdMap.put(R.id.ll_top, 2);
        viewIdMap.put(R.id.tv_from, 3);
        viewIdMap.put(R.id.tv_to, 4);
        viewIdMap.put(R.id.et_search, 5);
        viewIdMap.put(R.id.tv_1, 6);
        viewIdMap.put(R.id.tv_result, 7);
        viewIdMap.put(R.id.tv_cn, 8);
        viewIdMap.put(R.id.tv_en, 9);
    }

    public long dirtyFlags = -1;

    public TranslateBindingImpl(e.k.c_2 component, View view) {
        this(component, view, g(component, view, 10, viewIdMap));
    }

    private TranslateBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        // Argument order is not slot order: the edit text at slot 5 comes second, before the two
        // LinearLayouts at slots 1 and 2.
        super(component, view, 0, (DrawerLayout) bindings[0], (MyEditText) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[4]);
        drawerLayout.setTag(null);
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
