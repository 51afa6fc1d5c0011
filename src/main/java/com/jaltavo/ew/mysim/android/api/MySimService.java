/*
 * Retrofit interface declaring the app's HTTP calls: relative paths under api/ reach the base-URL
 * webservice (addresses, cart rules, customers, products, combinations, QR codes, taxes, carts,
 * orders, messages, vouchers), mostly forcing JSON with io_format, while methods taking @Url reach
 * absolute addresses for PayPal, card tokenization and debit, SIM data and password recovery. Most
 * methods return LiveData of ApiResponse, which needs a registered call adapter able to build that
 * type; exactly two return a plain Call. Replies typed Object can be served by the Object/String
 * converter factory as raw text.
 */
package com.jaltavo.ew.mysim.android.api;

import androidx.lifecycle.LiveData;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MySimService {
    /*----------------------------------------- address --------------------------------------------*/

    @GET("api/addresses")
    LiveData<ApiResponse<GetAddressListResponse>> getAddresses(
            @Query("io_format") String io_format,
            @Query("display") String display,
            @Query(value = "filter[id_customer]", encoded = false) String filterName);

    /**
     * The payload is an already-built RequestBody, so the caller chooses its content and media
     * type; no body converter is involved.
     */
    @POST("api/addresses?io_format=JSON")
    LiveData<ApiResponse<PostAddressResponse>> postAddress(
            @Body RequestBody any);

    /**
     * No id appears in the URL, so the record to update can only be identified inside the body.
     */
    @PUT("api/addresses?io_format=JSON")
    LiveData<ApiResponse<PutAddressResponse>> putAddress(
            @Body RequestBody any);

    /**
     * addressId is URL-encoded into the path; the reply is typed Object, so no model is bound to
     * it.
     */
    @DELETE("api/addresses/{addressId}?io_format=JSON&display=full")
    LiveData<ApiResponse<Object>> deleteAddress(@Path("addressId") String addressId);

    /**
     * The code value is percent-encoded by Retrofit; a null code drops the filter from the URL.
     */
    @GET("api/cart_rules?io_format=JSON&display=full")
    LiveData<ApiResponse<GetCartRulesResponse>> getCartRules(
            @Query(value = "filter[code]", encoded = false) String code);

    /**
     * Despite its name this issues a PUT to the collection path, with the reply left as Object.
     */
    @PUT("api/cart_rules?io_format=JSON")
    LiveData<ApiResponse<Object>> postCartRules(@Body RequestBody cartRules);

    /**
     * Format, display and language are supplied by the caller here rather than fixed in the path;
     * any argument passed as null is omitted from the URL.
     */
    @GET("api/order_details")
    LiveData<ApiResponse<GetOrderDetailResponse>> getOrderDetail(
            @Query("io_format") String io_format,
            @Query("display") String display,
            @Query("language") String language,
            @Query(value = "filter[id_order]", encoded = false) String idOrder);

    /*---------------------------------------- customer --------------------------------------------*/

    @GET("api/customers")
    LiveData<ApiResponse<GetCustomerResponse>> getCustomers(
            @Query("io_format") String io_format,
            @Query("display") String display,
            @Query("filter[deleted]") String deleted,
            @Query(value = "filter[email]", encoded = false) String email);

    /**
     * Creates a customer from a caller-built body, with JSON output forced by the path query.
     */
    @POST("api/customers?io_format=JSON")
    LiveData<ApiResponse<PostCustomerResponse>> postCustomers(
            @Body RequestBody any);

    /**
     * Like the address update, the target customer must be identified in the body since the path
     * carries no id.
     */
    @PUT("api/customers?io_format=JSON")
    LiveData<ApiResponse<PutCustomerResponse>> putCustomer(
            @Body RequestBody any);

    /**
     * All filters are hardcoded in the path and the method takes no arguments, so a different
     * category means editing this string.
     */
    @GET("api/products?io_format=JSON&display=full&language=2&filter[id_category_default]=[26]&filter[active]=1")
    LiveData<ApiResponse<GetProductResponse>> getCountryProduct();

    /**
     * Same shape as the country query with another category id, plus a deleted=0 parameter given
     * outside the filter[] form.
     */
    @GET("api/products?io_format=JSON&display=full&language=2&filter[id_category_default]=[37]&filter[active]=1&deleted=0")
    LiveData<ApiResponse<GetProductResponse>> getPackageProduct();

    /**
     * idList is sent as one string in filter[id], so any list syntax must already be formatted by
     * the caller.
     */
    @GET("api/products")
    LiveData<ApiResponse<GetProductResponse>> getProductWithIdList(
            @Query("io_format") String io_format,
            @Query("display") String display,
            @Query("language") String language,
            @Query(value = "filter[id]", encoded = false) String idList);


    /**
     * Same endpoint as getCombinationsCall, but delivered through LiveData for observation.
     */
    @GET("api/combinations/{id}?language=2&io_format=JSON")
    LiveData<ApiResponse<GetCombinationsResponse>> getCombinations(@Path("id") String id);

    @GET("api/product_option_values/{id}?language=2&io_format=JSON")
    LiveData<ApiResponse<GetProductOptionValueResponse>> getProductOptionValues(@Path("id") String id);

    /**
     * Plain Call form of getCombinations that the caller runs with execute() or enqueue() and must
     * not reuse once executed.
     */
    @GET("api/combinations/{id}?language=2&io_format=JSON")
    Call<GetCombinationsResponse> getCombinationsCall(@Path("id") String id);

    /**
     * Call form of getProductOptionValues, sharing its path and response model.
     */
    @GET("api/product_option_values/{id}?language=2&io_format=JSON")
    Call<GetProductOptionValueResponse> getProductOptionValuesCall(@Path("id") String id);

    /**
     * Six query parameters; sort passes through unchanged, and any null argument is dropped from
     * the URL.
     */
    @GET("api/qrcodes")
    LiveData<ApiResponse<GetQrcodeListResponse>> getQrcode(
            @Query("io_format") String io_format,
            @Query("display") String display,
            @Query("language") String language,
            @Query(value = "filter[id_customer]", encoded = false) String id,
            @Query(value = "filter[sim_esim]", encoded = false) String filterSimType,
            @Query(value = "sort", encoded = false) String sort
    );

    /**
     * Unlike the other write calls, no io_format is fixed in the path.
     */
    @PUT("api/qrcodes")
    LiveData<ApiResponse<Object>> putQrcode(
            @Body RequestBody qrcode);

    /**
     * The int taxId is written into the path as its decimal string.
     */
    @GET("api/taxes/{taxId}")
    LiveData<ApiResponse<GetTaxResponse>> getTax(
            @Path("taxId") int taxId,
            @Query("io_format") String io_format,
            @Query("language") String language);

    /**
     * Both filters apply together, narrowing rules to one tax rules group and one country.
     */
    @GET("api/tax_rules")
    LiveData<ApiResponse<GetTaxRulesResponse>> getTaxRules(
            @Query("io_format") String io_format,
            @Query("display") String display,
            @Query("language") String language,
            @Query(value = "filter[id_tax_rules_group]", encoded = false) String id_tax_rules_group,
            @Query(value = "filter[id_country]", encoded = false) String id_country
    );

    @POST("api/customer_threads?io_format=JSON")
    LiveData<ApiResponse<PostCustomerThreadResponse>> postCustomerThread(
            @Body RequestBody any);

    @POST("api/customer_messages?io_format=JSON")
    LiveData<ApiResponse<PostCustomerMessageResponse>> postCustomerMessage(
            @Body RequestBody any);

    @POST("api/afones?io_format=JSON")
    LiveData<ApiResponse<PostAfoneResponse>> postAfone(
            @Body RequestBody any);

    @POST("api/carts?io_format=JSON")
    LiveData<ApiResponse<PostCartResponse>> postCart(
            @Body RequestBody any);

    @POST("api/orders?io_format=JSON")
    LiveData<ApiResponse<PostOrderResponse>> postOrder(
            @Body RequestBody any);

    /**
     * The caller's full URL replaces the base URL; the form body carries only the grant_type
     * field.
     */
    @POST
    @FormUrlEncoded
    LiveData<ApiResponse<PostPaypalTokenResponse>> postPaypalToken(@Url String url, @Field("grant_type") String grantType);

    /**
     * token is sent verbatim as the Authorization header, so the caller supplies any scheme
     * prefix; the request object goes through the registered body converter.
     */
    @POST
    LiveData<ApiResponse<PostPaypalOrderResponse>> postPaypalOrder(@Url String url, @Header("Authorization") String token, @Body PostPaypalOrderRequest orderRequest);

    @POST
    LiveData<ApiResponse<PostPaypalCaptureResponse>> postPaypalCapture(@Url String url, @Header("Authorization") String token, @Body PostPaypalCaptureRequest captureRequest);

    /**
     * Same header handling as the PayPal order call, but a GET with no body.
     */
    @GET
    LiveData<ApiResponse<GetPaypalSelfResponse>> getPaypalSelf(@Url String url, @Header("Authorization") String token);

    /**
     * Posts to the webservice, yet its reply is parsed into the same model as a PayPal capture.
     */
    @POST("api/paypal_orders?io_format=JSON")
    LiveData<ApiResponse<PostPaypalCaptureResponse>> postMySimPaypalOrder(
            @Body RequestBody any);

    /**
     * Card data travel as form fields to the caller's URL; a null field is left out of the form.
     */
    @POST
    @FormUrlEncoded
    LiveData<ApiResponse<PostCreditCardGenTokenResponse>> postCreditCardGenToken(
            @Url String url,
            @Field("serialNumber") String serialNumber,
            @Field("cardNumber") String cardNumber,
            @Field("cardExpirationDate") String cardExpirationDate,
            @Field("cvv") String cvv,
            @Field("cardType") String cardType,
            @Field("origin") String origin);

    /**
     * encoded = false is the default, so customer is form-encoded exactly like the other eight
     * fields.
     */
    @POST
    @FormUrlEncoded
    LiveData<ApiResponse<PostCreditCardDebitResponse>> postCreditCardTokenDebit(
            @Url String url,
            @Field("serialNumber") String serialNumber,
            @Field("key") String key,
            @Field("tokenRef") String tokenRef,
            @Field("transactionRef") String transactionRef,
            @Field("amount") String amount,
            @Field("force3ds") String force3ds,
            @Field("redirection3DSV2Url") String redirection3DSV2Url,
            @Field(value = "customer", encoded = false) String customer,
            @Field("application") String application);

    /**
     * Completes a 3-D Secure version 1 debit by sending pares and md alongside the transaction
     * reference.
     */
    @POST
    @FormUrlEncoded
    LiveData<ApiResponse<PostEnd3dsDebitResponse>> postEnd3ds1Debit(
            @Url String url,
            @Field("serialNumber") String serialNumber,
            @Field("key") String key,
            @Field("transactionRef") String transactionRef,
            @Field("pares") String pares,
            @Field("md") String md);

    /**
     * Version 2 counterpart that sends cres instead, sharing the same response model.
     */
    @POST
    @FormUrlEncoded
    LiveData<ApiResponse<PostEnd3dsDebitResponse>> postEnd3ds2Debit(
            @Url String url,
            @Field("serialNumber") String serialNumber,
            @Field("key") String key,
            @Field("transactionRef") String transactionRef,
            @Field("cres") String cres);

    /**
     * The Authorization value is passed through unchanged to the absolute URL.
     */
    @GET
    LiveData<ApiResponse<GetSimCardDataResponse>> getSimCardData(@Url String url, @Header("Authorization") String token);

    /**
     * Creates vouchers from a caller-built body; the reply stays untyped.
     */
    @POST("api/vouchers?io_format=JSON")
    LiveData<ApiResponse<Object>> postVouchers(
            @Body RequestBody any);

    /**
     * No body or parameters, so any recovery data must already be in the URL.
     */
    @POST
    LiveData<ApiResponse<Object>> postPasswordRecovery(@Url String url);
}
