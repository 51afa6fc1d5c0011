/*
 * Turns each search into one load of package products and passes along the caller's force-load
 * flag.
 */
package app.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.MySimRepository;
import app.checkout.PackageProductResource;

import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.List;

/**
 * The Packages page's loads: each query loads the package products whose name contains it, as
 * StoreSearchViewModel does for the country products.
 */
public final class StoreViewModel extends ViewModel {
    public final MySimRepository productRepository;
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final LiveData<Resource<List<Product>>> products;

    /**
     * Carries the flag from search into the switchMap, which reads and resets it, so it applies to
     * exactly one load.
     */
    public boolean pendingForceLoad;

    public StoreViewModel(MySimRepository productRepository) {
        this.productRepository = productRepository;
        this.products = Transformations.switchMap(this.queryLiveData, query -> {
            boolean forceLoad = this.pendingForceLoad;
            this.pendingForceLoad = false;
            return new PackageProductResource(productRepository, forceLoad, query, productRepository.appExecutors).asLiveData();
        });
    }

    public final void search(String query, boolean forceLoad) {
        // The query must be non-null. Repeating the current query does nothing unless forced: with
        // the value "ab", search("ab", false) is skipped and search("ab", true) starts a new load.
        if (!query.equals(this.queryLiveData.getValue()) || forceLoad) {
            // Set before setValue, because setValue may run the switchMap at once, and the
            // switchMap reads this flag.
            this.pendingForceLoad = forceLoad;
            this.queryLiveData.setValue(query);
        }
    }
}
