/*
 * Reacts to one ApiResponse on behalf of a NetworkBoundResource: it first detaches firstSource and
 * secondSource from resource.result, then routes by response type. A success goes to a
 * SuccessDispatcher on diskIO, an empty response to an EmptyResponseTask on mainThread, and an
 * error re-attaches secondSource with an ErrorResponseObserver that emits Resource.error.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.api.ApiEmptyResponse;
import com.jaltavo.ew.mysim.android.api.ApiErrorResponse;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.ApiSuccessResponse;

public final class ResponseObserver<T> implements Observer {
  public final NetworkBoundResource resource;
  public final LiveData firstSource;
  public final LiveData secondSource;

  @Override
  public void onChanged(Object newData) {
    ApiResponse response = (ApiResponse)newData;
    // Both sources are detached before the type check, so a response of any other ApiResponse type
    // leaves result with neither source attached.
    this.resource.result.removeSource(this.firstSource);
    this.resource.result.removeSource(this.secondSource);
    if (response instanceof ApiSuccessResponse) {
      // Saving is done on diskIO. The empty case goes to mainThread because it attaches a source.
      this.resource.appExecutors.diskIO.execute(new SuccessDispatcher(this, response));
    } else if (response instanceof ApiEmptyResponse) {
      this.resource.appExecutors.mainThread.execute(new EmptyResponseTask(this));
    } else if (response instanceof ApiErrorResponse) {
      // The same response object is handed over so the error message can be read when secondSource
      // emits.
      this.resource.result.addSource(this.secondSource, new ErrorResponseObserver(this, response));
    }

  }

  public ResponseObserver(NetworkBoundResource resource, LiveData firstSource, LiveData secondSource) {
    this.resource = resource;
    this.firstSource = firstSource;
    this.secondSource = secondSource;
  }
}
