package com.jaltavo.ew.mysim.android.ui.paymentMethod

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.checkout2.CheckoutViewModel
import com.jaltavo.ew.mysim.android.MySimApplication
import com.jaltavo.ew.mysim.android.R
import com.jaltavo.ew.mysim.android.api.ApiConfig
import com.jaltavo.ew.mysim.android.api.PostAfoneRequest
import com.jaltavo.ew.mysim.android.api.PostCreditCardDebitRequest
import com.jaltavo.ew.mysim.android.api.PostCreditCardGenTokenRequest
import com.jaltavo.ew.mysim.android.api.PostEnd3dsDebitRequest
import com.jaltavo.ew.mysim.android.vo.CountryAddress
import com.jaltavo.ew.mysim.android.vo.CreditCardCustomer
import com.jaltavo.ew.mysim.android.vo.Status
import com.jaltavo.ew.mysim.android.vo.isError
import com.jaltavo.ew.mysim.android.vo.isSuccess
import app.ui.binding.CardFormBaseBinding
import app.di.ESimsView
import extensions.getPreferences
import extensions.hideKeyboard
import payment.CreditCardFragmentArgs
import payment.CreditCardViewModel
import app.session.SessionStore
import app.session.ResourceObservers
import app.util.DateUtils
import java.net.URLEncoder
import javax.inject.Inject

class CreditCardFragment : BaseFragment<CardFormBaseBinding>(), ESimsView {
    override fun getLayoutId() = R.layout.fragment_credit_card

    /**
     * The lazy viewModels delegate below reads this factory on first access, so it must be
     * injected before onViewCreated touches paymentViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val paymentViewModel by viewModels<CreditCardViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so user, order, voucher and cart rule state come from and stay with
     * the wider checkout flow, unlike paymentViewModel, which belongs to this fragment.
     */
    private val checkoutViewModel by activityViewModels<CheckoutViewModel>()

    /**
     * Supplies the amount charged in the debit and the addressId that starts the address load at
     * the end of onViewCreated.
     */
    private val navArgs by navArgs<CreditCardFragmentArgs>()

