/*
 * Abstract AndroidInjector.Builder for SearchCountryFragment, seeded with the fragment before
 * build() is called.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.searchCountry.SearchCountryFragment;

public abstract class SearchCountryFragmentInjector2 extends AndroidInjector.Builder<SearchCountryFragment> {
}
