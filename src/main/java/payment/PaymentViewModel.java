/*
 * Drives a PayPal checkout through five pairs of LiveData, one request stream and one result
 * stream for each of the token, order, self lookup, capture and final order steps. Setting a value
 * on a request stream makes its mapper build a repository resource, and the matching result stream
 * follows that resource's LiveData. The order, self and capture mappers read the shared
 * authorization field when a request arrives, so it must be set before those requests are posted.
 * checkResultUrl starts the self lookup from a return URL and requestCapture starts the capture.
 * submitMysimOrder builds the final request from the latest capture and self results, so those
 * must already have been delivered.
 */
package payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.jaltavo.ew.mysim.android.api.GetPaypalSelfResponse;
import com.jaltavo.ew.mysim.android.api.PostMySimPaypalOrderRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalCaptureRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalCaptureResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalOrderRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalOrderResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalTokenRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalTokenResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

import androidx.arch.core.util.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import app.checkout.PaypalCaptureResource;
import app.checkout.PaypalOrderResource;
import app.checkout.PaypalOrderResource2;
import app.checkout.PaypalRepository;
import app.checkout.PaypalSelfResource;
import app.checkout.PaypalTokenResource;

public final class PaymentViewModel extends ViewModel {

    /**
     * Every resource built by the mappers gets this repository and its appExecutors.
     */
    public final PaypalRepository paymentRepository;

    /**
     * Starts empty and is read at the moment a request is mapped, not when the stream is created,
     * so a later change affects only later requests.
     */
    public String authorization = "";

    public final MutableLiveData<PostPaypalTokenRequest> tokenRequest;

    public final LiveData<Resource<PostPaypalTokenResponse>> tokenResult;

    public final MutableLiveData<PostPaypalOrderRequest> orderRequest;

    public final LiveData<Resource<PostPaypalOrderResponse>> orderResult;

    /**
     * checkResultUrl sets this only after an "ok" result.
     */
    public final MutableLiveData<String> selfUrl;

    public final LiveData<Resource<GetPaypalSelfResponse>> selfResult;

    public final MutableLiveData<PostPaypalCaptureRequest> captureRequest;

    public final LiveData<Resource<PostPaypalCaptureResponse>> captureResult;

    public final MutableLiveData<PostMySimPaypalOrderRequest> mysimOrderRequest;

    /**
     * Typed with the capture response, the same as captureResult.
     */
    public final LiveData<Resource<PostPaypalCaptureResponse>> mysimOrderResult;

    /**
     * switchMap calls this on each value set on selfUrl, so each new URL starts a new self lookup.
     */
    public final class SelfMapper implements Function {
        public SelfMapper() {
        }

        @Override
        public Object apply(Object obj) {
            String url = (String) obj;
            PaymentViewModel paymentViewModel = PaymentViewModel.this;
            PaypalRepository paypalRepository = paymentViewModel.paymentRepository;
            String authorization = paymentViewModel.authorization;
            // A new holder per call, starting empty, so no holder is shared between resources.
            Ref.ObjectRef objectHolder = new Ref.ObjectRef();
            objectHolder.element = null;

            return new PaypalSelfResource(paypalRepository, objectHolder, url, authorization, paypalRepository.appExecutors).asLiveData();
        }
    }

    /**
     * Builds an order resource with the authorization current at the time the order request is
     * posted.
     */
    public final class OrderMapper implements Function {
        public OrderMapper() {
        }

        @Override
        public Object apply(Object obj) {
            PostPaypalOrderRequest postPaypalOrderRequest = (PostPaypalOrderRequest) obj;
            PaymentViewModel paymentViewModel = PaymentViewModel.this;
            PaypalRepository paypalRepository = paymentViewModel.paymentRepository;
            String authorization = paymentViewModel.authorization;
            Ref.ObjectRef objectHolder = new Ref.ObjectRef();
            objectHolder.element = null;

            return new PaypalOrderResource2(paypalRepository, objectHolder, authorization, postPaypalOrderRequest, paypalRepository.appExecutors).asLiveData();
        }
    }

