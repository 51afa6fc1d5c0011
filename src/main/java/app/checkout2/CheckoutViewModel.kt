/*
 * Drives a checkout screen. Each request field is a MutableLiveData input, and its paired
 * LiveData, built with Transformations.switchMap, starts a fetch or post whenever that input is
 * set, dropping the previous source. The display strings (price, tax, voucher and total) are plain
 * MutableLiveData that updateTotals, updateVoucherAmount and reset compute from the product,
 * combination, tax and voucher results. placeOrder builds an order from the cart request and cart
 * response. attachOrderId then posts the voucher's cart rule with the id taken from the order
 * response. A switchMap output stays null until a result arrives, so these methods see only
 * results that have already loaded.
 */
package app.checkout2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import app.checkout.CartRuleResource
import app.checkout.CartPostResource
import app.checkout.CustomerRepository
import app.checkout.MySimRepository
import app.checkout.OrderPostResource
import app.checkout.PostCartRulesResource
import app.checkout.PostVouchersResource
import app.checkout.ProductTask
import app.checkout.TaxResource
import app.checkout.TaxRulesResource

import app.format.CountryFormatter

import app.util.NullLiveData

import com.jaltavo.ew.mysim.android.MySimApplication
import com.jaltavo.ew.mysim.android.R
import com.jaltavo.ew.mysim.android.api.CartRule
import com.jaltavo.ew.mysim.android.api.CombinationTask
import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse
import com.jaltavo.ew.mysim.android.api.GetTaxResponse
import com.jaltavo.ew.mysim.android.api.GetTaxRulesRequest
import com.jaltavo.ew.mysim.android.api.Name
import com.jaltavo.ew.mysim.android.api.PostCartRequest
import com.jaltavo.ew.mysim.android.api.PostCartResponse
import com.jaltavo.ew.mysim.android.api.PostOrderRequest
import com.jaltavo.ew.mysim.android.api.PostOrderResponse
import com.jaltavo.ew.mysim.android.api.PostVouchersRequest
import com.jaltavo.ew.mysim.android.vo.Product
import com.jaltavo.ew.mysim.android.vo.Resource
import com.jaltavo.ew.mysim.android.vo.Status
import com.jaltavo.ew.mysim.android.vo.User

import java.math.BigDecimal

import kotlin.jvm.internal.Ref

/**
 * Both repositories are fixed at construction; productRepository also supplies the executors and
 * the service that every resource and task below uses.
 */
internal class CheckoutViewModel constructor(private val userRepository: CustomerRepository, private val productRepository: MySimRepository) : ViewModel() {
    @JvmField
    val userRequested = MutableLiveData(false)
    /**
     * The Boolean is ignored, so any setValue on userRequested, even false again, starts a new
     * loadUser call.
     */
    @JvmField
    val user: LiveData<Resource<User?>?> = Transformations.switchMap(userRequested) { ignored: Boolean? -> userRepository.loadUser() }

    @JvmField
    val productId = MutableLiveData<String?>()
    /**
     * The id is force-unwrapped, so setting productId to null throws inside the switch function.
     */
    @JvmField
    val product: LiveData<Resource<Product?>?> = Transformations.switchMap(productId) { id: String? -> ProductTask(productRepository, id!!, productRepository.appExecutors).execute() }

    @JvmField
    val combinationId = MutableLiveData<String?>()
    /**
     * While this is non-null, every change of combinationId yields a one-element success list
     * holding it, and the id itself is not used.
     */
    @JvmField
    var cachedCombination: GetCombinationsResponse? = null
    @JvmField
    val combinations: LiveData<Resource<List<GetCombinationsResponse>?>?> = Transformations.switchMap(combinationId) { combiId: String? ->
        var result: LiveData<Resource<List<GetCombinationsResponse>?>?>
        // A cached combination is served directly instead of being fetched again
        if (null != cachedCombination) result = MutableLiveData(Resource.success(listOf(cachedCombination!!)))
        else {
            // Without a cached value, a new CombinationTask is made for each change and asked for
            // a list holding just the one id.
            val task = CombinationTask(productRepository.appExecutors, productRepository.mySimService)
            result = task.getCombinationList(listOf<String?>(combiId))
        }
        result
    }

