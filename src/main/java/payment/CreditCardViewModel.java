/*
 * Holds the state of the credit card payment screen and turns each request posted to a
 * MutableLiveData into a repository call exposed as LiveData. The constructor wires five
 * request/result pairs with Transformations.switchMap: country address, card token, card debit,
 * end3ds debit and afone. Setting a request value starts a new resource, and the result LiveData
 * follows it while observed. The card serial number and token debit key are read once from
 * ApiConfig at construction. extractQueryParam and validateExpiryDate are standalone helpers, and
 * the latter reports through expiryDateError.
 */
package payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.arch.core.util.Function;

import app.checkout.CountryAddressResource;
import app.checkout.CreditCardGenTokenResource;
import app.checkout.CustomerRepository;
import app.checkout.End3dsDebitResource;
import app.checkout.PaypalRepository;
import app.checkout.PostAfoneResource;
import app.checkout.PostCreditCardDebitResource;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.PostAfoneRequest;
import com.jaltavo.ew.mysim.android.api.PostAfoneResponse;
import com.jaltavo.ew.mysim.android.api.PostCreditCardDebitRequest;
import com.jaltavo.ew.mysim.android.api.PostCreditCardDebitResponse;
import com.jaltavo.ew.mysim.android.api.PostCreditCardGenTokenRequest;
import com.jaltavo.ew.mysim.android.api.PostCreditCardGenTokenResponse;
import com.jaltavo.ew.mysim.android.api.PostEnd3dsDebitRequest;
import com.jaltavo.ew.mysim.android.api.PostEnd3dsDebitResponse;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;
import com.jaltavo.ew.mysim.android.vo.Resource;

import org.jetbrains.annotations.NotNull;