    /**
     * Wires the form, the 3DS WebView and every result observer, all tied to viewLifecycleOwner.
     * The address trigger is set last, after its observer exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val amount = navArgs.amount
        binding.apply {
            tieExpiryDate.addTextChangedListener(ExpiryDateWatcher())

            // The Pay button doubles as a retry. A failed order refresh is retried first, then a
            // failed Afone charge, and only otherwise is the form read and a new token requested.
            btnPay.setOnClickListener {
                requireActivity().hideKeyboard(it)

                if (checkoutViewModel.orderResponse.value?.status?.isError() == true) {
                    refreshOrder()
                    return@setOnClickListener
                }

                if (paymentViewModel.afoneResult.value?.status?.isError() == true) {
                    requestAfoneCharge()
                    return@setOnClickListener
                }

                val errMsg = binding.run {
                    paymentViewModel.run {
                        val cardNumber = tieCardNumber.text.toString()
                        val ccv = tieCcv.text.toString()
                        val expiryDate: String = tieExpiryDate.text.toString()
                        // The form counts as valid only with a non-blank card number and CVV and
                        // an expiry of at least five characters, the length of MM/YY.
                        val isFormValid: Boolean = (cardNumber.isNotBlank() && ccv.isNotBlank() && expiryDate.length >= 5)

                        if (isFormValid) {
                            // For "07/27" this gives month "07" and year "27", sent below as
                            // "2707", year before month.
                            val expiryDateMonth = expiryDate.substring(0, 2)
                            val expiryDateYear = expiryDate.subSequence(3, 5)

                            tokenRequest.value = PostCreditCardGenTokenRequest(
                                    creditCardSerialNumber,
                                    cardNumber,
                                    expiryDateYear.toString() + expiryDateMonth,
                                    ccv,
                                    "CB",
                                    ApiConfig.INSTANCE.mysimServerHost
                            )
                        }

                        if (!isFormValid) {
                            resources.getString(R.string.field_cannot_be_empty)
                        } else {
                            ""
                        }
                    }
                }
                // An empty message means the form was valid and the token request was sent, so
                // nothing is shown.
                if (errMsg.isNotBlank()) {
                    showMessage(errMsg)
                }
            }

            // Shows the 3DS challenge page that the debitResult observer posts into it; the view
            // is hidden until then.
            with(webView) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView?, url: String?) {
                        val surl = url.toString()
                        if (!surl.startsWith("mysim://")) {
                            setLoading(false)
                        }
                    }

                    override fun onPageStarted(view: WebView?, urlStr: String?, favicon: Bitmap?) {
                        setLoading(true)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        val urlStr = request?.url.toString()

                        if (urlStr.startsWith("mysim://")) {
                            paymentViewModel.run {
                                val transaction = debitResult.value?.data?.transaction
                                if (transaction != null) {
                                    if (transaction.verifyEnrollment3dsV1) {
                                        val paRes = extractQueryParam(urlStr, "PaRes")
                                        val md = extractQueryParam(urlStr, "MD")

                                        val end3dsDebitRequest = PostEnd3dsDebitRequest(
                                                creditCardSerialNumber,
                                                creditCardTokenDebitKey,
                                                expiryDate
                                        )
                                        end3dsDebitRequest.run {
                                            pares = paRes
                                            this.md = md
                                        }

                                        end3dsRequest.value = end3dsDebitRequest

                                    } else {
                                        val cres = extractQueryParam(urlStr, "cres")

                                        val end3dsDebitRequest = PostEnd3dsDebitRequest(
                                                creditCardSerialNumber,
                                                creditCardTokenDebitKey,
                                                expiryDate
                                        )
                                        end3dsDebitRequest.run {
                                            this.cres = cres
                                        }

                                        end3dsRequest.value = end3dsDebitRequest
                                    }
                                }
                            }

                            // Swaps the WebView back for the Pay button, reversing what the
                            // debitResult observer did before posting the challenge.
                            binding.webView.visibility = View.GONE
                            binding.btnPay.visibility = View.VISIBLE

                            setLoading(true)

                            // Returning true stops the WebView from loading the URL, because the
                            // callback has already been handled above.
                            return true
                        }

                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
        }

        paymentViewModel.apply {
            expiryDateError.observe(viewLifecycleOwner) {
                binding.tilExpiryDate.error = it
            }

            // keeps the address result active so its value can be read later
            countryAddressResult.observe(viewLifecycleOwner, Observer { })

            // Loading stays on for any non-error state. An ok of "0" marks a refusal: a blank
            // message goes to the failure screen, otherwise the message is shown. Any other
            // answer, including null data, goes on to build the debit.
            ResourceObservers.observeResource(tokenResponse, viewLifecycleOwner) { res ->
                setLoading(res.status !== Status.ERROR)
                handleResource(res)

                if (res.status.isSuccess()) {
                    val data = res.data
                    if (data != null && data.ok == "0") {
                        setLoading(false)

                        if (data.message.isNullOrBlank()) {
                            findNavController().navigate(R.id.action_CreditCardFragment_to_PaymentFailedFragment)
                        } else {
                            showMessage(data.message)
                        }

                    } else {
                        val user = checkoutViewModel.user.value?.data
                        val token = data?.token
                        val context = MySimApplication.instance

                        var errMsg = paymentViewModel.run {
                            // Checks user, token and address in that order; the first missing one
                            // gives the "field is empty" text filled with that field's name, and
                            // the debit is not sent.
                            when {
                                user == null -> context.getString(R.string.field_is_empty).format(context.getString(R.string.user))
                                token == null -> context.getString(R.string.field_is_empty).format(context.getString(R.string.token))

                                countryAddressResult.value?.data == null -> context.getString(R.string.field_is_empty).format(context.getString(R.string.address))

                                else -> {
                                    val addr: CountryAddress = countryAddressResult.value!!.data!!
                                    // Overwrites the view model's expiryDate with the current
                                    // formatted time. That value goes into the debit, the customer
                                    // record and later the end-3DS request.
                                    expiryDate = DateUtils.instance.formatNow()

                                    // Keeps digits only, so an amount such as "12.50 €" becomes
                                    // "1250".
                                    val amountDigits = amount.replace("[^0-9]".toRegex(), "").trim()
                                    debitRequest.value = PostCreditCardDebitRequest(
                                            token.serialNumber.toString(),
                                            creditCardTokenDebitKey,
                                            token.tokenRef.toString(),
                                            expiryDate,
                                            amountDigits,
                                            "1",
                                            ApiConfig.INSTANCE.creditCard3ds2Php,
                                            CreditCardCustomer(
                                                    user.id,
                                                    user.firstName.toString(),
                                                    user.lastName.toString(),
                                                    user.email.toString(),
                                                    addr.addressText.toString(),
                                                    addr.postCode.toString(),
                                                    addr.city.toString(),
                                                    addr.countryName.toString(),
                                                    addr.phone.toString(),
                                                    expiryDate
                                            ),
                                            "{}"
                                    )

                                    ""
                                }
                            }
                        }

                        if (errMsg.isNotBlank()) {
                            showMessage(errMsg)
                        }
                    }
                }
            }

            // Besides the refusal case, an actionCode of "AUTH_3DS_REQUISE" starts the 3DS
            // challenge. Any other success goes straight to re-placing the order, skipping the
            // WebView.
            ResourceObservers.observeResource(debitResult, viewLifecycleOwner) { res ->
                setLoading(res.status !== Status.ERROR)
                handleResource(res)

                if (res.status.isSuccess()) {
                    val data = res.data
                    if (data != null && data.ok == "0") {
                        setLoading(false)

                        if (data.message.isNullOrBlank()) {
                            findNavController().navigate(R.id.action_CreditCardFragment_to_PaymentFailedFragment)
                        } else {
                            showMessage(data.message)
                        }

                    } else {
                        if (data != null && data.actionCode == "AUTH_3DS_REQUISE") {

                            val transaction = data.transaction

                            // Builds a form body: v1 sends MD, PaReq and a TermUrl from ApiConfig,
                            // and v2 sends only creq. Each value is URL-encoded, and null becomes
                            // empty.
                            val start = if (transaction.verifyEnrollment3dsV1) {
                                val md = urlEncode(transaction.verifyEnrollment3dsMd)
                                val pareq = urlEncode(transaction.verifyEnrollment3dsPareq)
                                val redirUrl = urlEncode(ApiConfig.INSTANCE.creditCard3ds1Php)

                                "MD=$md&PaReq=$pareq&TermUrl=$redirUrl"
                            } else {
                                val creq = urlEncode(transaction.verifyEnrollment3dsCreq)

                                "creq=$creq"
                            }

                            with(binding.webView) {
                                val url = transaction.verifyEnrollment3dsActionUrl.toString()

                                // Posts the form body as the request body to the transaction's
                                // action URL. Since every value was URL-encoded, the bytes are
                                // plain ASCII.
                                postUrl(url, start.toByteArray())
                            }

                            // Hides Pay while the challenge is open; shouldOverrideUrlLoading
                            // restores it when the callback arrives.
                            binding.webView.visibility = View.VISIBLE
                            binding.btnPay.visibility = View.GONE

                        } else {
                            refreshOrder()
                        }
                    }
                }
            }

            // Same refusal handling as the token and debit observers; any other success re-places
            // the order, which then leads to the Afone charge.
            ResourceObservers.observeResource(end3dsResult, viewLifecycleOwner) { res ->
                setLoading(res.status !== Status.ERROR)
                handleResource(res)

                if (res.status.isSuccess()) {
                    val data = res.data
                    if (data != null && data.ok == "0") {
                        setLoading(false)

                        if (data.message.isNullOrBlank()) {
                            findNavController().navigate(R.id.action_CreditCardFragment_to_PaymentFailedFragment)
                        } else {
                            showMessage(data.message)
                        }

                    } else {
                        refreshOrder()
                    }
                }
            }
        }

        checkoutViewModel.run {
            ResourceObservers.observeResource(orderResponse, viewLifecycleOwner) { res ->
                if (res.status.isSuccess() && res.data == null) {
                    return@observeResource
                }

                // With no debit result yet, any order response is dropped and the request cleared.
                // A charge is therefore only requested after a debit has run in this fragment.
                if (paymentViewModel.debitResult.value == null) {
                    checkoutViewModel.clearOrderRequest()
                    return@observeResource
                }

                setLoading(res.status !== Status.ERROR)
                handleResource(res)

                if (res.status.isSuccess()) {
                    // The order is now placed, so the payment can be charged against its id.
                    requestAfoneCharge()
                }
            }
        }

        paymentViewModel.run {
            ResourceObservers.observeResource(afoneResult, viewLifecycleOwner) { res ->
                setLoading(res.status !== Status.ERROR)
                handleResource(res)

                if (res.status.isSuccess()) {
                    val gotoPaymentSuccessful = {
                        findNavController().navigate(R.id.action_CreditCardFragment_to_PaymentSuccessfulFragment)
                    }
                    // Only a voucher whose active is "1" takes the voucher path. There
                    // attachOrderId is called, and the cartRuleUpdate observer below navigates to
                    // success.
                    val gotoVoucherStep = checkoutViewModel.voucher.value?.data?.active == "1"

                    if (gotoVoucherStep) {
                        checkoutViewModel.attachOrderId()
                    } else {
                        gotoPaymentSuccessful()
                    }
                }
            }
        }

        checkoutViewModel.apply {
            ResourceObservers.observeResource(cartRuleUpdate, viewLifecycleOwner) { res ->
                handleResourceWithLoading(res)
                if (res.status.isSuccess()) {
                    findNavController().navigate(R.id.action_CreditCardFragment_to_PaymentSuccessfulFragment)
                }
            }
        }

        // Starts the address load; the empty observer above keeps countryAddressResult active so
        // the token observer can read it when building the debit.
        paymentViewModel.addressIdTrigger.value = navArgs.addressId
    }

    override fun onStop() {
        super.onStop()
        // Clears the checkout's order request each time the fragment stops.
        checkoutViewModel.clearOrderRequest()
    }

    /**
     * Formats the expiry field as MM/YY while digits are typed and moves focus to the CVV once the
     * view model accepts the date. isEditing marks the nested onTextChanged call that setText
     * triggers, so validation is skipped there.
     */
    inner class ExpiryDateWatcher : TextWatcher {
        private var previousText: String = ""
        private var isEditing: Boolean = false

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Kept so the five-digit case can rebuild the mask from the text before the extra
            // digit.
            previousText = s.toString()
        }

