package payment;

import androidx.lifecycle.MutableLiveData;

import app.checkout2.CheckoutViewModel;

import com.jaltavo.ew.mysim.android.api.CartRule;
import com.jaltavo.ew.mysim.android.api.PostCartResponse;
import com.jaltavo.ew.mysim.android.api.PostVouchersRequest;
import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaymentMethodFragment;
import com.jaltavo.ew.mysim.android.vo.Resource;

import ha.j_2;

import sa.g_2;

import ra.a_2;

/**
 * Requests the vouchers for the current cart and cart rule.
 */
public final class VouchersRequestLambda extends g_2 implements a_2 {

   public final PaymentObserver observer;

   @Override
   public Object invoke() {

      PaymentMethodFragment fragment = observer.fragment;

      CheckoutViewModel viewModel = fragment.getViewModel();

      MutableLiveData<PostVouchersRequest> vouchersRequest = viewModel.vouchersRequest;

      Resource<PostCartResponse> cartResource = viewModel.cartResult.d();

      String cartRuleId = "";

      PostCartResponse cartResponse;
      PostCartResponse.Cart cart;
      String cartId;

      // Any null along resource, data, cart or id leaves cartId empty; the assignments run left to
      // right and stop at the first null.
      if ( cartResource == null || ( cartResponse = cartResource.getData() ) == null
            || ( cart = cartResponse.getCart() ) == null || ( cartId = cart.getId() ) == null ) {

         cartId = "";

      }

      Resource<CartRule> cartRuleResource = viewModel.cartRuleResult.d();

      if ( cartRuleResource != null ) {

         CartRule cartRule = cartRuleResource.getData();

         if ( cartRule != null ) {

            String id = cartRule.getId();

            if ( id != null ) {

               cartRuleId = id;

            }

         }

      }

      // The request goes out even when both ids are empty.
      vouchersRequest.k( new PostVouchersRequest( cartId, cartRuleId ) );

      return j_2.a;

   }

   public VouchersRequestLambda( PaymentObserver observer ) {

      super( 0 );

      this.observer = observer;

   }

}
