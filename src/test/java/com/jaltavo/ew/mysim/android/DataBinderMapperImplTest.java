/*
 * Checks the app's data binding mapper against a fixed table of layout names and binding class
 * names. The backend runs, and the app is started through its splash screen. Every layout id the
 * mapper lists is then either inflated or, for the main screen's own layout, looked up. Each must
 * yield the binding class named in the table, with every public view or child-binding field filled
 * in. A last check sets a binding variable by its numeric id and reads the bound text back from
 * the view.
 */
package com.jaltavo.ew.mysim.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.ui.common.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import app.ui.binding.CardItemBinding;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class DataBinderMapperImplTest {

    /** Each layout the mapper knows, with the binding class it must inflate into. */
    private static final String LAYOUTS = "activity_main NavHostBinding component_calendar_view BirthdayBinding"
            + " component_gif_loading_image LoadingImageBinding component_only_recyclerview RecyclerBinding"
            + " component_phone PhoneInputFragmentBinding component_profile CardItemBinding"
            + " component_step_progress GenderOptionsGroupBinding component_title_bar ItemBinding dialog_common DialogBinding"
            + " fragment_base MainBinding fragment_contact_us EmailMessageBinding fragment_credit_card CardPaymentBinding"
            + " fragment_download_esim_step1 FragmentDownloadEsimStep1Binding fragment_download_esim_step2 FragmentDownloadEsimStep2Binding"
            + " fragment_download_esim_step3 TutorialBinding fragment_edit_address AddressEditBinding"
            + " fragment_edit_profile UserFormBindingImpl fragment_esims QrcodeListFragmentBinding fragment_faq WebViewFragmentBinding"
            + " fragment_forgot_pwd ContactUsBinding fragment_gif GifCardBinding fragment_login LoginBinding"
            + " fragment_payment_failed RetryBinding fragment_payment_method PaymentMethodBinding"
            + " fragment_payment_successful ResultBinding fragment_paypal FragmentPaypalBinding fragment_profile FragmentProfileBinding"
            + " fragment_purchase ProductDetailBinding fragment_qrcode QrcodeBinding fragment_search_country SearchListBindingImpl"
            + " fragment_select_address TitledListFragmentBinding fragment_sign_up_step1 RegisterFragmentBinding"
            + " fragment_sign_up_step2 PersonalInfoBinding fragment_sign_up_step3 CompanyInfoBinding fragment_store SearchTabsBinding"
            + " fragment_store_child RecyclerBinding2 fragment_term WebPageBinding fragment_view_profile UserProfileBinding"
            + " item_add_address ItemAddAddressBinding item_esims QrcodeItemBinding item_search_country CountryItemBinding"
            + " item_select_address AddressItemBinding item_store_child ItemGifCardBinding item_store_intermediary ProductItemBinding2"
            + " item_store_intermediary2 ProductItemImplBinding";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new backend, and tearDown stops it even when the test fails, because
        // JUnit runs @After methods after a failure.
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // The table alternates a layout name and a binding class name, so its word count must be
        // even; an odd count makes words[i + 1] throw. For example, "activity_main NavHostBinding"
        // maps activity_main to app.ui.binding.NavHostBinding.
        String[] words = LAYOUTS.split(" ");
        Map<String, String> expected = new HashMap<>();
        for (int i = 0; i < words.length; i += 2) {
            expected.put(words[i], "app.ui.binding." + words[i + 1]);
        }
        // The app must be running: activity_main's binding comes from the live main screen, and
        // the other layouts inflate with that activity's inflater and resources.
        MainActivity main = Host.startApp(MainActivity.class);
        // Equal sizes, together with the per-layout class check below, mean the mapper lists
        // exactly the table's layouts. A mapper layout missing from the table gives
        // expected.get(name) == null, and the class assertion then fails.
        assertEquals(expected.size(), DataBinderMapperImpl.layoutIds.size());
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            // keyAt(i) walks the mapper's layout resource ids by index.
            int layout = DataBinderMapperImpl.layoutIds.keyAt(i);
            // The resource entry name, such as fragment_login, is the key into the expected table
            // and the message of every failure for that layout.
            String name = main.getResources().getResourceEntryName(layout);
            // activity_main is the main screen's own content, which MainActivity sets through DataBindingUtil
            ViewDataBinding binding = layout == R.layout.activity_main
                    ? DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0))
                    : DataBindingUtil.inflate(main.getLayoutInflater(), layout, new FrameLayout(main), false);
            // A wrong class fails here with the layout name as its message, before any field is
            // checked.
            assertEquals(name, expected.get(name), binding.getClass().getName());
            // Climbs from the binding class up to, but not including, ViewDataBinding, so handles
            // declared on a superclass are checked too. The loop ends because every binding
            // extends ViewDataBinding.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only public instance fields of View or binding type are checked; static
                    // fields and variable fields, which may stay null until set, are skipped.
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        // The fields are public, so field.get needs no setAccessible; the message
                        // names both the layout and the field that is null.
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
        // a variable set by its id reaches its view
        CardItemBinding card = DataBindingUtil.inflate(main.getLayoutInflater(), R.layout.component_profile, null, false);
        // setVariable returns true only if the binding has a variable with this raw id. The id 16
        // must therefore match the generated id of the variable that feeds titleView.
        assertTrue(card.setVariable(16, "Japan 5 GB"));
        // Bindings apply variable changes lazily; executePendingBindings pushes the value into the
        // views now, so the text can be read on the next line.
        card.executePendingBindings();
        assertEquals("Japan 5 GB", card.titleView.getText().toString());
    }
}
