/*
 * Turns an error response into Resource.error, carrying the API's error message together with each
 * value the observed source emits. ResponseObserver attaches it to secondSource; response must be
 * an ApiErrorResponse, or the cast in onChanged throws ClassCastException.
 */
package app.checkout;

import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.api.ApiErrorResponse;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

public final class ErrorResponseObserver<T> implements Observer<Object> {
  public final ResponseObserver owner;
  public final ApiResponse response;

  public ErrorResponseObserver(ResponseObserver owner, ApiResponse response) {
    this.owner = owner;
    this.response = response;
  }

  @Override
  public final void onChanged(Object newData) {
    NetworkBoundResource.setValue(this.owner.resource, Resource.Companion.error(((ApiErrorResponse)this.response).getErrorMessage(), newData));
  }
}
