package app.di;

import com.jaltavo.ew.mysim.android.ui.searchCountry.SearchCountryFragment;

/**
 * Declares nothing; same base and type argument as SearchCountryFragmentSubcomponent.
 */
public abstract class SearchCountryFragmentInjector2 extends t9.a_2.a_3<SearchCountryFragment> {
}
