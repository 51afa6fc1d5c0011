/*
 * Handles an empty API response: run asks the owner's resource for a new loadFromDb source, adds
 * it to result and publishes each emitted value as a success. ResponseObserver posts it to
 * mainThread.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.vo.Resource;

public final class EmptyResponseTask implements Runnable {
  public final ResponseObserver owner;

  @Override
  public final void run() {
    final NetworkBoundResource resource1 = this.owner.resource;
    LiveData<Object> dbSource = resource1.loadFromDb();
    // Every later emission of dbSource also becomes a success value, not only the first.
    resource1.result.addSource(dbSource, new Observer<Object>() {
      @Override
      public final void onChanged(Object newData) {
        NetworkBoundResource.setValue(EmptyResponseTask.this.owner.resource, Resource.Companion.success(newData));
      }
    });
  }

  public EmptyResponseTask(ResponseObserver owner) {
    this.owner = owner;
  }
}
