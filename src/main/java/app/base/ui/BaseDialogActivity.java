/*
 * A base screen that inflates a subclass's layout through data binding, creates the view model
 * named by its first type argument, and ties that model to the screen. createContentView does all
 * of this in one pass and returns the binding's root as the content view. getBinding and
 * getViewModel return null until that pass has run. The view model also joins the lifecycle, and
 * its loading, dismiss, toast and message events are observed with this screen as owner.
 */
package app.base.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvalia.base.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;

/**
 * Base screen with a data-bound layout and a view model whose loading, dismiss, toast and message
 * events it shows.
 */
public abstract class BaseDialogActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity {
    public MaterialDialog appDialog;
    private VM viewModel;
    private DB binding;

    public abstract int getLayoutId();

    @Override
    public View createContentView() {
        // The layout is inflated with no parent and not attached, because its root is returned at
        // the end to be the content view.
        binding = DataBindingUtil.inflate(mLayoutInflater, getLayoutId(), null, false);
        // A screen that subclasses another screen (CommonWebActivity) takes the type arguments of
        // the nearest superclass that names them.
        Class<?> screen = getClass();
        // The walk stops at the first class whose generic superclass is parameterized; for a
        // direct subclass that is the subclass itself.
        while (!(screen.getGenericSuperclass() instanceof ParameterizedType)) {
            screen = screen.getSuperclass();
        }
        // Index 0 is VM because VM is declared first. For MyWebActivity this gives NoViewModel.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[0];
        // ViewModelProvider keeps one instance per class for this owner, so asking again returns
        // the stored model rather than a new one.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(cls);
        getLifecycle().addObserver(viewModel);
        viewModel.getEvents().getShowLoadingEvent().observe(this, new ActivityLoadingObserver(this));
        viewModel.getEvents().getDismissLoadingEvent().observe(this, new ActivityDismissObserver(this));
        viewModel.getEvents().getToastEvent().observe(this, new ActivityToastObserver(this));
        viewModel.getEvents().getMessageEvent().observe(this, new ActivityMessageObserver(this));
        // The root of the freshly inflated binding becomes the screen's content.
        return binding.h;
    }

    public DB getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public Context getAppContext() {
        return getMContext();
    }

    public Context getContext() {
        return this;
    }

    public Context context() {
        return this;
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public LinearLayout getMenuLayout() {
        return getLl_menu_left();
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }
}