        /**
         * Matches only text made entirely of digits, at least two, so any text holding a slash is
         * never reformatted.
         */
        private val digitsPattern = "[0-9]{2,}".toRegex()

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                val s = sequence.toString()
                // True when at least as many characters were inserted as replaced. Deleting the
                // slash from "12/" (before 1, count 0) leaves "12" untouched, so the user can
                // erase back past it.
                val isIncrement: Boolean = before <= count

                if (isIncrement && digitsPattern.matches(s)) {
                    // Two digits "12" become "12/", and three or four digits such as "1234" become
                    // "12/34". A fifth digit typed after "1234" is dropped, as the mask "12/34" is
                    // built from previousText.
                    when (s.length) {
                        2 -> {
                            isEditing = true
                            setExpiryText("$s/")

                            isEditing = false
                        }
                        3 -> {
                            if (!s.contains("/")) {
                                isEditing = true

                                val fs2 = s.substring(0, 2)
                                val ls2 = s.substring(2)
                                val mask = "$fs2/$ls2"
                                setExpiryText(mask)

                                isEditing = false
                            }
                        }
                        4 -> {
                            if (!s.contains("/")) {
                                isEditing = true

                                val fs2 = s.substring(0, 2)
                                val ls2 = s.substring(2)
                                val mask = "$fs2/$ls2"
                                setExpiryText(mask)

                                isEditing = false
                            }
                        }
                        5 -> {
                            if (!s.contains("/")) {
                                isEditing = true

                                val mask = "${previousText.substring(0, 2)}/${previousText.substring(2)}"
                                setExpiryText(mask)

                                isEditing = false
                            }
                        }
                    }
                }

