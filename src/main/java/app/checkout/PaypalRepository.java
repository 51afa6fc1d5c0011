package app.checkout;

import com.jaltavo.ew.mysim.android.api.MySimService;

import v8.ApiConfig2;
import y4.Intrinsics;

/**
 * Holds what the Paypal resources use. Both dependencies are checked for null before being stored.
 */
public final class PaypalRepository {
    public final ApiConfig2 appExecutors;
    public final MySimService mySimService;

    public PaypalRepository(ApiConfig2 appExecutors, MySimService mySimService) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(mySimService, "mySimService");
        this.appExecutors = appExecutors;
        this.mySimService = mySimService;
    }

}
