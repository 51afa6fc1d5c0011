/*
 * Exposes user, QR code, order, product and SIM-data results as LiveData, each loaded on demand
 * through its own trigger. Setting a trigger with setValue makes its Transformations.switchMap
 * build a new repository resource and switch to that resource's LiveData, which drops the previous
 * source. switchMap runs only while its result has an active observer, so a value set while
 * nothing is observing is applied once observation starts. The login trigger drives userData, and
 * triggerUserIdLoad forwards the loaded user's id into userIdTrigger to load the QR code list.
 * loginMessage and loggedIn are plain state changed through their two setters.
 */
package app.esim;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;
import app.checkout.MySimRepository;
import app.checkout.OrderDetailResource;
import app.checkout.ProductListResource;
import app.checkout.PutQrcodeResource;
import app.checkout.QrcodeListResource;
import app.checkout.SimCardDataResource;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetSimCardDataResponse;
import com.jaltavo.ew.mysim.android.vo.OrderDetail;
import com.jaltavo.ew.mysim.android.vo.Qrcode;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.User;

import java.util.List;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class EsimViewModel extends ViewModel {
    public final CustomerRepository userRepository;
    public final MySimRepository productRepository;
    /**
     * The Boolean value is ignored, so any setValue, true or false, starts a fresh loadUser call.
     */
    public final MutableLiveData<Boolean> loginTrigger = new MutableLiveData<>();
    public final LiveData<Resource<User>> userData;
    public final MutableLiveData<String> userIdTrigger = new MutableLiveData<>();
    public final LiveData<Resource<List<Qrcode>>> qrcodesData;
    public final MutableLiveData<Qrcode> qrcodeTrigger = new MutableLiveData<>();
    public final LiveData<Resource<Object>> qrcodeResult;
    public final MutableLiveData<String> orderIdTrigger = new MutableLiveData<>();

    public final LiveData<Resource<List<OrderDetail>>> orderDetailsData;
    public final MutableLiveData<List<String>> productIdsTrigger = new MutableLiveData<>();
    public final LiveData<Resource<List<QrcodeProduct>>> productsData;
    public final MutableLiveData<String> urlTrigger = new MutableLiveData<>();
    public final LiveData<Resource<GetSimCardDataResponse>> simCardData;
    public final MutableLiveData<String> loginMessage = new MutableLiveData<>();
    /**
     * Starts as false, unlike the triggers, which hold no value until they are first set.
     */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(false);

    public EsimViewModel(CustomerRepository userRepository, MySimRepository productRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.userRepository = userRepository;
        this.productRepository = productRepository;

        this.userData = Transformations.switchMap(this.loginTrigger, new Function<Boolean, LiveData<Resource<User>>>() {
            @Override
            public LiveData<Resource<User>> apply(Boolean it) {
                CustomerRepository customerRepository = EsimViewModel.this.userRepository;
                return customerRepository.loadUser();
            }
        });

        this.qrcodesData = Transformations.switchMap(this.userIdTrigger, new Function<String, LiveData<Resource<List<Qrcode>>>>() {
            @Override
            public LiveData<Resource<List<Qrcode>>> apply(String it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                String userId = it;
                // Setting a trigger to null makes these null checks throw, so the string and list
                // triggers here and below need non-null values.
                Intrinsics.checkNotNullExpressionValue(userId, "it");
                Intrinsics.checkNotNullParameter(userId, "userId");
                // Each emission builds a new QrcodeListResource, so setting the same user id again
                // starts another load.
                return new QrcodeListResource(productRepository, userId, productRepository.appExecutors).asLiveData();
            }
        });

        this.qrcodeResult = Transformations.switchMap(this.qrcodeTrigger, new Function<Qrcode, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(Qrcode it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Intrinsics.checkNotNullParameter(it, "qrcode");
                Ref.ObjectRef resultRequest = new Ref.ObjectRef<>();
                resultRequest.element = null;
                // Like the other resources built here, this one is given the repository's
                // appExecutors; the reference holder passed in starts out empty.
                return new PutQrcodeResource(productRepository, resultRequest, it, productRepository.appExecutors).asLiveData();
            }
        });

        this.orderDetailsData = Transformations.switchMap(this.orderIdTrigger, new Function<String, LiveData<Resource<List<OrderDetail>>>>() {
            @Override
            public LiveData<Resource<List<OrderDetail>>> apply(String it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                String orderIdList = it;
                Intrinsics.checkNotNullExpressionValue(orderIdList, "it");
                Intrinsics.checkNotNullParameter(orderIdList, "orderIdList");
                return new OrderDetailResource(productRepository, orderIdList, productRepository.appExecutors).asLiveData();
            }
        });

        this.productsData = Transformations.switchMap(this.productIdsTrigger, new Function<List<String>, LiveData<Resource<List<QrcodeProduct>>>>() {

            @Override
            public LiveData<Resource<List<QrcodeProduct>>> apply(List<String> it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                List<String> productIdList = it;
                Intrinsics.checkNotNullExpressionValue(productIdList, "it");
                Intrinsics.checkNotNullParameter(productIdList, "productIdList");
                // Every new id list replaces the previous product load, so only the latest list's
                // result reaches productsData observers.
                return new ProductListResource(productRepository, productIdList, productRepository.appExecutors).asLiveData();
            }
        });

        this.simCardData = Transformations.switchMap(this.urlTrigger, new Function<String, LiveData<Resource<GetSimCardDataResponse>>>() {
            @Override
            public LiveData<Resource<GetSimCardDataResponse>> apply(String it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                String url = it;
                Intrinsics.checkNotNullExpressionValue(url, "it");
                Intrinsics.checkNotNullParameter(url, "url");
                LiveData data;
                // A blank url resolves at once to an empty successful result
                if (StringsKt.isBlank(url)) {
                    data = new MutableLiveData<>(new Resource(Status.SUCCESS, null, ""));
                } else {
                    Ref.ObjectRef resultRequest = new Ref.ObjectRef<>();
                    resultRequest.element = null;
                    // Non-blank urls are loaded through SimCardDataResource, with an empty
                    // reference holder as in qrcodeResult.
                    data = new SimCardDataResource(productRepository, resultRequest, url, productRepository.appExecutors).asLiveData();
                }
                return data;
            }
        });
    }

    /**
     * Forwards the loaded user's id to userIdTrigger. It does nothing if userData holds no value
     * yet, holds no user, or the user has no id, so it only works after userData has been observed
     * and has delivered a user. It uses setValue, so it must be called on the main thread.
     */
    public final void triggerUserIdLoad() {
        MutableLiveData<String> trigger = this.userIdTrigger;
        Resource resource = (Resource)this.userData.getValue();
        if (resource != null) {
            User user = (User)resource.getData();
            if (user != null) {
                String id = user.getId();
                if (id != null) {
                    trigger.setValue(id);
                }
            }
        }

    }

    /**
     * true clears the message to an empty string, and false sets it to the login_or_signup text
     * from the application's resources; both branches use setValue, so the method belongs on the
     * main thread.
     */
    public final void updateLoginMessage(boolean invert) {
        String message;
        if (invert) {
            this.loginMessage.setValue("");
        } else {
            MutableLiveData<String> messageData = this.loginMessage;
            message = MySimApplication.instance.getString(R.string.login_or_signup);
            messageData.setValue(message);
        }
    }

    public final void setLoggedIn(boolean logged) {
        this.loggedIn.setValue(logged);
    }
}
