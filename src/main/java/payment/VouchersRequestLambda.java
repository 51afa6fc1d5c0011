/*
 * A zero-argument Kotlin function that reads the current cart and voucher from the fragment's
 * CheckoutViewModel and posts a PostVouchersRequest built from their ids. Missing data at any step
 * falls back to an empty id instead of failing, so a request is posted on every call.
 */
package payment;

import androidx.lifecycle.MutableLiveData;

import app.checkout2.CheckoutViewModel;

import com.jaltavo.ew.mysim.android.api.CartRule;
import com.jaltavo.ew.mysim.android.api.PostCartResponse;
import com.jaltavo.ew.mysim.android.api.PostVouchersRequest;
import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaymentMethodFragment;
import com.jaltavo.ew.mysim.android.vo.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Requests the vouchers for the current cart and cart rule.
 */
public final class VouchersRequestLambda extends Lambda implements Function0 {

   public final PaymentObserver observer;

   @Override
   public Object invoke() {

      // Reads the view model when invoked, not when the observer created this lambda, so it sees
      // the latest cart and voucher values.
      PaymentMethodFragment fragment = observer.fragment;

      CheckoutViewModel viewModel = fragment.getViewModel();

      MutableLiveData<PostVouchersRequest> vouchersRequest = viewModel.voucherRequest;

      Resource<PostCartResponse> cartResource = viewModel.cartResponse.getValue();

      String cartRuleId = "";

      PostCartResponse cartResponse;
      PostCartResponse.Cart cart;
      String cartId;

      // A null at any link in resource, data, cart or id gives cartId "". The assignments inside
      // the condition follow the chain only as far as it stays non-null.
      if ( cartResource == null || ( cartResponse = cartResource.getData() ) == null
            || ( cart = cartResponse.getCart() ) == null || ( cartId = cart.getId() ) == null ) {

         cartId = "";

      }

      // cartRuleId stays "" unless there is a voucher resource holding a rule with a non-null id.
      Resource<CartRule> cartRuleResource = viewModel.voucher.getValue();

      if ( cartRuleResource != null ) {

         CartRule cartRule = cartRuleResource.getData();

         if ( cartRule != null ) {

            String id = cartRule.getId();

            if ( id != null ) {

               cartRuleId = id;

            }

         }

      }

      // setValue must run on the main thread, and observers of voucherRequest then receive the new
      // request.
      vouchersRequest.setValue( new PostVouchersRequest( cartId, cartRuleId ) );

      return Unit.INSTANCE;

   }

   public VouchersRequestLambda( PaymentObserver observer ) {

      // Arity 0 for the Kotlin Lambda base class, matching Function0.
      super( 0 );

      this.observer = observer;

   }

}
