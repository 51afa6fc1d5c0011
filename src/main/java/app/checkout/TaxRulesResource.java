/*
 * Looks up the tax rules for a tax-rules group and country, and reduces the response to a single
 * tax id kept in an int holder shared with the caller. createCall passes the group id and the
 * country id from the request. saveCallResult parses the first rule's tax id into holder.element,
 * and loadFromDb wraps that int in a new LiveData.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetTaxRulesRequest;
import com.jaltavo.ew.mysim.android.api.GetTaxRulesResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaxRulesResource extends NetworkBoundResource<GetTaxRulesResponse, Integer> {

    public final Ref.IntRef holder;
    public final MySimRepository repository;
    public final GetTaxRulesRequest request;

    @Override
    public boolean shouldFetch(Integer itemNull) {
        return true;
    }

    @Override
    public void saveCallResult(GetTaxRulesResponse item) {
        int i;
        Intrinsics.checkNotNullParameter(item, "item");
        Ref.IntRef intHolder = holder;
        // Only the first rule counts; any others in the list are ignored.
        String idTax = item.getTaxRulesList().get(0).getIdTax();
        // A null id stores 0, while "12" would store 12 through parseInt.
        if(idTax == null){
            i = 0;
        }else {
            i = Integer.parseInt(idTax);
        }
        intHolder.element = i;
    }

    @Override
    public LiveData loadFromDb() {
        // Boxes the holder's int as it stands when this is called.
        return new MutableLiveData<>(Integer.valueOf(holder.element));
    }

    @Override
    public LiveData<ApiResponse<GetTaxRulesResponse>> createCall() {
        return repository.mySimService.getTaxRules(
                "JSON",
                "full",
                "2",
                request.getIdTaxRulesGroup(),
                request.getIdCountry()
        );
    }

    public TaxRulesResource(MySimRepository myRepository, Ref.IntRef intHolder, GetTaxRulesRequest getTaxRulesRequest, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = myRepository;
        this.holder = intHolder;
        this.request = getTaxRulesRequest;
    }
}
