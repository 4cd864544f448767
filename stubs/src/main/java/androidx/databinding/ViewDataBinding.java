// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served), minified names kept.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root view. */
    public final View h;
    private boolean pendingRebind;

    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.h = root;
    }

    /** mapBindings: slot 0 is the root; other views go to the slot of their id, or of their binding_N tag. */
    protected static Object[] g(Object component, View root, int count, SparseIntArray idMap) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, idMap);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray idMap) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = -1;
            Object tag = child.getTag();
            if (idMap != null) {
                slot = idMap.get(child.getId(), -1);
            } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                slot = Integer.parseInt(((String) tag).substring("binding_".length()));
            }
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, idMap);
            }
        }
    }

    /** Asks for a rebind; it runs on the main thread after the current work, as data binding does. */
    protected void i() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            if (d()) {
                a();
            }
        });
    }

    /** executeBindings */
    protected abstract void a();

    /** hasPendingBindings */
    public abstract boolean d();
}
