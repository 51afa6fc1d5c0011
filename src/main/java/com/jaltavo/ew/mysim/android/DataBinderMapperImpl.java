/*
 * Resolves the data binding object for a layout inflated by this app. A static SparseIntArray
 * translates each R.layout resource id into a local constant from 1 to 45, and getDataBinder
 * switches on that constant, checks that the root view carries the expected "layout/<name>_0" tag
 * and constructs the matching binding class from app.ui.binding. A layout missing from the table
 * yields null, a missing tag raises RuntimeException and a wrong tag raises
 * IllegalArgumentException. Tag-only lookups and id-to-name conversion answer 0 and null, and the
 * library's base-adapters mapper is reported as the single dependency.
 */
package com.jaltavo.ew.mysim.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AddressEditBinding;
import app.ui.binding.AddressItemBinding;
import app.ui.binding.BirthdayBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardPaymentBinding;
import app.ui.binding.CompanyInfoBinding;
import app.ui.binding.ContactUsBinding;
import app.ui.binding.CountryItemBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.EmailMessageBinding;
import app.ui.binding.FragmentDownloadEsimStep1Binding;
import app.ui.binding.FragmentDownloadEsimStep2Binding;
import app.ui.binding.FragmentPaypalBinding;
import app.ui.binding.FragmentProfileBinding;
import app.ui.binding.GenderOptionsGroupBinding;
import app.ui.binding.GifCardBinding;
import app.ui.binding.ItemAddAddressBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.ItemGifCardBinding;
import app.ui.binding.LoadingImageBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.NavHostBinding;
import app.ui.binding.PaymentMethodBinding;
import app.ui.binding.PersonalInfoBinding;
import app.ui.binding.PhoneInputFragmentBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductItemBinding2;
import app.ui.binding.ProductItemImplBinding;
import app.ui.binding.QrcodeBinding;
import app.ui.binding.QrcodeItemBinding;
import app.ui.binding.QrcodeListFragmentBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerBinding2;
import app.ui.binding.RegisterFragmentBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.SearchListBindingImpl;
import app.ui.binding.SearchTabsBinding;
import app.ui.binding.TitledListFragmentBinding;
import app.ui.binding.TutorialBinding;
import app.ui.binding.UserFormBindingImpl;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.WebViewFragmentBinding;

