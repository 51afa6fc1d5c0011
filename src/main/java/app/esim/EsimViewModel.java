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

import mapping.Mapper;

import refs.ObjectHolder;

import runtime.Intrinsics;

import text.StringUtils;

/**
 * Each trigger field feeds one mapper below. Setting a trigger value starts the matching
 * repository request, whose result appears in the paired LiveData.
 */
public final class EsimViewModel extends ViewModel {
    public final CustomerRepository userRepository;
    public final MySimRepository productRepository;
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
     * Starts logged out until setLoggedIn is called.
     */
    public final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(false);

    public EsimViewModel(CustomerRepository userRepository, MySimRepository productRepository) {
        super();
        Intrinsics.n(userRepository, "userRepository");
        Intrinsics.n(productRepository, "productRepository");
        this.userRepository = userRepository;
        this.productRepository = productRepository;

        this.userData = Transformations.a(this.loginTrigger, new Mapper<Boolean, LiveData<Resource<User>>>() {
            @Override
            public LiveData<Resource<User>> apply(Boolean it) {
                CustomerRepository customerRepository = EsimViewModel.this.userRepository;
                return customerRepository.loadUser();
            }
        });

        this.qrcodesData = Transformations.a(this.userIdTrigger, new Mapper<String, LiveData<Resource<List<Qrcode>>>>() {
            @Override
            public LiveData<Resource<List<Qrcode>>> apply(String it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                // The user id from userIdTrigger selects whose QR codes are listed.
                String userId = it;
                Intrinsics.m(userId, "it");
                Intrinsics.n(userId, "userId");
                return new QrcodeListResource(productRepository, userId, productRepository.appExecutors).asLiveData();
            }
        });

        this.qrcodeResult = Transformations.a(this.qrcodeTrigger, new Mapper<Qrcode, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(Qrcode it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                Intrinsics.m(it, "it");
                Intrinsics.n(it, "qrcode");
                ObjectHolder resultRequest = new ObjectHolder<>();
                resultRequest.value = null;
                return new PutQrcodeResource(productRepository, resultRequest, it, productRepository.appExecutors).asLiveData();
            }
        });

        this.orderDetailsData = Transformations.a(this.orderIdTrigger, new Mapper<String, LiveData<Resource<List<OrderDetail>>>>() {
            @Override
            public LiveData<Resource<List<OrderDetail>>> apply(String it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                // A single string is passed as the order id list, as given.
                String orderIdList = it;
                Intrinsics.m(orderIdList, "it");
                Intrinsics.n(orderIdList, "orderIdList");
                return new OrderDetailResource(productRepository, orderIdList, productRepository.appExecutors).asLiveData();
            }
        });

        this.productsData = Transformations.a(this.productIdsTrigger, new Mapper<List<String>, LiveData<Resource<List<QrcodeProduct>>>>() {

            @Override
            public LiveData<Resource<List<QrcodeProduct>>> apply(List<String> it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                List<String> productIdList = it;
                Intrinsics.m(productIdList, "it");
                Intrinsics.n(productIdList, "productIdList");
                return new ProductListResource(productRepository, productIdList, productRepository.appExecutors).asLiveData();
            }
        });

        this.simCardData = Transformations.a(this.urlTrigger, new Mapper<String, LiveData<Resource<GetSimCardDataResponse>>>() {
            @Override
            public LiveData<Resource<GetSimCardDataResponse>> apply(String it) {
                MySimRepository productRepository = EsimViewModel.this.productRepository;
                String url = it;
                Intrinsics.m(url, "it");
                Intrinsics.n(url, "url");
                LiveData data;
                // A blank url resolves at once to an empty successful result
                if (StringUtils.isBlank(url)) {
                    data = new MutableLiveData<>(new Resource(Status.SUCCESS, null, ""));
                } else {
                    ObjectHolder resultRequest = new ObjectHolder<>();
                    resultRequest.value = null;
                    data = new SimCardDataResource(productRepository, resultRequest, url, productRepository.appExecutors).asLiveData();
                }
                return data;
            }
        });
    }

    /**
     * Does nothing unless the current user resource holds a user with a non-null id. Call it after
     * userData has a value, or the qrcode list is never requested.
     */
    public final void triggerUserIdLoad() {
        MutableLiveData<String> trigger = this.userIdTrigger;
        Resource resource = (Resource)this.userData.getValue();
        if (resource != null) {
            User user = (User)resource.getData();
            if (user != null) {
                String id = user.getId();
                if (id != null) {
                    trigger.k(id);
                }
            }
        }

    }

    /**
     * With invert true the message is cleared to an empty string. Otherwise it is set to the
     * login_or_signup text.
     */
    public final void updateLoginMessage(boolean invert) {
        String message;
        if (invert) {
            this.loginMessage.k("");
        } else {
            MutableLiveData<String> messageData = this.loginMessage;
            message = MySimApplication.application.getString(R.string.login_or_signup);
            messageData.k(message);
        }
    }

    /**
     * Overwrites the flag whatever its previous value.
     */
    public final void setLoggedIn(boolean logged) {
        this.loggedIn.k(logged);
    }
}
