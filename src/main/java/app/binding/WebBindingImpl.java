/*
 * Binds a layout whose only view, slot 0 of g's one-slot array, is the WebView root; with no id
 * map and no variables, a clears dirtyFlags and d reports them.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import uni.UNIC104787.R;

public class WebBindingImpl extends WebBinding {

    public long dirtyFlags = -1;

    public WebBindingImpl(e.k.c_2 component, View view) {
        super(component, view, 0, (WebView) g(component, view, 1, null)[0]);
        webView.setTag(null);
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
