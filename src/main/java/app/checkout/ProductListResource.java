/*
 * Loads the products for a list of ids from the product table, and fetches them from the service
 * when stored rows fall short. shouldFetch compares the number of distinct product ids found with
 * the number requested. createCall asks the service for all requested ids in a single call.
 * saveCallResult inserts the returned list, so a reload through loadFromDb sees the new rows.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetProductResponse;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ProductListResource extends NetworkBoundResource<GetProductResponse, List<QrcodeProduct>> {

    public final List<String> productIds;
    public final MySimRepository repository;

    @Override
    public boolean shouldFetch(List<QrcodeProduct> data) {
        // When no rows are stored at all, a fetch always follows.
        if(data == null || data.isEmpty()){
            return true;
        }
        // Counts the distinct ids among the loaded rows. For example, if ids "3" and "7" are
        // requested but only "3" is stored, the count is 1 against 2, so a fetch follows.
        TreeSet set = new TreeSet();
        int i = 0;
        for (QrcodeProduct qrcodeProduct : data) {
            set.add(qrcodeProduct.getProductId());
        }
        if(set.size() == productIds.size()){
            i = 1;
        }
        return i == 0;
    }

    @Override
    public void saveCallResult(GetProductResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A missing or empty product list leaves the table untouched.
        if(item.getProductList() == null || item.getProductList().isEmpty()){
            return;
        }
        this.repository.productDao.insertAll(item.getProductList());
    }

    @Override
    public LiveData<List<QrcodeProduct>> loadFromDb() {
        return repository.productDao.getQrcodeProducts(productIds);
    }

    @Override
    public LiveData<ApiResponse<GetProductResponse>> createCall() {
        Iterator iterator = productIds.iterator();
        String str = "";
        while (iterator.hasNext()) {
            // Each id is followed by "|", so ids "3" and "7" give "[3|7|]", and an empty list
            // gives "[]".
            str = str + (String) iterator.next() + "|";
        }
        return this.repository.mySimService.getProductWithIdList(
                "JSON",
                "full",
                "2",
                "["+ str + "]"
        );
    }

    public ProductListResource(MySimRepository repository, List<String> productIdList, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        productIds = productIdList;
    }
}
