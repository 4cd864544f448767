// Stand-in for the minified androidx.databinding.adapters.TextViewBindingAdapter: X sets changed text.
package e.h.b;

import android.text.TextUtils;
import android.widget.TextView;

public final class f_2 {
    public static void X(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
