/*
 * Loads the endpoint addresses and authorization header values for the app server, the card
 * payment pages, PayPal and the cobira header from Android string resources, once, when the class
 * is first used. A single flag picks either the staging or the production resource for every
 * value. The static initializer stores the results in final fields that only getters expose.
 * HeaderInterceptor reads the host, path and authorization values to decide which header each
 * outgoing request gets.
 */
package com.jaltavo.ew.mysim.android.api;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Holds no per-instance state: every field is static, so INSTANCE and any getter return the same
 * values for the life of the process.
 */
public final class ApiConfig {

    /**
     * The single shared instance, since the constructor is private; callers such as
     * HeaderInterceptor reach the getters through it.
     */
    public static final ApiConfig INSTANCE = new ApiConfig();

    /**
     * Case-sensitive test of whether the literal "release" contains "debug". It does not, so this
     * is false and every ternary below resolves to its production resource. Because the choice is
     * made once here, all values switch between staging and production together.
     */
    private static final boolean isDebug = StringsKt.contains((CharSequence) "release", (CharSequence) "debug", false);

    /**
     * Compared with each request's host in HeaderInterceptor to decide whether the app-server
     * authorization header is added.
     */
    private static final String mysimServerHost;
    private static final String mysimServerUrl;
    private static final String mysimPasswordRecoveryUrl;
    private static final String mysimFaqUrl;
    private static final String mysimTermUrl;
    /**
     * Authorization header value sent on every request whose host equals mysimServerHost.
     */
    private static final String mysimHeaderAuth;

    /**
     * Used by card payment flows; this class only stores these values and does not check their
     * format.
     */
    private static final String creditCardGenToken;
    private static final String creditCardTokenDebit;
    private static final String creditCardEnd3dsDebit;
    private static final String creditCardSerialNumber;
    private static final String creditCardTokenDebitKey;
    private static final String creditCard3ds1Php;
    private static final String creditCard3ds2Php;

    /**
     * paypalHeaderAuth is added only when a request matches both paypalHost and paypalEncodePath,
     * so all three must come from the same environment's resources.
     */
    private static final String paypalHeaderAuth;
    private static final String paypalHost;
    private static final String paypalEncodePath;
    private static final String paypalTokenUrl;
    private static final String paypalPostOrderUrl;
    private static final String paypalGetOrderUrl;

    /**
     * Exposed through a getter only; HeaderInterceptor does not add it to requests.
     */
    private static final String cobiraHeaderAuth;


