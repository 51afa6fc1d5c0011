/*
 * Bundles the executors and the web service that the PayPal resources reach through its public
 * fields; it keeps no other state.
 */
package app.checkout;

import com.jaltavo.ew.mysim.android.api.MySimService;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalRepository {
    public final AppExecutors appExecutors;
    public final MySimService mySimService;

    public PaypalRepository(AppExecutors appExecutors, MySimService mySimService) {
        // Each check throws on a null argument, so both fields are non-null once the object is
        // built.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(mySimService, "mySimService");
        this.appExecutors = appExecutors;
        this.mySimService = mySimService;
    }

}