    @JvmField
    val taxRulesRequest = MutableLiveData<GetTaxRulesRequest?>()
    @JvmField
    val taxRuleCount: LiveData<Resource<Int?>?> = Transformations.switchMap(taxRulesRequest) { request: GetTaxRulesRequest? ->
        val responseHolder = Ref.IntRef()
        // A fresh holder starting at 0 is made for each request and handed to TaxRulesResource; a
        // null request throws at request!!.
        responseHolder.element = 0
        TaxRulesResource(productRepository, responseHolder, request!!, productRepository.appExecutors).asLiveData()
    }

    @JvmField
    val taxCountryId = MutableLiveData<Int?>()
    @JvmField
    val tax: LiveData<Resource<GetTaxResponse?>?> =
        Transformations.switchMap(taxCountryId) { countryId: Int? ->
            val responseHolder = Ref.ObjectRef<GetTaxResponse?>()
            responseHolder.element = null
            // A null country id is sent as 0.
            TaxResource(productRepository, responseHolder, countryId ?: 0, productRepository.appExecutors).asLiveData()
    }

    @JvmField
    val voucherCode = MutableLiveData<String?>()
    @JvmField
    val voucher: LiveData<Resource<CartRule?>?> =
        Transformations.switchMap(voucherCode) { code: String? ->
            if (code!!.isBlank()) {
                // An empty or blank code gives NullLiveData.empty() and no lookup; a null code
                // throws at code!!.
                return@switchMap NullLiveData.empty()
            } else {
                val responseHolder = Ref.ObjectRef<CartRule?>()
                responseHolder.element = null
                return@switchMap CartRuleResource(productRepository, responseHolder, code, productRepository.appExecutors).asLiveData()
            }
    }

    @JvmField
    val cartRuleRequest = MutableLiveData<CartRule?>()
    @JvmField
    val cartRuleUpdate: LiveData<Resource<Any?>> =
        Transformations.switchMap(cartRuleRequest) { cartRule: CartRule? ->
            if (cartRule == null) return@switchMap NullLiveData.empty()
            // A null rule, which attachOrderId sets when no voucher has loaded, posts nothing.
            val response = Ref.ObjectRef<Any?>()
            response.element = null
            PostCartRulesResource(productRepository, response, cartRule, productRepository.appExecutors).asLiveData()
    }

    @JvmField
    val cartRequest = MutableLiveData<PostCartRequest?>()
    @JvmField
    val cartResponse: LiveData<Resource<PostCartResponse?>?> =
        Transformations.switchMap(cartRequest) { cartRequest: PostCartRequest? ->
            if (cartRequest == null) return@switchMap NullLiveData.empty()
            // Each posted cart request gets its own empty holder for the response.
            val holder = Ref.ObjectRef<PostCartResponse?>()
            holder.element = null
            CartPostResource(productRepository, holder, cartRequest, productRepository.appExecutors).asLiveData()
    }

    @JvmField
    val voucherRequest = MutableLiveData<PostVouchersRequest?>()
    @JvmField
    val voucherResponse = Transformations.switchMap(voucherRequest) { voucherRequest: PostVouchersRequest? ->
        val holder = Ref.ObjectRef<Any?>()
        holder.element = null
        // Unlike the other requests, a null voucher request is not guarded and throws at
        // voucherRequest!!.
        PostVouchersResource(productRepository, holder, voucherRequest!!, productRepository.appExecutors).asLiveData()
    }

    @JvmField
    val orderRequest = MutableLiveData<PostOrderRequest?>()
    @JvmField
    val orderResponse: LiveData<Resource<PostOrderResponse?>> = Transformations.switchMap(orderRequest) { orderRequest: PostOrderRequest? ->
        val holder = Ref.ObjectRef<PostOrderResponse?>()
        holder.element = null
        // A null request, as set by clearOrderRequest, yields an immediate SUCCESS with null data
        // and an empty message instead of a post.
        if (orderRequest == null) return@switchMap MutableLiveData(Resource(Status.SUCCESS, null, ""))
        else OrderPostResource(productRepository, holder, orderRequest, productRepository.appExecutors).asLiveData()
    }

