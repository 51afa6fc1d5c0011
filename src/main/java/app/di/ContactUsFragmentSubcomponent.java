/*
 * Abstract AndroidInjector.Builder for ContactUsFragment, seeded with the fragment before build()
 * is called.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.contactUs.ContactUsFragment;

public abstract class ContactUsFragmentSubcomponent extends AndroidInjector.Builder<ContactUsFragment> {
}
