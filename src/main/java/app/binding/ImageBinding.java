/*
 * Abstract data-binding base exposing one final ImageView field, which ImageBindingImpl passes in
 * once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding(Object component, View view, int localFieldCount, ImageView imageView) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
    }
}
