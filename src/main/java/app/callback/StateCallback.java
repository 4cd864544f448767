/*
 * Shared singleton that SmartRefreshLayout can use as its default footer factory.
 */
package app.callback;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

public final class StateCallback implements DefaultRefreshFooterCreator {

    public static final StateCallback INSTANCE = new StateCallback();

    /**
     * Every refresh layout gets the classic pull-up footer.
     */
    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // A new footer on each call, so no footer view is shared between layouts; the layout
        // argument is not read.
        return new ClassicsFooter(context);
    }
}
