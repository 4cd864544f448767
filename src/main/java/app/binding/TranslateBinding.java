/*
 * An abstract binding for the main screen that holds its ten views, from the drawer and input box
 * to the language and result texts, as final fields set once by the constructor. ViewDataBinding
 * receives the component, root view and local field count, and the views follow by position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvalia.base.view.MyEditText;

/**
 * Views of the main screen; the constructor takes them in TranslateBindingImpl's order.
 */
public abstract class TranslateBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;

    public final MyEditText editText;

    public final LinearLayout applyButton;

    public final LinearLayout topLayout;

    public final TextView swapLanguage;

    public final TextView cnInfoText;

    public final TextView enInfoText;

    public final TextView fromText;

    public final TextView resultText;

    public final TextView toText;

    /**
     * Six of these parameters are TextView and two are LinearLayout, so an argument swapped within
     * either group compiles but binds the wrong view, for example fromText with toText.
     */
    public TranslateBinding(Object component, View view, int localFieldCount, DrawerLayout drawerLayout, MyEditText editText, LinearLayout applyButton, LinearLayout topLayout, TextView swapLanguage, TextView cnInfoText, TextView enInfoText, TextView fromText, TextView resultText, TextView toText) {
        super(component, view, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.editText = editText;
        this.applyButton = applyButton;
        this.topLayout = topLayout;
        this.swapLanguage = swapLanguage;
        this.cnInfoText = cnInfoText;
        this.enInfoText = enInfoText;
        this.fromText = fromText;
        this.resultText = resultText;
        this.toText = toText;
    }
}
