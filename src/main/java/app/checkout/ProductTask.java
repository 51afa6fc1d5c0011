/*
 * Reads one product by id from the product DAO and fetches it only when nothing is stored for that
 * id; execute simply returns asLiveData.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetProductResponse;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads one product from the Product table, fetching it by id first when it is not stored yet.
 */
public final class ProductTask extends NetworkBoundResource<GetProductResponse, Product> {
    public final MySimRepository repository;
    public final String productId;

    @Override
    public LiveData<Product> loadFromDb() {
        return this.repository.productDao.getProduct(this.productId);
    }

    @Override
    public boolean shouldFetch(Product data) {
        // A stored product, even an old one, is served without a network call.
        return data == null;
    }

    @Override
    public LiveData<ApiResponse<GetProductResponse>> createCall() {
        // The id goes inside a bracketed filter, e.g. productId "12" gives "[12|]"; the other
        // arguments are fixed strings.
        return this.repository.mySimService.getProductWithIdList("JSON", "full", "2", "[" + this.productId + "|]");
    }

    @Override
    public void saveCallResult(GetProductResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A null or empty list saves nothing, leaving the table as it was.
        if (item.getProductList() != null && !item.getProductList().isEmpty()) {
            this.repository.productDao.insertAll(item.getProductList());
        }
    }

    public final LiveData<Resource<Product>> execute() {
        return asLiveData();
    }

    public ProductTask(MySimRepository repository, String productId, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.productId = productId;
    }
}
