/*
 * Abstract binding base exposing a TabLayout and a ViewPager2 from one layout, both final and
 * passed in by TabPagerBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding(Object component, View view, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
