/*
 * Holds the executors, the user and address DAOs and the web service that the checkout resources
 * reach through its public fields, and builds two LiveData streams itself. loadUser reads the
 * stored user and never makes a network request. loadCustomer always asks the server and keeps the
 * reply in a holder local to that call, which its loadFromDb then exposes; nothing is written to
 * the database. The constructor throws if any of its four arguments is null.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetCustomerResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.NullLiveData;
import kotlin.jvm.internal.Ref;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import app.dao.AddressDao;
import app.dao.UserDao;

public final class CustomerRepository {
    public final AppExecutors appExecutors;
    public final UserDao userDao;
    public final AddressDao addressDao;
    public final MySimService mySimService;

    @NotNull
    public final LiveData<Resource<User>> loadUser() {
        // The user table is the only source here. createCall returns NullLiveData.empty() and
        // saveCallResult stores nothing, and neither matters in practice because shouldFetch
        // always returns false.
        return new NetworkBoundResource<Object, User>(this.appExecutors) {
            @NotNull
            @Override
            public LiveData<User> loadFromDb() {
                return CustomerRepository.this.userDao.getUser();
            }

            @NotNull
            @Override
            public LiveData<ApiResponse<Object>> createCall() {
                return NullLiveData.empty();
            }

            @Override
            public void saveCallResult(@NotNull Object item) {
                Intrinsics.checkNotNullParameter(item, "item");
            }

            @Override
            public boolean shouldFetch(@Nullable User data) {
                return false;
            }
        }.asLiveData();
    }

    @NotNull
    public final LiveData<Resource<GetCustomerResponse>> loadCustomer(@NotNull final String customerId) {
        // Each call gets its own holder, so two loadCustomer calls never share a reply. It starts
        // null, so loadFromDb yields null until a reply has been saved.
        final Ref.ObjectRef<GetCustomerResponse> response = new Ref.ObjectRef<>();
        response.element = null;
        return new NetworkBoundResource<GetCustomerResponse, GetCustomerResponse>(this.appExecutors) {
            @Override
            public LiveData<ApiResponse<GetCustomerResponse>> createCall() {
                // The first three arguments are fixed strings; only the customer id changes
                // between requests.
                return CustomerRepository.this.mySimService.getCustomers("JSON", "full", "0", customerId);
            }

            @NotNull
            @Override
            public LiveData<GetCustomerResponse> loadFromDb() {
                // Wraps the holder's value at the moment of the call; a reply saved later needs
                // another loadFromDb call to be seen.
                return new MutableLiveData<GetCustomerResponse>(response.element);
            }

            @Override
            public void saveCallResult(@NotNull GetCustomerResponse item) {
                Intrinsics.checkNotNullParameter(item, "item");
                response.element = item;
            }

            @Override
            public boolean shouldFetch(@Nullable GetCustomerResponse data) {
                return true;
            }
        }.asLiveData();
    }

    public CustomerRepository(AppExecutors appExecutors, UserDao userDao,
                              AddressDao addressDao, MySimService mySimService) {
        // These checks run before any field is set, so a null argument stops construction with an
        // exception.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        Intrinsics.checkNotNullParameter(addressDao, "addressDao");
        Intrinsics.checkNotNullParameter(mySimService, "mySimService");
        this.appExecutors = appExecutors;
        this.userDao = userDao;
        this.addressDao = addressDao;
        this.mySimService = mySimService;
    }
}