/**
 *  DataBindMapper的实现类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered from 1 so that 0, which SparseIntArray.get returns for a key it does
   * not hold, can mean "not one of these layouts". Each constant must appear both as a value put
   * in the static block and as a case label in getDataBinder. If a constant is put but has no
   * case, the tag is still checked, control leaves the switch unmatched and the method returns
   * null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_COMPONENTCALENDARVIEW = 2;
  private static final int LAYOUT_COMPONENTGIFLOADINGIMAGE = 3;
  private static final int LAYOUT_COMPONENTONLYRECYCLERVIEW = 4;
  private static final int LAYOUT_COMPONENTPHONE = 5;
  private static final int LAYOUT_COMPONENTPROFILE = 6;
  private static final int LAYOUT_COMPONENTSTEPPROGRESS = 7;
  private static final int LAYOUT_COMPONENTTITLEBAR = 8;
  private static final int LAYOUT_DIALOGCOMMON = 9;
  private static final int LAYOUT_FRAGMENTBASE = 10;
  private static final int LAYOUT_FRAGMENTCONTACTUS = 11;
  private static final int LAYOUT_FRAGMENTCREDITCARD = 12;
  private static final int LAYOUT_FRAGMENTDOWNLOADESIMSTEP1 = 13;
  private static final int LAYOUT_FRAGMENTDOWNLOADESIMSTEP2 = 14;
  private static final int LAYOUT_FRAGMENTDOWNLOADESIMSTEP3 = 15;
  private static final int LAYOUT_FRAGMENTEDITADDRESS = 16;
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 17;
  private static final int LAYOUT_FRAGMENTESIMS = 18;
  private static final int LAYOUT_FRAGMENTFAQ = 19;
  private static final int LAYOUT_FRAGMENTFORGOTPWD = 20;
  private static final int LAYOUT_FRAGMENTGIF = 21;
  private static final int LAYOUT_FRAGMENTLOGIN = 22;
  private static final int LAYOUT_FRAGMENTPAYMENTFAILED = 23;
  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 24;
  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSFUL = 25;
  private static final int LAYOUT_FRAGMENTPAYPAL = 26;
  private static final int LAYOUT_FRAGMENTPROFILE = 27;
  private static final int LAYOUT_FRAGMENTPURCHASE = 28;
  private static final int LAYOUT_FRAGMENTQRCODE = 29;
  private static final int LAYOUT_FRAGMENTSEARCHCOUNTRY = 30;
  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 31;
  private static final int LAYOUT_FRAGMENTSIGNUPSTEP1 = 32;
  private static final int LAYOUT_FRAGMENTSIGNUPSTEP2 = 33;
  private static final int LAYOUT_FRAGMENTSIGNUPSTEP3 = 34;
  private static final int LAYOUT_FRAGMENTSTORE = 35;
  private static final int LAYOUT_FRAGMENTSTORECHILD = 36;
  private static final int LAYOUT_FRAGMENTTERM = 37;
  private static final int LAYOUT_FRAGMENTVIEWPROFILE = 38;
  private static final int LAYOUT_ITEMADDADDRESS = 39;
  private static final int LAYOUT_ITEMESIMS = 40;
  private static final int LAYOUT_ITEMSEARCHCOUNTRY = 41;
  private static final int LAYOUT_ITEMSELECTADDRESS = 42;
  private static final int LAYOUT_ITEMSTORECHILD = 43;
  private static final int LAYOUT_ITEMSTOREINTERMEDIARY = 44;
  /**
   * 45 is both the highest local id and the number of layouts, matching the capacity given to
   * layoutIds. That capacity is only a starting size, so adding entries past it still works.
   */
  private static final int LAYOUT_ITEMSTOREINTERMEDIARY2 = 45;

  /**
   * Keyed by the generated R.layout resource ids and valued by the local constants above. A lookup
   * of any other id returns 0, which getDataBinder treats as unmapped.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with its constant. A second put with the same key would
    // silently overwrite the first, so every layout must appear exactly once.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.component_calendar_view, LAYOUT_COMPONENTCALENDARVIEW);
    layoutIds.put(R.layout.component_gif_loading_image, LAYOUT_COMPONENTGIFLOADINGIMAGE);
    layoutIds.put(R.layout.component_only_recyclerview, LAYOUT_COMPONENTONLYRECYCLERVIEW);
    layoutIds.put(R.layout.component_phone, LAYOUT_COMPONENTPHONE);
    layoutIds.put(R.layout.component_profile, LAYOUT_COMPONENTPROFILE);
    layoutIds.put(R.layout.component_step_progress, LAYOUT_COMPONENTSTEPPROGRESS);
    layoutIds.put(R.layout.component_title_bar, LAYOUT_COMPONENTTITLEBAR);
    layoutIds.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIds.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    layoutIds.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    layoutIds.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    layoutIds.put(R.layout.fragment_download_esim_step1, LAYOUT_FRAGMENTDOWNLOADESIMSTEP1);
    layoutIds.put(R.layout.fragment_download_esim_step2, LAYOUT_FRAGMENTDOWNLOADESIMSTEP2);
    layoutIds.put(R.layout.fragment_download_esim_step3, LAYOUT_FRAGMENTDOWNLOADESIMSTEP3);
    layoutIds.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    layoutIds.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    layoutIds.put(R.layout.fragment_esims, LAYOUT_FRAGMENTESIMS);
    layoutIds.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutIds.put(R.layout.fragment_forgot_pwd, LAYOUT_FRAGMENTFORGOTPWD);
    layoutIds.put(R.layout.fragment_gif, LAYOUT_FRAGMENTGIF);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_payment_failed, LAYOUT_FRAGMENTPAYMENTFAILED);
    layoutIds.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    layoutIds.put(R.layout.fragment_payment_successful, LAYOUT_FRAGMENTPAYMENTSUCCESSFUL);
    layoutIds.put(R.layout.fragment_paypal, LAYOUT_FRAGMENTPAYPAL);
    layoutIds.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIds.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    layoutIds.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
    layoutIds.put(R.layout.fragment_search_country, LAYOUT_FRAGMENTSEARCHCOUNTRY);
    layoutIds.put(R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    layoutIds.put(R.layout.fragment_sign_up_step1, LAYOUT_FRAGMENTSIGNUPSTEP1);
    layoutIds.put(R.layout.fragment_sign_up_step2, LAYOUT_FRAGMENTSIGNUPSTEP2);
    layoutIds.put(R.layout.fragment_sign_up_step3, LAYOUT_FRAGMENTSIGNUPSTEP3);
    layoutIds.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    layoutIds.put(R.layout.fragment_store_child, LAYOUT_FRAGMENTSTORECHILD);
    layoutIds.put(R.layout.fragment_term, LAYOUT_FRAGMENTTERM);
    layoutIds.put(R.layout.fragment_view_profile, LAYOUT_FRAGMENTVIEWPROFILE);
    layoutIds.put(R.layout.item_add_address, LAYOUT_ITEMADDADDRESS);
    layoutIds.put(R.layout.item_esims, LAYOUT_ITEMESIMS);
    layoutIds.put(R.layout.item_search_country, LAYOUT_ITEMSEARCHCOUNTRY);
    layoutIds.put(R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    layoutIds.put(R.layout.item_store_child, LAYOUT_ITEMSTORECHILD);
    layoutIds.put(R.layout.item_store_intermediary, LAYOUT_ITEMSTOREINTERMEDIARY);
    // The block runs once, when the class is initialised, so the table is complete before any
    // getDataBinder call can read it.
    layoutIds.put(R.layout.item_store_intermediary2, LAYOUT_ITEMSTOREINTERMEDIARY2);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.fragment_login
   * the table gives 22 and the switch reaches LAYOUT_FRAGMENTLOGIN. A root tagged
   * "layout/fragment_login_0" then yields a new LoginBinding, while the same root with any other
   * tag throws IllegalArgumentException. An id missing from the table returns null without the tag
   * ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Zero means the id is not in the table. The method then skips both the tag read and the
    // switch, so unmapped layouts never throw here and reach the final null.
    if (localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so a view from an unmapped layout is never
      // required to carry one.
      final Object tag = view.getTag();
      // A mapped layout's root must be tagged, because the tag is the only proof of which layout
      // the view came from; without it the method throws instead of building a binding.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding, built from the same component and view, or
      // throws. No case breaks, so control leaves the switch only when the constant matches no
      // case label.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A tag that is not exactly this String, for example one written for a different layout,
          // falls through to the throw.
          if ("layout/activity_main_0".equals(tag)) {
            // The binding class name does not follow the layout name here or in many cases below.
            // The switch is therefore the only place tying each layout to its class, and a renamed
            // binding class needs changing only in its case.
            return new NavHostBinding(component, view);
          }
          // The message names the expected layout and echoes the tag actually received, so a
          // mismatch can be traced back to the view that was passed in.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCALENDARVIEW: {
          if ("layout/component_calendar_view_0".equals(tag)) {
            return new BirthdayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_calendar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTGIFLOADINGIMAGE: {
          if ("layout/component_gif_loading_image_0".equals(tag)) {
            // Trace: R.layout.component_gif_loading_image maps to 3, and the tag
            // "layout/component_gif_loading_image_0" yields a LoadingImageBinding for the view.
            return new LoadingImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_gif_loading_image is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTONLYRECYCLERVIEW: {
          if ("layout/component_only_recyclerview_0".equals(tag)) {
            // The only-recyclerview component is bound to RecyclerBinding, while
            // fragment_store_child (36) is bound to RecyclerBinding2. The two classes are distinct
            // and must not be swapped between the cases.
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_only_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPHONE: {
          if ("layout/component_phone_0".equals(tag)) {
            return new PhoneInputFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPROFILE: {
          if ("layout/component_profile_0".equals(tag)) {
            // component_profile (6) is bound to CardItemBinding. A different binding class for
            // this layout belongs in this case only; the constant, the table entry and the tag
            // literal stay the same.
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSTEPPROGRESS: {
          if ("layout/component_step_progress_0".equals(tag)) {
            // Trace: R.layout.component_step_progress maps to 7, and the tag
            // "layout/component_step_progress_0" yields a GenderOptionsGroupBinding.
            return new GenderOptionsGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_step_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTTITLEBAR: {
          if ("layout/component_title_bar_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            // fragment_base (10) produces MainBinding, whereas activity_main (1) produces
            // NavHostBinding. The activity and base-fragment layouts are bound by different
            // classes.
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new EmailMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARD: {
          if ("layout/fragment_credit_card_0".equals(tag)) {
            return new CardPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADESIMSTEP1: {
          if ("layout/fragment_download_esim_step1_0".equals(tag)) {
            // The first two download steps, 13 and 14, return classes named after their layouts.
            return new FragmentDownloadEsimStep1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_esim_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADESIMSTEP2: {
          if ("layout/fragment_download_esim_step2_0".equals(tag)) {
            return new FragmentDownloadEsimStep2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_esim_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADESIMSTEP3: {
          if ("layout/fragment_download_esim_step3_0".equals(tag)) {
            // Step 3 (15) returns TutorialBinding, so the three download steps do not share one
            // naming pattern.
            return new TutorialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_esim_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new AddressEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            // An Impl class is constructed directly here, as it is for fragment_search_country
            // (30). These cases return the concrete class rather than a separately named binding.
            return new UserFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESIMS: {
          if ("layout/fragment_esims_0".equals(tag)) {
            // fragment_esims (18) is bound to QrcodeListFragmentBinding, while its list row
            // item_esims (40) is bound to QrcodeItemBinding further down.
            return new QrcodeListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_esims is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new WebViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPWD: {
          if ("layout/fragment_forgot_pwd_0".equals(tag)) {
            // fragment_forgot_pwd (20) is bound to ContactUsBinding. fragment_contact_us (11) is
            // bound to EmailMessageBinding instead.
            return new ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIF: {
          if ("layout/fragment_gif_0".equals(tag)) {
            // fragment_gif (21) yields GifCardBinding. The row layout item_store_child (43) uses
            // the separate ItemGifCardBinding.
            return new GifCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTFAILED: {
          if ("layout/fragment_payment_failed_0".equals(tag)) {
            // The failed and successful payment layouts, 23 and 25, get different classes:
            // RetryBinding here and ResultBinding below.
            return new RetryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESSFUL: {
          if ("layout/fragment_payment_successful_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPAL: {
          if ("layout/fragment_paypal_0".equals(tag)) {
            // Trace: R.layout.fragment_paypal maps to 26, and the tag "layout/fragment_paypal_0"
            // yields a FragmentPaypalBinding.
            return new FragmentPaypalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paypal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            // fragment_purchase (28) is bound to ProductDetailBinding.
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qrcode_0".equals(tag)) {
            return new QrcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOUNTRY: {
          if ("layout/fragment_search_country_0".equals(tag)) {
            // The search-country screen (30) and its row item_search_country (41) use
            // SearchListBindingImpl and CountryItemBinding respectively.
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTADDRESS: {
          if ("layout/fragment_select_address_0".equals(tag)) {
            return new TitledListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSTEP1: {
          if ("layout/fragment_sign_up_step1_0".equals(tag)) {
            // The three sign-up steps, 32 to 34, map to RegisterFragmentBinding,
            // PersonalInfoBinding and CompanyInfoBinding in that order.
            return new RegisterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSTEP2: {
          if ("layout/fragment_sign_up_step2_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSTEP3: {
          if ("layout/fragment_sign_up_step3_0".equals(tag)) {
            return new CompanyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            // fragment_store (35) is bound to SearchTabsBinding; its child fragment layout (36) is
            // handled by the next case.
            return new SearchTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORECHILD: {
          if ("layout/fragment_store_child_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERM: {
          if ("layout/fragment_term_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPROFILE: {
          if ("layout/fragment_view_profile_0".equals(tag)) {
            // fragment_view_profile (38) yields UserProfileBinding, while fragment_profile (27)
            // above yields FragmentProfileBinding.
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDADDRESS: {
          if ("layout/item_add_address_0".equals(tag)) {
            return new ItemAddAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESIMS: {
          if ("layout/item_esims_0".equals(tag)) {
            return new QrcodeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esims is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCOUNTRY: {
          if ("layout/item_search_country_0".equals(tag)) {
            // Row layouts from 39 onward follow the same pattern as the screens: one tag literal
            // per layout and one binding class per case.
            return new CountryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESS: {
          if ("layout/item_select_address_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORECHILD: {
          if ("layout/item_store_child_0".equals(tag)) {
            // item_store_child (43) yields ItemGifCardBinding, not a class named after the store
            // child layout.
            return new ItemGifCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREINTERMEDIARY: {
          if ("layout/item_store_intermediary_0".equals(tag)) {
            // item_store_intermediary (44) maps to ProductItemBinding2 and
            // item_store_intermediary2 (45) maps to ProductItemImplBinding. The "2" suffixes of
            // the layouts and the classes do not line up.
            return new ProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_intermediary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREINTERMEDIARY2: {
          if ("layout/item_store_intermediary2_0".equals(tag)) {
            return new ProductItemImplBinding(component, view);
          }
          // This is the last case; a new layout needs a constant after 45, a table entry and a
          // case here.
          throw new IllegalArgumentException("The tag for item_store_intermediary2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the id. This differs from the
    // exceptions above, which mean the id is known but the view does not match.
    return null;
  }

  /**
   * No view of this app is bound from its tag alone (DataBindingUtil.bind), so no tag maps to a
   * layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * The bindings pass their variable ids as plain numbers and keep no names for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The data binding framework also consults the mappers returned here alongside this one when
   * resolving bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper is created on every call; nothing is cached between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This overload serves layouts with several root views. Every path that does not throw ends in
   * null, so it never returns a binding for the layouts in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning null for a null or empty array prevents views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload is used, with 0 again meaning unmapped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // A mapped layout whose first root has no tag still fails here, even though the method
        // would return null anyway.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
