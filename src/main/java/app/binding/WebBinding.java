/*
 * Abstract binding base exposing one final WebView, which is the whole layout, since the
 * implementation takes it as the root view.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    public final WebView webView;

    public WebBinding(Object component, View view, int localFieldCount, WebView webView) {
        super(component, view, localFieldCount);
        this.webView = webView;
    }
}
