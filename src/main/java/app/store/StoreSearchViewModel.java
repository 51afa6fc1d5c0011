/*
 * Turns search queries into product loads. search() sets the query, and switchMap starts a
 * CountryProductResource for each new value. A force-load request travels beside the query in
 * pendingForceLoad, which load() reads and resets, so it affects only one load.
 */
package app.store;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CountryProductResource;
import app.checkout.MySimRepository;

import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreSearchViewModel extends ViewModel {
    public final MySimRepository productRepository;
    public final MutableLiveData<String> queryLiveData;
    public final LiveData<Resource<List<Product>>> products;

    public boolean pendingForceLoad;

    /**
     * An unchanged query is ignored unless forceLoad is true, so searching "x" twice reloads only
     * if the second call forces it. The first search always emits, because the initial value is
     * null.
     */
    public final void search(String query, boolean forceLoad) {
        Intrinsics.checkNotNullParameter(query, "query");
        if (!Intrinsics.areEqual(query, this.queryLiveData.getValue()) || forceLoad) {
            // The flag must be set before setValue, which can run load() straight away when
            // products is observed.
            this.pendingForceLoad = forceLoad;
            this.queryLiveData.setValue(query);
        }

    }

    public StoreSearchViewModel(MySimRepository productRepository) {
        super();
        this.productRepository = productRepository;
        this.queryLiveData = new MutableLiveData<>();//query的LiveData容器
        this.products = Transformations.switchMap(this.queryLiveData, (Function)(new Function() {
            @Override
            public final Object apply(Object value) {
                return load((String)value);
            }

            public final LiveData load(String it) {
                // Read and reset together, so a later unforced query does not reuse an earlier
                // force request.
                boolean forceLoad = StoreSearchViewModel.this.pendingForceLoad;
                StoreSearchViewModel.this.pendingForceLoad = false;
                MySimRepository repository = StoreSearchViewModel.this.productRepository;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                return (new CountryProductResource(repository, forceLoad, it, repository.appExecutors)).asLiveData();
            }
        }));
    }
}
