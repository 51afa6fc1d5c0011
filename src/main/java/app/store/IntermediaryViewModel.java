/*
 * Exposes a product and a list of combination responses as LiveData, each loaded from the
 * repository when its query LiveData gets a value. Setting productIdQuery starts a ProductTask for
 * that id; setting combinationIdQuery starts a CombinationTask for that list of ids. Because both
 * use switchMap, a new query replaces the previous source, and nothing loads until the result
 * LiveData is observed.
 */
package app.store;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.MySimRepository;
import app.checkout.ProductTask;

import com.jaltavo.ew.mysim.android.api.CombinationTask;
import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IntermediaryViewModel extends ViewModel {

    public final MySimRepository productRepository;
    public final MutableLiveData<String> productIdQuery;
    public final LiveData<Resource<Product>> product;
    public final MutableLiveData<List<String>> combinationIdQuery;
    public final LiveData<Resource<List<GetCombinationsResponse>>> combinations;

    public IntermediaryViewModel(MySimRepository productRepository) {
        super();
        this.productRepository = productRepository;
        this.productIdQuery = new MutableLiveData<>();

        // Runs once for each new id; a null id posted to productIdQuery throws
        // NullPointerException from the check below instead of loading.
        this.product = Transformations.switchMap(this.productIdQuery, (Function)(new Function() {
            @Override
            public final Object apply(Object value) {
                return loadProduct((String)value);
            }

            public final LiveData<Resource<Product>> loadProduct(String productId) {
                MySimRepository repository = productRepository;
                Intrinsics.checkNotNullExpressionValue(productId, "it");
                return (new ProductTask(repository, productId, repository.appExecutors)).asLiveData();
            }
        }));

        this.combinationIdQuery = new MutableLiveData<>();
        this.combinations = Transformations.switchMap(this.combinationIdQuery, (Function)(new Function() {
            @Override
            public final Object apply(Object value) {
                return loadCombinations((List)value);
            }

            public final LiveData<Resource<List<GetCombinationsResponse>>> loadCombinations(List idList) {
                MySimRepository repository = productRepository;
                Intrinsics.checkNotNullExpressionValue(idList, "it");
                // Each new id list builds a fresh CombinationTask from the repository's executors
                // and service, so no task state carries over between queries.
                return (new CombinationTask(repository.appExecutors, repository.mySimService)).getCombinationList(idList);
            }
        }));
    }
}
