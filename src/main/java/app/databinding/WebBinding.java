/*
 * Abstract data-binding base that carries a single WebView as a final field set by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    public final WebView webView;

    public WebBinding(Object _bindingComponent, View _root,
                         int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