    //Exposed view
    @JvmField
    val displayName = MutableLiveData<String?>()
    @JvmField
    val selectedAddress = MutableLiveData<String?>()
    @JvmField
    val summary = MutableLiveData<String?>()
    @JvmField
    val price = MutableLiveData<String?>()
    @JvmField
    val taxAmount = MutableLiveData<String?>()
    @JvmField
    val voucherAmount = MutableLiveData<String?>(/* value = */ "0")
    @JvmField
    val totalPrice = MutableLiveData<String?>()
    /**
     * Emits true only when the total string is numerically zero, for example "0.00" gives true and
     * "12.50" gives false.
     */
    @JvmField
    val totalIsZero: LiveData<Boolean?> = Transformations.switchMap(totalPrice!!, PositiveCheckMapper())
    @JvmField
    val voucherMessage = MutableLiveData<String?>()
    @JvmField
    val voucherApplied = MutableLiveData<Boolean?>()
    /**
     * Starts at 1; maxQuantity below is not applied anywhere in this class.
     */
    @JvmField
    val quantity = MutableLiveData<Int?>(/* value = */ 1)

    /**
     * The voucher amount is zeroed before updateTotals, so the new total carries no earlier
     * discount. updateVoucherAmount parses price!!, so price must already have been set by an
     * earlier updateTotals.
     */
    fun reset() {
        voucherCode.setValue("")
        voucherMessage.setValue("")
        voucherApplied.setValue(false)
        updateVoucherAmount(BigDecimal.ZERO, BigDecimal.ZERO)
        updateTotals()
    }

    fun placeOrder(userId: String, onlinePayment: Boolean, isVoucher: Boolean) {
        // A voucher order or an offline order uses "comnpay"; only an online order without a
        // voucher uses "paypal".
        val paymentMethod = if (isVoucher || !onlinePayment) "comnpay" else "paypal"

        val paymentName = if (isVoucher) "Voucher" else if (onlinePayment) "PayPal" else "ComNpay"
        // Each guard returns without posting if any part of the cart request or the cart response
        // is missing.
        if (null == cartRequest.getValue()) return
        if (null == cartRequest.getValue()!!.associations) return
        if (null == cartRequest.getValue()!!.associations!!.cartRows) return
        if (null == cartRequest.getValue()!!.associations!!.cartRows!!.cartRow) return
        if (null == cartResponse.getValue()) return
        if (null == cartResponse.getValue()!!.data) return
        if (null == cartResponse.getValue()!!.data!!.cart) return


        val cartRequest1 = cartRequest.getValue()
        val cartRow = cartRequest1!!.associations!!.cartRows!!.cartRow
        val cart = cartResponse.getValue()!!.data!!.cart

        // Both address ids come from the cart request and the cart id from the cart response.
        // totalPrice and price are each passed twice as the formatted display strings, and the
        // single order row repeats the cart row's product and attribute with the current quantity.
        orderRequest.setValue(
            PostOrderRequest(
                cartRequest1.idAddressDelivery,
                cartRequest1.idAddressInvoice,
                cart!!.id,
                "1",
                "2",
                userId,
                "155",
                paymentMethod,
                paymentName,
                totalPrice.getValue(),
                totalPrice.getValue(),
                price.getValue(),
                price.getValue(),
                "1",
                "30",
                PostOrderRequest.Associations(
                    PostOrderRequest.OrderRows(
                        PostOrderRequest.OrderRow(
                            cartRow!!.idProduct,
                            cartRow.idProductAttribute,
                            quantity.getValue().toString() + ""
                        )
                    )
                )
            )
        )
    }

    fun clearOrderRequest() {
        // Setting null makes orderResponse switch to its immediate SUCCESS branch.
        orderRequest.setValue(null)
    }

