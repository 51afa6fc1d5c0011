/*
 * Abstract AndroidInjector.Builder that yields the injector used to inject SearchCountryFragment
 * instances.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.searchCountry.SearchCountryFragment;

public abstract class SearchCountryFragmentSubcomponent extends AndroidInjector.Builder<SearchCountryFragment> {
}
