/*
 * Looks up one cart rule by its code without any local table. The rule lives in a Ref.ObjectRef
 * holder the caller passes in and can read afterwards. saveCallResult writes the first rule of the
 * server reply into that holder, and loadFromDb wraps the holder's current value in a new
 * LiveData, so the holder is the only state the two share. shouldFetch always returns true, so
 * every run goes to the network.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.CartRule;
import com.jaltavo.ew.mysim.android.api.GetCartRulesResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class CartRuleResource extends NetworkBoundResource<GetCartRulesResponse, CartRule> {
    /**
     * Owned by the caller; it keeps its earlier value when a reply carries no rules.
     */
    public final Ref.ObjectRef<CartRule> result;
    public final MySimRepository repository;
    public final String code;

    @Override
    public LiveData<ApiResponse<GetCartRulesResponse>> createCall() {
        // The code is sent inside square brackets, e.g. code ABC goes out as "[ABC]".
        return this.repository.mySimService.getCartRules("[" + this.code + ']');
    }

    @NotNull
    @Override
    public LiveData<CartRule> loadFromDb() {
        // A new LiveData on each call, holding whatever the holder has at that moment, which may
        // be null.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull GetCartRulesResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<CartRule> cartRules = item.getCartRules();
        // A null list counts as size 0, so both null and empty skip the write; with two or more
        // rules only the one at index 0 is kept.
        if ((cartRules != null ? cartRules.size() : 0) > 0) {
            Ref.ObjectRef<CartRule> holder = this.result;
            List<CartRule> rules = item.getCartRules();
            Intrinsics.checkNotNull(rules);
            holder.element = rules.get(0);
        }
    }

    @Override
    public boolean shouldFetch(@Nullable CartRule data) {
        return true;
    }

    public CartRuleResource(MySimRepository repository,
                            Ref.ObjectRef<CartRule> result, String code,
                            AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.code = code;
    }

}