    val unitPrice: BigDecimal
        get() {
            // The unit price is the product price plus the first combination's price, with a
            // missing value counted as 0. For example, "20.00" plus "5.00" gives 25.00.
            val price = product.getValue()?.data?.price
            val basePrice = BigDecimal((if (null == price) "0" else price))

            val combinationPrice = combinations.getValue()?.data?.getOrNull(0)?.combination?.price
            return basePrice.add(BigDecimal((if (null == combinationPrice) "0" else combinationPrice)))
        }

    fun attachOrderId() {
        // A missing order id becomes "", so the cart rule is still posted.
        val order = orderResponse.getValue()?.data?.order?.id ?: ""

        // Only the order id, the lot total and the name are replaced; every other field keeps its value
        cartRuleRequest.setValue(if (null == voucher.getValue()?.data) null else voucher.getValue()!!.data!!.copy(
            idOrder = order,
            totalLot = "0",
            name = listOf<Name?>(Name(null, null, "dubai"))
        ))
    }

    fun updateTotals() {
        var quantity = 0
        // A null quantity counts as 0, which makes every total zero.
        quantity = if (null == this.quantity.getValue()) 0 else this.quantity.getValue()!!
        val productRow = BigDecimal(quantity).multiply(unitPrice)
        // The tax rate is a percentage string. With unitPrice 25, rate "20" and quantity 2, the
        // charge is 20 × 25 × 2 / 100 = 10. Dividing by 100 always terminates, so divide needs no
        // scale.
        val taxRate = if (null == tax.getValue()) "0" else if (null == tax.getValue()!!.data) "0" else tax.getValue()!!.data!!.tax?.rate
        val taxCharge =
            BigDecimal((if (null == taxRate) "0" else taxRate)).multiply(unitPrice)
                .multiply(BigDecimal(quantity))
                .divide(
                    BigDecimal(100)
                )
        // Commas are stripped before parsing, so "1,250.00" is read as 1250.00.
        val voucherValue = BigDecimal(
            if
                (null == voucherAmount.getValue()) "0" else voucherAmount.getValue()!!.replace(",",
                ""
            )
        )

        price.setValue(CountryFormatter.format(productRow))
        taxAmount.setValue(CountryFormatter.format(taxCharge))
        // The total is the product row plus tax minus the voucher. For example, 50 + 10 − 5 gives
        // 55.
        totalPrice.setValue(CountryFormatter.format(productRow.add(taxCharge).subtract(voucherValue)))
        // The summary fills the package_ string with the display name, or with "" when there is
        // none.
        summary.setValue(
            String.format(
                MySimApplication.instance.getString(R.string.package_),
                if (null == displayName.getValue()) "" else displayName.getValue()
            )
        )
    }

    fun updateVoucherAmount(freeShipValue: BigDecimal, taxFreeValue: BigDecimal) {
        // price must be non-null. It holds the formatted product row before tax, as written by
        // updateTotals.
        val basePrice = BigDecimal(price.getValue()!!.replace(",", ""))
        // A fixed amount wins over a percentage of the price
        val newVoucherAmount: String = if (freeShipValue.compareTo(BigDecimal.ZERO) > 0) {
            CountryFormatter.format(freeShipValue)
        } else if (taxFreeValue.compareTo(BigDecimal.ZERO) > 0) {
            // The percentage applies to the pre-tax price, so price "50.00" with value 10 gives
            // 5.00. When both values are zero or below, the amount is "0".
            CountryFormatter.format(
                basePrice.multiply(taxFreeValue)
                    .divide(BigDecimal(100))
            )
        } else "0"

        // Only voucherAmount changes here; updateTotals must run afterwards for totalPrice to
        // reflect it, as reset does.
        voucherAmount.setValue(newVoucherAmount)
    }

    @JvmField val maxQuantity: Int = 10

    private class PositiveCheckMapper : Function<String?, LiveData<Boolean?>> {
        override fun apply(input: String?): LiveData<Boolean?> {
            val source = MutableLiveData<Boolean?>()
            // Each total gets a new LiveData that already holds its result. compareTo ignores
            // scale, so "0.00" counts as zero, and a null input also gives true.
            source.setValue(BigDecimal(if (input == null) "0" else input.replace(",", "")).compareTo(BigDecimal.ZERO) == 0) //Todo bigger than zero check
            return source
        }
    }
}
