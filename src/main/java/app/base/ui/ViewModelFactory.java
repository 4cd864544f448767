/*
 * Creates ViewModels by reflection through the no-argument constructor, for use wherever a
 * ViewModelProvider needs a factory. Any failure reaches the caller as the original exception, not
 * wrapped.
 */
package app.base.ui;

import androidx.annotation.NonNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * @Explain : vmf
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory{


    /**
     * vm
     * @param modelClass class
     * @param <T> vm
     * @return vm
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // newInstance needs an accessible no-argument constructor; otherwise
        // InstantiationException or IllegalAccessException propagates unchanged.
        try {
            return (T) modelClass.newInstance();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); this
        // method never returns normally.
        throw (T) thrown;
    }


}
