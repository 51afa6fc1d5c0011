/*
 * Supplies the products of one package. It reads the product table through getProductsFiltered
 * with the package id, and fetches the package product list from the server when that read is
 * empty or a refresh is forced. The request carries no package id, so filtering happens only on
 * the local side, and whatever the server returns goes into the shared product table.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetProductResponse;
import com.jaltavo.ew.mysim.android.vo.Product;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class PackageProductResource extends NetworkBoundResource<GetProductResponse, List<Product>> {
    public final MySimRepository repository;
    /**
     * When true, a network request is made even when filtered products are already cached.
     */
    public final boolean forceRefresh;
    public final String packageId;

    @Override
    public LiveData<ApiResponse<GetProductResponse>> createCall() {
        return this.repository.mySimService.getPackageProduct();
    }

    @NotNull
    @Override
    public LiveData<List<Product>> loadFromDb() {
        return this.repository.productDao.getProductsFiltered(this.packageId);
    }

    @Override
    public void saveCallResult(@NotNull GetProductResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Collection productList = item.getProductList();
        // An absent or empty reply inserts nothing, and existing products are kept.
        if (productList != null && !productList.isEmpty()) {
            this.repository.productDao.insertAll(item.getProductList());
        }
    }

    @Override
    public boolean shouldFetch(@Nullable List<Product> data) {
        // Example: an empty filtered list gives true even with forceRefresh false; two cached
        // products with forceRefresh false gives false.
        return data == null || data.isEmpty() || this.forceRefresh;
    }

    public PackageProductResource(MySimRepository repository, boolean forceRefresh, String packageId,
                                  AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.forceRefresh = forceRefresh;
        this.packageId = packageId;
    }

}
