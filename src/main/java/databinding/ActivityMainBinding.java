/*
 * Exposes the main activity layout's two views as final fields that the constructor sets once,
 * after passing the binding component, root and local field count to ViewDataBinding; concrete
 * bindings supply the views.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base type for the main activity layout: the navigation host and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigationView;

    public final FragmentContainerView navHostContainer;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bottomNavigationView
            , FragmentContainerView navHostContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.navHostContainer = navHostContainer;
    }
}
