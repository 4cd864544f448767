/*
 * Binds a layout holding only a WebView and tags the root view with itself. dirtyFlags tracks
 * pending work: the constructor sets it to 1, a() clears it and d() reports it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import e.k.c_2;

import uni.UNIC104787.R;

public class WebBindingImpl extends WebBinding {



    public long dirtyFlags = -1;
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


    public WebBindingImpl(@Nullable c_2 bindingComponent, @NonNull View root) {
        // Element 0 of the looked-up array must be a WebView, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (WebView) ViewDataBinding.g(bindingComponent, root, 1, null)[0]);
        this.webView.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }

}
