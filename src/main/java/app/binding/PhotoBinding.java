/*
 * Abstract binding base holding five final views of one layout: a LinearLayout container, an
 * ImageView and three TextViews. PhotoBindingImpl fills them once through the constructor, taking
 * each from its bindings array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView fromText;

    public final ImageView imageView;

    public final TextView resultText;

    public final TextView toText;

    /**
     * Parameter order differs from field order, so callers must follow the parameter list rather
     * than the field list.
     */
    public PhotoBinding(Object component, View view, int localFieldCount, ImageView imageView, LinearLayout container, TextView fromText, TextView resultText, TextView toText) {
        super(component, view, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.fromText = fromText;
        this.resultText = resultText;
        this.toText = toText;
    }
}