    static {
        // Runs on first access to ApiConfig, so the application instance must already exist.
        // Lookups happen in field order. An exception here fails class initialization, and the
        // class stays unusable for the rest of the process.
        mysimServerHost = MySimApplication.getInstance().getString(isDebug ? R.string.staging_server_host : R.string.production_server_host);
        // Each lookup is followed by a null check that throws with the given message, so every
        // getter returns a non-null string.
        Intrinsics.checkNotNullExpressionValue(mysimServerHost, "MySimApplication.instanc…uction_server_host\n    })");
        mysimServerUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_server_url : R.string.production_server_url);
        Intrinsics.checkNotNullExpressionValue(mysimServerUrl, "MySimApplication.instanc…duction_server_url\n    })");
        mysimPasswordRecoveryUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_server_password_recovery_url : R.string.production_server_password_recovery_url);
        Intrinsics.checkNotNullExpressionValue(mysimPasswordRecoveryUrl, "MySimApplication.instanc…sword_recovery_url\n    })");
        mysimFaqUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_server_faq_url : R.string.production_server_faq_url);
        Intrinsics.checkNotNullExpressionValue(mysimFaqUrl, "MySimApplication.instanc…ion_server_faq_url\n    })");
        mysimTermUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_server_term_url : R.string.production_server_term_url);
        Intrinsics.checkNotNullExpressionValue(mysimTermUrl, "MySimApplication.instanc…on_server_term_url\n    })");
        mysimHeaderAuth = MySimApplication.getInstance().getString(isDebug ? R.string.staging_header_authorization : R.string.production_header_authorization);
        Intrinsics.checkNotNullExpressionValue(mysimHeaderAuth, "MySimApplication.instanc…ader_authorization\n    })");
        creditCardGenToken = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_card_gen_token : R.string.production_credit_card_gen_token);
        Intrinsics.checkNotNullExpressionValue(creditCardGenToken, "MySimApplication.instanc…dit_card_gen_token\n    })");
        creditCardTokenDebit = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_card_token_debit : R.string.production_credit_card_token_debit);
        Intrinsics.checkNotNullExpressionValue(creditCardTokenDebit, "MySimApplication.instanc…t_card_token_debit\n    })");
        creditCardEnd3dsDebit = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_end_3ds_debit : R.string.production_credit_end_3ds_debit);
        Intrinsics.checkNotNullExpressionValue(creditCardEnd3dsDebit, "MySimApplication.instanc…edit_end_3ds_debit\n    })");
        creditCardSerialNumber = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_card_serial_number : R.string.production_credit_card_serial_number);
        Intrinsics.checkNotNullExpressionValue(creditCardSerialNumber, "MySimApplication.instanc…card_serial_number\n    })");
        creditCardTokenDebitKey = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_card_token_debit_key : R.string.production_credit_card_token_debit_key);
        Intrinsics.checkNotNullExpressionValue(creditCardTokenDebitKey, "MySimApplication.instanc…rd_token_debit_key\n    })");
        creditCard3ds1Php = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_card_3ds1_php : R.string.production_credit_card_3ds1_php);
        Intrinsics.checkNotNullExpressionValue(creditCard3ds1Php, "MySimApplication.instanc…edit_card_3ds1_php\n    })");
        creditCard3ds2Php = MySimApplication.getInstance().getString(isDebug ? R.string.staging_credit_card_3ds2_php : R.string.production_credit_card_3ds2_php);
        Intrinsics.checkNotNullExpressionValue(creditCard3ds2Php, "MySimApplication.instanc…edit_card_3ds2_php\n    })");
        paypalHeaderAuth = MySimApplication.getInstance().getString(isDebug ? R.string.staging_paypal_authorization : R.string.production_paypal_authorization);
        Intrinsics.checkNotNullExpressionValue(paypalHeaderAuth, "MySimApplication.instanc…ypal_authorization\n    })");
        paypalHost = MySimApplication.getInstance().getString(isDebug ? R.string.staging_paypal_host : R.string.production_paypal_host);
        Intrinsics.checkNotNullExpressionValue(paypalHost, "MySimApplication.instanc…uction_paypal_host\n    })");
        paypalEncodePath = MySimApplication.getInstance().getString(isDebug ? R.string.staging_paypal_encode_path : R.string.production_paypal_encode_path);
        Intrinsics.checkNotNullExpressionValue(paypalEncodePath, "MySimApplication.instanc…paypal_encode_path\n    })");
        paypalTokenUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_paypal_token : R.string.production_paypal_token);
        Intrinsics.checkNotNullExpressionValue(paypalTokenUrl, "MySimApplication.instanc…ction_paypal_token\n    })");
        paypalPostOrderUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_paypal_post_order : R.string.production_paypal_post_order);
        Intrinsics.checkNotNullExpressionValue(paypalPostOrderUrl, "MySimApplication.instanc…_paypal_post_order\n    })");
        paypalGetOrderUrl = MySimApplication.getInstance().getString(isDebug ? R.string.staging_paypal_get_order : R.string.production_paypal_get_order);
        Intrinsics.checkNotNullExpressionValue(paypalGetOrderUrl, "MySimApplication.instanc…n_paypal_get_order\n    })");
        cobiraHeaderAuth = MySimApplication.getInstance().getString(isDebug ? R.string.staging_cobira_auth : R.string.production_cobira_auth);
        Intrinsics.checkNotNullExpressionValue(cobiraHeaderAuth, "MySimApplication.instanc…uction_cobira_auth\n    })");

    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ApiConfig() {
    }

    public final String getCobiraHeaderAuth() {
        return cobiraHeaderAuth;
    }

    public final String getCreditCard3ds1Php() {
        return creditCard3ds1Php;
    }

    public final String getCreditCard3ds2Php() {
        return creditCard3ds2Php;
    }

    public final String getCreditCardEnd3dsDebit() {
        return creditCardEnd3dsDebit;
    }

    public final String getCreditCardGenToken() {
        return creditCardGenToken;
    }

    public final String getCreditCardSerialNumber() {
        return creditCardSerialNumber;
    }

    public final String getCreditCardTokenDebit() {
        return creditCardTokenDebit;
    }

    public final String getCreditCardTokenDebitKey() {
        return creditCardTokenDebitKey;
    }

    public final String getMysimFaqUrl() {
        return mysimFaqUrl;
    }

    public final String getMysimHeaderAuth() {
        return mysimHeaderAuth;
    }

    public final String getMysimPasswordRecoveryUrl() {
        return mysimPasswordRecoveryUrl;
    }

    /**
     * Matched exactly against the request host, not as a suffix, so a resource value that includes
     * a scheme or a port would never match.
     */
    public final String getMysimServerHost() {
        return mysimServerHost;
    }

    public final String getMysimServerUrl() {
        return mysimServerUrl;
    }

    public final String getMysimTermUrl() {
        return mysimTermUrl;
    }

    /**
     * Compared with the request's encoded path, so any percent-encoding in the resource must match
     * the form OkHttp reports.
     */
    public final String getPaypalEncodePath() {
        return paypalEncodePath;
    }

    public final String getPaypalGetOrderUrl() {
        return paypalGetOrderUrl;
    }

    public final String getPaypalHeaderAuth() {
        return paypalHeaderAuth;
    }

    /**
     * Only the host half of the PayPal match; on its own it does not cause a header to be added.
     */
    public final String getPaypalHost() {
        return paypalHost;
    }

    public final String getPaypalPostOrderUrl() {
        return paypalPostOrderUrl;
    }

    public final String getPaypalTokenUrl() {
        return paypalTokenUrl;
    }
}
