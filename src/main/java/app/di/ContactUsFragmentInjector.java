/*
 * Abstract Dagger Android builder that produces the AndroidInjector for ContactUsFragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.contactUs.ContactUsFragment;

public abstract class ContactUsFragmentInjector extends AndroidInjector.Builder<ContactUsFragment> {
}
