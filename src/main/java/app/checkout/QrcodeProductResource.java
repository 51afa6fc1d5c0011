/*
 * Reads a single product by barcode and product name from the product table. shouldFetch answers
 * false for every value. createCall would give only an empty LiveData, and saveCallResult saves
 * nothing.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import app.util.NullLiveData;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;
import kotlin.jvm.internal.Intrinsics;

public final class QrcodeProductResource extends NetworkBoundResource<Object, QrcodeProduct> {

    public final String barcode;
    public final String productName;
    public final MySimRepository repository;

    @Override
    public boolean shouldFetch(QrcodeProduct data) {
        return false;
    }

    @Override
    public void saveCallResult(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public LiveData<QrcodeProduct> loadFromDb() {
        // Both the barcode and the name are passed to the DAO query.
        return repository.productDao.getQrcodeProduct(barcode, productName);
    }

    @Override
    public LiveData<ApiResponse<Object>> createCall() {
        return NullLiveData.empty();
    }

    public QrcodeProductResource(MySimRepository repository, String barcode, String str, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.barcode = barcode;
        productName = str;
    }
}