                // Runs for every change not made by setExpiryText; a date the view model accepts
                // moves focus to the CVV field.
                if (!isEditing) {
                    if (paymentViewModel.validateExpiryDate(s)) {
                        binding.tieCcv.requestFocus()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun setExpiryText(mask: String) {
            binding.tieExpiryDate.setText(mask)
            // Puts the cursor after the inserted slash so typing continues at the end.
            binding.tieExpiryDate.setSelection(mask.length)
        }

    }

    /**
     * The order id comes from the placed order and the transaction id from the end-3DS result, or
     * from the debit when no 3DS step ran.
     */
    private fun CreditCardFragment.requestAfoneCharge() {
        // The order comes from the last orderResponse; the transaction id prefers end3dsResult, so
        // it uses the 3DS outcome when one exists.
        val orderId = checkoutViewModel.orderResponse.value?.data?.order?.id.toString()
        paymentViewModel.run {
            val transactionId = (end3dsResult.value?.data?.transaction?.transactionId
                    ?: debitResult.value?.data?.transaction?.transactionId).toString()

            // Both ids stay in the view models, so the retry from the Pay button rebuilds the same
            // request with a new timestamp.
            afoneRequest.value = PostAfoneRequest(
                    orderId,
                    transactionId,
                    DateUtils.instance.formatNow(),
                    "D"
            )
        }
    }

    /**
     * Places the order again for the stored user id, as a non-online payment. The parameter is
     * passed through as isVoucher, and every call here uses the default false.
     */
    private fun refreshOrder(setLoadingEnabled: Boolean = false) {
        checkoutViewModel.apply {
            val userId = SessionStore.getUserId(requireActivity().getPreferences(), null, 1)
            placeOrder(
                    userId, onlinePayment = false, isVoucher = setLoadingEnabled
            )
        }
    }

    private fun urlEncode(data: String?): String {
        // Form-style encoding in UTF-8, so spaces become "+" and a null value encodes as an empty
        // string.
        return URLEncoder.encode(data ?: "", "UTF-8")
    }
}
