/*
 * Abstract holder exposing the search view, tab layout and ViewPager2 as public final fields,
 * filled from the constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTabsBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Each argument has a distinct type, so a subclass that passes them out of order fails to
     * compile instead of miswiring.
     */
    public SearchTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SearchView searchView, com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
