/*
 * Requests tax data for a numeric tax id on every run and returns the response through a holder
 * shared with the caller. saveCallResult puts the body into holder.element, and loadFromDb wraps
 * the holder's current content in a fresh LiveData. No database table is involved.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetTaxResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaxResource extends NetworkBoundResource<GetTaxResponse, GetTaxResponse> {

    public final Ref.ObjectRef holder;
    public final MySimRepository repository;
    public final int taxId;

    @Override
    public boolean shouldFetch(GetTaxResponse itemNull) {
        // True for any value, so the tax is requested each time.
        return true;
    }

    @Override
    public void saveCallResult(GetTaxResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        holder.element = item;
    }

    @Override
    public LiveData<GetTaxResponse> loadFromDb() {
        // Built when called, so it reflects the last saved response or the creator's initial
        // value.
        return new MutableLiveData<>((GetTaxResponse) holder.element);
    }

    @Override
    public LiveData<ApiResponse<GetTaxResponse>> createCall() {
        return repository.mySimService.getTax(
                taxId,
                "JSON",
                "2"
        );
    }

    public TaxResource(MySimRepository myRepository, Ref.ObjectRef holder, int i, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = myRepository;
        this.holder = holder;
        this.taxId = i;
    }
}
