/*
 * Loads the current user, that user's addresses and address deletions, each started by setting its
 * own trigger and run through switchMap so a new trigger value replaces the previous request. The
 * address load takes the user id from whatever user holds when addressesTrigger fires, so the user
 * has to be loaded first.
 */
package ui.address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.AddressListResource;
import app.checkout.CustomerRepository;
import app.checkout.DeleteAddressResource;

import com.jaltavo.ew.mysim.android.vo.CountryAddress;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.User;

import java.util.List;

import kotlin.text.StringsKt;

public final class SelectAddressViewModel extends ViewModel {

    public final MutableLiveData<Boolean> userRequest;

    public final LiveData<Resource<User>> user;

    public final MutableLiveData<Boolean> addressesTrigger;

    public final LiveData<Resource<List<CountryAddress>>> addresses;

    public final MutableLiveData<String> addressIdTrigger;

    public final LiveData<Resource<Object>> deleteResult;

    public final CustomerRepository userRepository;

    public SelectAddressViewModel(
            CustomerRepository userRepository) {
        this.userRepository = userRepository;

        // Starts at false so the user loads as soon as user is observed.
        userRequest = new MutableLiveData<>(false);
        user = Transformations.switchMap(userRequest,
                input -> userRepository.loadUser());

        addressesTrigger = new MutableLiveData<>(false);
        addresses = Transformations.switchMap(addressesTrigger,
                it -> {
                    // Only the value present at trigger time is used; if user has no data yet the
                    // list is requested with an empty id, and a later user load does not rerun it.
                    Resource<User> resource = user.getValue();
                    User data = resource == null ? null
                            : resource.getData();
                    String userId = data == null ? "" : data.getId();
                    return new AddressListResource(userRepository, userId == null ? "" : userId,
                            userRepository.appExecutors).asLiveData();
                });

        addressIdTrigger = new MutableLiveData<>();
        deleteResult = Transformations.switchMap(addressIdTrigger,
                i -> {
                    LiveData<Resource<Object>> result;
                    // A null or blank id deletes nothing and reports an immediate success with no
                    // data.
                    if (i == null || StringsKt.isBlank(i)) {
                        result = new MutableLiveData<>(new Resource<>(Status.SUCCESS,
                                null,
                                null));
                    } else {
                        // Otherwise a delete runs for this id; setting another id drops
                        // observation of this one.
                        result = new DeleteAddressResource(userRepository, i,
                                userRepository.appExecutors).asLiveData();
                    }
                    return result;
                });
    }


}
