/*
 * Supplies the shared screen frame and ViewModel wiring for fragments typed by a ViewModel and a
 * data binding class. onCreateView must run first: it stores the context and inflater and inflates
 * layout_base_view as mRootView, which every finder searches. onViewCreated then hides the
 * toolbar, inflates getLayoutId into fl_content_view as mDataBinding, and resolves mViewModel from
 * the first type argument. It registers the fragment observers on the model's loading, dismiss,
 * toast and message events, then calls initContent. loadData runs from whichever of onViewCreated
 * or onResume first sees the lifecycle in STARTED while firstLoad is still true.
 */
package app.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.livedata.SingleLiveEvent;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welvalia.base.base.BaseViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import i.b_2;
import i.m.b.a;
import i.m.c.i_2;
import i.m.c.j_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import uni.UNIC104787.R;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {
    /**
     * Always 0; each Fragment*Observer reads it into a local.
     */
    public static final int DEFAULT_CODE;
    public VM mViewModel;
    public DB mDataBinding;
    public Context context;
    public View mRootView;
    public LayoutInflater mLayoutInflater;
    /**
     * Built lazily by FragmentLoadingObserver on the first show and reused after that;
     * FragmentDismissObserver only dismisses it, so the field stays set.
     */
    public MaterialDialog loadingDialog;
    /**
     * Shown code only clears this, right after a loadData call, which limits loadData to a single
     * run per instance.
     */
    public boolean firstLoad = true;
    /**
     * Finders search mRootView on each read, so a recreated view is searched anew; reading them
     * before onCreateView has set it throws.
     */
    public final b_2 contentViewHolder = new ContentViewFinder()::a;
    public final b_2 toolbarHolder = new ToolbarFinder()::a;
    public final b_2 backTextHolder = new BackTextFinder()::a;
    public final b_2 titleTextHolder = new TitleTextFinder()::a;
    public final b_2 menuRightHolder = new MenuRightFinder()::a;
    public final b_2 menuLeftHolder = new MenuLeftFinder()::a;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Layout inflated into fl_content_view in onViewCreated.
     */
    public abstract int getLayoutId();

    /**
     * Called last in onViewCreated, once mDataBinding and mViewModel are set and the events are
     * observed.
     */
    public void initContent(Bundle bundle) {
    }

    public void loadData() {
    }

    public BaseFragment() {
    }

    /**
     * Assigned in onViewCreated; throws if read earlier, or if VM could not be resolved from the type
     * arguments.
     */
    public final VM getMViewModel() {
        VM vm = this.mViewModel;
        if (vm != null) {
            return vm;
        }
        i_2.k("mViewModel");
        throw null;
    }

    /**
     * Set in onViewCreated from the getLayoutId layout; a read before that ends in a throw.
     */
    public final DB getMDataBinding() {
        DB db = this.mDataBinding;
        if (db != null) {
            return db;
        }
        i_2.k("mDataBinding");
        throw null;
    }

    /**
     * Set in onCreateView. The finders and getters all pass through here, so any view lookup
     * before onCreateView throws.
     */
    public final View getMRootView() {
        View view = this.mRootView;
        if (view != null) {
            return view;
        }
        i_2.k("mRootView");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(layoutInflater, "inflater");
        // requireContext throws if the fragment is not attached, so context is never stored as
        // null here.
        Context requiredContext = requireContext();
        i_2.d(requiredContext, "requireContext()");
        i_2.e(requiredContext, "<set-?>");
        this.context = requiredContext;
        i_2.e(layoutInflater, "<set-?>");
        this.mLayoutInflater = layoutInflater;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.layout_base_view, viewGroup, false);
        i_2.d(inflate, "inflater.inflate(R.layou…e_view, container, false)");
        i_2.e(inflate, "<set-?>");
        this.mRootView = inflate;
        return getMRootView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: on the first resume with state STARTED and firstLoad true, loadData runs and
        // firstLoad becomes false; every later resume skips it.
        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED && this.firstLoad) {
            loadData();
            this.firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        i_2.e(view, "view");
        // The shared layout's toolbar is hidden here on every view creation.
        Object value = this.toolbarHolder.getValue();
        i_2.d(value, "<get-toolbar>(...)");
        ((Toolbar) value).setVisibility(8);
        LayoutInflater inflater = this.mLayoutInflater;
        Class cls = null;
        if (inflater != null) {
            int layoutId = getLayoutId();
            Object value2 = this.contentViewHolder.getValue();
            i_2.d(value2, "<get-fl_content_view>(...)");
            ViewDataBinding binding = e.k.d_2.b(inflater, layoutId, (FrameLayout) value2, false);
            i_2.d(binding, "inflate(mLayoutInflater,\u2026, fl_content_view, false)");
            i_2.e(binding, "<set-?>");
            this.mDataBinding = (DB) binding;
            Object value3 = this.contentViewHolder.getValue();
            i_2.d(value3, "<get-fl_content_view>(...)");
            ((FrameLayout) value3).addView(getMDataBinding().h);
            // This runs before mViewModel is assigned below, so a loadData reached from here must
            // not call getMViewModel.
            if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED && this.firstLoad) {
                loadData();
                this.firstLoad = false;
            }
            // Resolve the ViewModel class from the first type argument and fetch or create it in the store
            Type genericSuperclass = getClass().getGenericSuperclass();
            // Only the direct superclass is read. For a subclass of a BaseFragment subclass that
            // superclass is not parameterized, so mViewModel stays null and getMViewModel throws
            // below.
            if (genericSuperclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                // A type-variable argument, as in a generic intermediate class, is not a Class and
                // falls back to BaseViewModel.
                if (type instanceof Class) {
                    cls = (Class) type;
                }
                if (cls == null) {
                    cls = BaseViewModel.class;
                }
                // This is the fragment's own store, so the model lives as long as this fragment
                // rather than its activity.
                ViewModelStore store = getViewModelStore();
                i_2.d(store, "if (isShareVM()) activit\u2026 else this.viewModelStore");
                ViewModelFactory factory = new ViewModelFactory();
                String canonicalName = cls.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Example: for a first type argument com.example.HomeViewModel, the key is the
                // DefaultKey prefix followed by com.example.HomeViewModel, so each model class
                // gets one slot per store.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                // A stored instance of the right class is reused; anything else under the key is
                // replaced, and the old object is cleared once.
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, cls);
                BaseViewModel model = (BaseViewModel) viewModel;
                i_2.e(model, "<set-?>");
                this.mViewModel = (VM) model;
            }
            // Observes the fragment's lifecycle, not the view's, so the registration spans view
            // recreations.
            getLifecycle().addObserver(getMViewModel());
            SingleLiveEvent showLoadingEvent = getMViewModel().getEvents().getShowLoadingEvent();
            // Events are observed with the view lifecycle owner, so the observers belong to the
            // current view; each onViewCreated registers a fresh set for the new view.
            LifecycleOwner loadingOwner = getViewLifecycleOwner();
            i_2.d(loadingOwner, "viewLifecycleOwner");
            showLoadingEvent.observe(loadingOwner, new FragmentLoadingObserver(this));
            SingleLiveEvent dismissLoadingEvent = getMViewModel().getEvents().getDismissLoadingEvent();
            LifecycleOwner dismissOwner = getViewLifecycleOwner();
            i_2.d(dismissOwner, "viewLifecycleOwner");
            dismissLoadingEvent.observe(dismissOwner, new FragmentDismissObserver(this));
            SingleLiveEvent toastEvent = getMViewModel().getEvents().getToastEvent();
            LifecycleOwner toastOwner = getViewLifecycleOwner();
            i_2.d(toastOwner, "viewLifecycleOwner");
            toastEvent.observe(toastOwner, new FragmentToastObserver(this));
            SingleLiveEvent messageEvent = getMViewModel().getEvents().getMessageEvent();
            LifecycleOwner messageOwner = getViewLifecycleOwner();
            i_2.d(messageOwner, "viewLifecycleOwner");
            messageEvent.observe(messageOwner, new FragmentMessageObserver(this));
            initContent(bundle);
            return;
        }
        // Reached only when onCreateView has not run first to set the inflater.
        i_2.k("mLayoutInflater");
        throw null;
    }

    /**
     * Finders for the shared layout's views; all go through getMRootView, so onCreateView must have run
     * first.
     */
    public final class MenuLeftFinder extends j_2 implements a {
        public MenuLeftFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (LinearLayout) BaseFragment.this.getMRootView().findViewById(R.id.ll_menu_left);
        }
    }

    public final class MenuRightFinder extends j_2 implements a {
        public MenuRightFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (LinearLayout) BaseFragment.this.getMRootView().findViewById(R.id.ll_menu_right);
        }
    }

    public final class TitleTextFinder extends j_2 implements a {
        public TitleTextFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (TextView) BaseFragment.this.getMRootView().findViewById(R.id.tv_title);
        }
    }

    public final class BackTextFinder extends j_2 implements a {
        public BackTextFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (TextView) BaseFragment.this.getMRootView().findViewById(R.id.tv_back);
        }
    }

    public final class ToolbarFinder extends j_2 implements a {
        public ToolbarFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (Toolbar) BaseFragment.this.getMRootView().findViewById(R.id.toolbar);
        }
    }

    /**
     * fl_content_view is the frame that receives the binding's h view in onViewCreated.
     */
    public final class ContentViewFinder extends j_2 implements a {
        public ContentViewFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (FrameLayout) BaseFragment.this.getMRootView().findViewById(R.id.fl_content_view);
        }
    }
}