    /**
     * Builds a capture resource for each capture request; requestCapture posts one.
     */
    public final class CaptureMapper implements Function {
        public CaptureMapper() {
        }

        @Override
        public Object apply(Object obj) {
            PostPaypalCaptureRequest postPaypalCaptureRequest = (PostPaypalCaptureRequest) obj;
            PaymentViewModel paymentViewModel = PaymentViewModel.this;
            PaypalRepository paypalRepository = paymentViewModel.paymentRepository;
            String authorization = paymentViewModel.authorization;
            Ref.ObjectRef objectHolder = new Ref.ObjectRef();
            objectHolder.element = null;

            return new PaypalCaptureResource(paypalRepository, objectHolder, postPaypalCaptureRequest, authorization, paypalRepository.appExecutors).asLiveData();
        }
    }

    /**
     * Unlike the order, self and capture mappers, passes no authorization, so a token request can
     * be posted while authorization is still empty.
     */
    public final class TokenMapper implements Function {
        public TokenMapper() {
        }

        @Override
        public Object apply(Object obj) {
            PostPaypalTokenRequest postPaypalTokenRequest = (PostPaypalTokenRequest) obj;
            PaypalRepository paypalRepository = PaymentViewModel.this.paymentRepository;
            Ref.ObjectRef objectHolder = new Ref.ObjectRef();
            objectHolder.element = null;
            return new PaypalTokenResource(paypalRepository, objectHolder, postPaypalTokenRequest, paypalRepository.appExecutors).asLiveData();
        }
    }

    /**
     * Builds the final order resource and also takes no authorization.
     */
    public final class MySimOrderMapper implements Function {
        @Override
        public Object apply(Object obj) {
            PostMySimPaypalOrderRequest postMySimPaypalOrderRequest = (PostMySimPaypalOrderRequest) obj;
            PaypalRepository paypalRepository = PaymentViewModel.this.paymentRepository;
            Ref.ObjectRef objectHolder = new Ref.ObjectRef();
            objectHolder.element = null;
            return new PaypalOrderResource(paypalRepository, objectHolder, postMySimPaypalOrderRequest, paypalRepository.appExecutors).asLiveData();
        }
    }

