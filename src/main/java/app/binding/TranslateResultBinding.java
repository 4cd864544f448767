/*
 * Abstract binding base holding one TranslateResultBean variable; TranslateResultBindingImpl
 * overrides setResult to store it and mark the views dirty.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvalia.imtokapp.bean.TranslateResultBean;

public abstract class TranslateResultBinding extends ViewDataBinding {

    public TranslateResultBean result;

    public TranslateResultBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setResult(TranslateResultBean result);
}
