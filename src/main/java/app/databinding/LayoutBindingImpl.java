/*
 * Binds the parent layout: child views are looked up once using viewIds, cast into the base
 * fields, and the binding tags itself onto the root view. A dirty flag starts at 1 after
 * construction, is cleared by a() and is reported by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import e.k.c_2;

import uni.UNIC104787.R;

/**
 * 父布局 布局绑定实现
 */
public class LayoutBindingImpl extends BaseLayoutBinding {

    public final FrameLayout rootLayout;
    /**
     * Maps each child view id to its slot in the bindings array. Slots 1 to 3 must match the casts
     * in the private constructor, and slot 0 is read as the root FrameLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    public LayoutBindingImpl(@Nullable c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 4, viewIds));
    }

    // 绑定的视图只映射一次
    private LayoutBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
        // Changing a slot number in viewIds without changing the matching cast here throws
        // ClassCastException during construction.
        super(bindingComponent, root , 0, (LinearLayout) bindings[3],
                (ProgressBar) bindings[2],
                (WebView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.web_viwe, 1);
        viewIds.put(R.id.pg1, 2);
        viewIds.put(R.id.ll_pg, 3);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
