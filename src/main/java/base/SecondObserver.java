/*
 * Reacts to the activity's download-result event: an unconsumed event holding true selects the
 * Profile tab, then posts a new contact-us event on the activity's ActivityViewModel. Each event
 * is acted on at most once, since it is marked consumed before its value is read.
 */
package base;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.ValueHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;

/**
 * After a failed eSIM download: switches to the Profile tab and asks it to open Contact us.
 */
public final class SecondObserver implements Observer<ValueHolder<Boolean>> {
    private final MainActivity activity;

    public SecondObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ValueHolder<Boolean> event) {
        if (event == null || event.consumed) {
            return;
        }
        // Marking first means a second delivery of the same holder, such as to a newly attached
        // observer, is ignored whatever its value.
        event.consumed = true;
        if (Boolean.TRUE.equals(event.value)) {
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_profile);
            // ViewModelProvider(activity) returns the activity-scoped instance the screens share.
            // A new holder is posted so its consumed flag starts out false for the Profile screen.
            new ViewModelProvider(activity).get(ActivityViewModel.class).contactUsEvent.setValue(new ValueHolder<>(Boolean.TRUE));
        }
    }
}
