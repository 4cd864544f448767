/*
 * Shared singleton that SmartRefreshLayout can use as its default header factory.
 */
package app.callback;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

public final class ClickCallback implements DefaultRefreshHeaderCreator {

    public static final ClickCallback INSTANCE = new ClickCallback();

    /**
     * Every refresh layout gets the classic pull-down header.
     */
    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // A new header on each call, so no header view is shared between layouts; the layout
        // argument is not read.
        return new ClassicsHeader(context);
    }
}