    /**
     * Reads the "result" parameter of the returned URL; when it is "ok",
     * the PayPal self resource at queryUrl is requested.
     */
    public final boolean checkResultUrl(String mysimUrl, String queryUrl) {
        try {
            // Without "result=" in mysimUrl the result is false. Only the first occurrence
            // is read.
            int resultIndex = mysimUrl.indexOf("result=");
            if (resultIndex < 0) {
                return false;
            }
            String resultPart = mysimUrl.substring(resultIndex);
            // Searched only after the match, so the value ends at the next parameter or at the end
            // of the string.
            int separatorIndex = resultPart.indexOf("&");
            // 7 skips the "result=" prefix
            String resultValue;
            if (separatorIndex < 0) {
                resultValue = resultPart.substring(7);
            } else {
                resultValue = resultPart.substring(7, separatorIndex);
            }
            // Decoding happens before the comparison, so a percent-encoded value still matches;
            // any other value, including an empty one, returns false and leaves selfUrl unchanged.
            boolean isOk = URLDecoder.decode(resultValue, "UTF-8").equals("ok");
            if (isOk) {
                // setValue must run on the main thread; through switchMap it triggers SelfMapper.
                this.selfUrl.setValue(queryUrl);
            }
            return isOk;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the platform, so this is not expected to run;
            // sneakyThrow lets the checked exception leave without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Each request stream is created first and then wrapped by switchMap, so a result stays empty
     * until a request is set and, as switchMap works, its mapper only runs while the result is
     * observed.
     */
    public PaymentViewModel(PaypalRepository paypalRepository) {
        this.paymentRepository = paypalRepository;
        MutableLiveData<PostPaypalTokenRequest> tokenSource = new MutableLiveData<>();
        this.tokenRequest = tokenSource;
        // When a new token request arrives, tokenResult stops following the previous resource and
        // follows the new one; the same holds for each pair below.
        LiveData<Resource<PostPaypalTokenResponse>> tokenLive = Transformations.switchMap(tokenSource, new TokenMapper());
        this.tokenResult = tokenLive;
        MutableLiveData<PostPaypalOrderRequest> orderSource = new MutableLiveData<>();
        this.orderRequest = orderSource;
        LiveData<Resource<PostPaypalOrderResponse>> orderLive = Transformations.switchMap(orderSource, new OrderMapper());
        this.orderResult = orderLive;
        MutableLiveData<String> selfSource = new MutableLiveData<>();
        this.selfUrl = selfSource;
        LiveData<Resource<GetPaypalSelfResponse>> selfLive = Transformations.switchMap(selfSource, new SelfMapper());
        this.selfResult = selfLive;
        MutableLiveData<PostPaypalCaptureRequest> captureSource = new MutableLiveData<>();
        this.captureRequest = captureSource;
        LiveData<Resource<PostPaypalCaptureResponse>> captureLive = Transformations.switchMap(captureSource, new CaptureMapper());
        this.captureResult = captureLive;
        MutableLiveData<PostMySimPaypalOrderRequest> mysimOrderSource = new MutableLiveData<>();
        this.mysimOrderRequest = mysimOrderSource;
        LiveData<Resource<PostPaypalCaptureResponse>> mysimOrderLive = Transformations.switchMap(mysimOrderSource, new MySimOrderMapper());
        this.mysimOrderResult = mysimOrderLive;
    }

    public final void requestCapture(String captureUrl, String amount) {
        // Sends a single purchase unit in euros with intent "CAPTURE"; amount is passed through as
        // text without any check.
        this.captureRequest.setValue(new PostPaypalCaptureRequest(captureUrl, "CAPTURE", CollectionsKt.listOf(new PostPaypalCaptureRequest.PurchaseUnit(new PostPaypalCaptureRequest.Amount("EUR", amount)))));
    }

    public final void submitMysimOrder(String customerReference, String orderReference, String amount) {
        // Reads captureResult and selfResult at call time; getValue holds only what those streams
        // last delivered, so an unobserved or unfinished step yields nothing here.
        MutableLiveData<PostMySimPaypalOrderRequest> orderSource = this.mysimOrderRequest;
        Resource<PostPaypalCaptureResponse> captureResource = this.captureResult.getValue();
        String selfId = null;
        PostPaypalCaptureResponse data = captureResource != null ? captureResource.getData() : null;
        String captureId = null;
        if (data != null) {
            List<PostPaypalCaptureResponse.PurchaseUnit> purchaseUnitList = data.getPurchaseUnitList();
            if (purchaseUnitList != null) {
                // Only the first purchase unit is read; an empty list makes get(0) throw
                // IndexOutOfBoundsException instead of giving null.
                PostPaypalCaptureResponse.PurchaseUnit purchaseUnit = purchaseUnitList.get(0);
                if (purchaseUnit != null) {
                    PostPaypalCaptureResponse.Payments payments = purchaseUnit.getPayments();
                    if (payments != null) {
                        List<PostPaypalCaptureResponse.Capture> captureList = payments.getCaptureList();
                        if (captureList != null) {
                            // Likewise only the first capture is used.
                            PostPaypalCaptureResponse.Capture capture = captureList.get(0);
                            if (capture != null) {
                                captureId = capture.getId();
                            }
                        }
                    }
                }
            }
        }
        // String.valueOf turns a missing id into the text "null" rather than a null reference; the
        // same holds for selfId below.
        String captureIdText = String.valueOf(captureId);
        Resource<GetPaypalSelfResponse> selfResource = this.selfResult.getValue();
        if (selfResource != null) {
            GetPaypalSelfResponse selfData = selfResource.getData();
            if (selfData != null) {
                selfId = selfData.getId();
            }
        }
        // The amount fills two fields and the status is fixed to "COMPLETED"; the currency is EUR,
        // the same as in requestCapture.
        orderSource.setValue(new PostMySimPaypalOrderRequest(customerReference, orderReference, captureIdText, String.valueOf(selfId), "", "paypal", "EUR", amount, "COMPLETED", amount, "EC", "", "0"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the method end there.
        throw (T) thrown;
    }
}
