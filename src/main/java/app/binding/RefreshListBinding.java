/*
 * Abstract binding base for a refresh list: a SmartRefreshLayout, which the implementation takes
 * as the root view, and a RecyclerView, both final and set once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public RefreshListBinding(Object component, View view, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(component, view, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
