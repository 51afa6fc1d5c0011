package app.di;

import com.jaltavo.ew.mysim.android.ui.contactUs.ContactUsFragment;

/**
 * Declares nothing; same base and type argument as ContactUsFragmentInjector.
 */
public abstract class ContactUsFragmentSubcomponent extends t9.a_2.a_3<ContactUsFragment> {
}
