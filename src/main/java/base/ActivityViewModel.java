package base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.ValueHolder;

/**
 * Events shared by MainActivity and its screens (activity scope, default factory).
 */
public class ActivityViewModel extends ViewModel {
    /** True while the eSIMs list is in edit mode: the bottom navigation is hidden. */
    public final MutableLiveData<Boolean> bottomEnabled = new MutableLiveData<>();
    /** Posted when a failed eSIM download is to be reported: opens Profile, then Contact us. */
    public final MutableLiveData<ValueHolder<Boolean>> downloadResult = new MutableLiveData<>();
    /** Read by ProfileFragment, which opens Contact us. */
    public final MutableLiveData<ValueHolder<Boolean>> contactUsEvent = new MutableLiveData<>();
}