import java.net.URLDecoder;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CreditCardViewModel extends ViewModel
{

	public final PaypalRepository paymentRepository;
    public final CustomerRepository userRepository;
    /**
     * Read once from ApiConfig in the constructor and kept in final fields for the life of the
     * view model.
     */
    public final String creditCardSerialNumber;
	public final String creditCardTokenDebitKey;
	@NotNull
	public String expiryDate;
	@NotNull
	public final LiveData<Resource<CountryAddress>> countryAddressResult;
	/**
	 * Holds "" after a valid date and the localized format message after an invalid one. Only
	 * validateExpiryDate sets it.
	 */
	@NotNull
	public final MutableLiveData<String> expiryDateError;
	/**
	 * Setting an address id here triggers a new country address load through countryAddressResult.
	 */
	@NotNull
	public final MutableLiveData<String> addressIdTrigger;


	@NotNull
	public final MutableLiveData<PostCreditCardGenTokenRequest> tokenRequest;

	@NotNull
	public final LiveData<Resource<PostCreditCardGenTokenResponse>> tokenResponse;

	@NotNull
	public final MutableLiveData<PostCreditCardDebitRequest> debitRequest;

	@NotNull
	public final LiveData<Resource<PostCreditCardDebitResponse>> debitResult;

	@NotNull
	public final MutableLiveData<PostEnd3dsDebitRequest> end3dsRequest;

	@NotNull
	public final LiveData<Resource<PostEnd3dsDebitResponse>> end3dsResult;

	@NotNull
	public final MutableLiveData<PostAfoneRequest> afoneRequest;

	@NotNull
	public final LiveData<Resource<PostAfoneResponse>> afoneResult;


	public CreditCardViewModel( @NotNull CustomerRepository userRepository, @NotNull PaypalRepository paymentRepository ){

		super();

		Intrinsics.checkNotNullParameter( userRepository, "userRepository" );

		Intrinsics.checkNotNullParameter( paymentRepository, "paymentRepository" );

		this.userRepository = userRepository;

		this.paymentRepository = paymentRepository;

		ApiConfig config = ApiConfig.INSTANCE;

		this.creditCardSerialNumber = config.getCreditCardSerialNumber();

		this.creditCardTokenDebitKey = config.getCreditCardTokenDebitKey();

		this.expiryDate = "";

		this.addressIdTrigger = new MutableLiveData<>();

		// switchMap runs only while countryAddressResult has an active observer. Each new id drops
		// the previous resource's LiveData as a source.
		this.countryAddressResult = Transformations.switchMap( this.addressIdTrigger, new Function() {

			@Override
			public Object apply( Object value ) {

				String it = ( String ) value;

				CustomerRepository repository = CreditCardViewModel.this.userRepository;

				// The id is only checked for null and is not passed to the resource. The resource
				// is built from the repository and its executors alone.
				Intrinsics.checkNotNullExpressionValue( it, "it" );

				return new CountryAddressResource( repository, repository.appExecutors ).asLiveData();

			}

		} );

		this.tokenRequest = new MutableLiveData<>();

		// A new token request replaces the earlier result source, so observers see only the latest
		// request's resource.
		this.tokenResponse = Transformations.switchMap( this.tokenRequest, new Function() {

			@Override
			public Object apply( Object value ) {

				PostCreditCardGenTokenRequest it = ( PostCreditCardGenTokenRequest ) value;

				PaypalRepository repository = CreditCardViewModel.this.paymentRepository;

				Intrinsics.checkNotNullExpressionValue( it, "it" );

				Ref.ObjectRef holder = new Ref.ObjectRef<>();
				holder.element = null;

				return new CreditCardGenTokenResource( repository, holder, it, repository.appExecutors ).asLiveData();

			}

		} );

		this.debitRequest = new MutableLiveData<>();

		this.debitResult = Transformations.switchMap( this.debitRequest, new Function() {

			@Override
			public Object apply( Object value ) {

				PostCreditCardDebitRequest it = ( PostCreditCardDebitRequest ) value;

				PaypalRepository repository = CreditCardViewModel.this.paymentRepository;

				Intrinsics.checkNotNullExpressionValue( it, "it" );

				Ref.ObjectRef holder = new Ref.ObjectRef<>();
				holder.element = null;

				return new PostCreditCardDebitResource( repository, holder, it, repository.appExecutors ).asLiveData();

			}

		} );

		this.end3dsRequest = new MutableLiveData<>();

		this.end3dsResult = Transformations.switchMap( this.end3dsRequest, new Function() {

			@Override
			public Object apply( Object value ) {

				PostEnd3dsDebitRequest it = ( PostEnd3dsDebitRequest ) value;

				PaypalRepository repository = CreditCardViewModel.this.paymentRepository;

				Intrinsics.checkNotNullExpressionValue( it, "it" );

				Ref.ObjectRef holder = new Ref.ObjectRef<>();
				holder.element = null;

				return new End3dsDebitResource( repository, holder, it, repository.appExecutors ).asLiveData();

			}

		} );

		this.afoneRequest = new MutableLiveData<>();

		this.afoneResult = Transformations.switchMap( this.afoneRequest, new Function() {

			@Override
			public Object apply( Object value ) {

				PostAfoneRequest it = ( PostAfoneRequest ) value;

				// Unlike the token, debit and end3ds calls, afone goes through the customer
				// repository.
				CustomerRepository repository = CreditCardViewModel.this.userRepository;

				Intrinsics.checkNotNullExpressionValue( it, "it" );

				Ref.ObjectRef holder = new Ref.ObjectRef<>();
				holder.element = null;

				return new PostAfoneResource( repository, holder, it, repository.appExecutors ).asLiveData();

			}

		} );

		this.expiryDateError = new MutableLiveData<>();
	}

	// Returns the URL-decoded value of the named parameter in a query string
	@NotNull
	public final String extractQueryParam( @NotNull String query, String name ) {

		try {

			// Starts at the first occurrence of the name followed by '=' anywhere in the query. If
			// there is none, indexOf gives -1, and substring throws
			// StringIndexOutOfBoundsException, which propagates to the caller.
			String fromName = query.substring( query.indexOf( name + "=" ) );

			Intrinsics.checkNotNullExpressionValue( fromName, "(this as java.lang.String).substring(startIndex)" );

			// Skips the name and the '='. Example: query "a=1&token=x%2Fy&b=2" with name "token"
			// gives fromName "token=x%2Fy&b=2", valueStart 6, the first '&' at 11, the value
			// "x%2Fy", and the decoded result "x/y".
			int valueStart = name.length() + 1;

			int endIndex = StringsKt.indexOf( fromName, "&", 0, false );

			String value;

			// With no later '&', the value runs to the end of the query.
			if ( endIndex < 0 ) {

				value = fromName.substring( valueStart );

				Intrinsics.checkNotNullExpressionValue( value, "(this as java.lang.String).substring(startIndex)" );

			} else {

				value = fromName.substring( valueStart, endIndex );

				Intrinsics.checkNotNullExpressionValue( value, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)" );

			}

			// Decoding also turns '+' into a space, and malformed percent escapes throw
			// IllegalArgumentException.
			String result = URLDecoder.decode( value, "UTF-8" );
			Intrinsics.checkNotNullExpressionValue( result, "URLDecoder.decode(result, \"UTF-8\")" );
			return result;
		} catch ( Throwable throwable ) {
			// Rethrows the original exception unchanged, including a checked one, without wrapping
			// it.
			throw rethrowUnchecked( throwable );
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable thrown ) throws T {
		// The cast to T is erased, so any throwable passes through. The RuntimeException return
		// type only lets callers write throw.
		throw ( T ) thrown;
	}

	public final boolean validateExpiryDate( String expiryDate ) {

		// matches() needs the whole input to fit, so only two digits, '/', two digits pass:
		// "12/25" is valid, while "1/25" and "12/2025" are not. Month and year ranges are not
		// checked.
		Pattern pattern = Pattern.compile( "^\\d{2}/\\d{2}" );
		Intrinsics.checkNotNullExpressionValue( pattern, "Pattern.compile(pattern)" );
		boolean valid;
		String error;
		if ( pattern.matcher( ( CharSequence ) expiryDate ).matches() ) {
			valid = true;
			error = "";
		} else {
			error = MySimApplication.instance.getString( R.string.expiry_date_format );
			valid = false;
		}

		// Set on every call, so a valid date clears an earlier error. LiveData.setValue must be
		// called on the main thread.
		expiryDateError.setValue( error );
		return valid;
	}

}
