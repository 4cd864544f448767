// Host stand-in (Robolectric shadow of android.widget.Toast): a text toast gets its text view as a device gives it to an app that targets below SDK 30.
package host;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * makeText keeps Robolectric's record of the toast and, below target SDK 30, sets the platform's
 * text toast view on it; setText then writes to that view's message as the platform's does.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        if (context.getApplicationInfo().targetSdkVersion < 30) {
            toast.setView(ToastPresenter.getTextToastView(context, text));
        }
        return toast;
    }

    @Implementation
    @Override
    protected void setText(CharSequence text) {
        super.setText(text);
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(com.android.internal.R.id.message)).setText(text);
        }
    }
}
