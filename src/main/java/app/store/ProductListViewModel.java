package app.store;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The store's search query. The tab host keeps it in its own store and sets it on submit; each page
 * reads it from the parent's store and searches with it.
 */
public final class ProductListViewModel extends ViewModel {
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
}
