/*
 * Abstract data-binding base that exposes a loading layout, a progress bar and a web view as final
 * fields, each set once in the constructor. Subclasses such as LayoutBindingImpl find those views
 * and pass them up with the root view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract  class BaseLayoutBinding extends ViewDataBinding {
    public final LinearLayout loadingLayout;
    public final ProgressBar bar;
    public final WebView webView;

    public BaseLayoutBinding(Object _bindingComponent, View _root,
                          int _localFieldCount,LinearLayout loadingLayout,
                                ProgressBar bar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.bar = bar;
        this.webView = webView;
    }
}
