/*
 * Fetches SIM card data by card id on every run and passes the response back through a holder
 * shared with the caller. createCall sends the id together with the authorisation value from
 * ApiConfig. saveCallResult stores the body in holder.element, and loadFromDb wraps the holder's
 * current content in a new LiveData, so no database is involved.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetSimCardDataResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SimCardDataResource extends NetworkBoundResource<GetSimCardDataResponse, GetSimCardDataResponse> {

    public final Ref.ObjectRef holder;
    public final String simCardId;
    public final MySimRepository repository;

    @Override
    public boolean shouldFetch(GetSimCardDataResponse itemNull) {
        // True for any value, so the data is requested each time.
        return true;
    }

    @Override
    public void saveCallResult(GetSimCardDataResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        holder.element = item;
    }

    @Override
    public LiveData<GetSimCardDataResponse> loadFromDb() {
        // Reads the holder when called; before a success it carries whatever the creator left
        // there.
        return new MutableLiveData<>((GetSimCardDataResponse) holder.element);
    }

    @Override
    public LiveData<ApiResponse<GetSimCardDataResponse>> createCall() {
        return repository.mySimService.getSimCardData(
                simCardId,
                ApiConfig.INSTANCE.getCobiraHeaderAuth()
        );
    }

    public SimCardDataResource(
            MySimRepository myRepository,
            Ref.ObjectRef holder,
            String str,
            AppExecutors appExecutors
    ) {
        super(appExecutors);
        this.repository = myRepository;
        this.holder = holder;
        simCardId = str;
    }
}
