package base;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;

/**
 * Hides the bottom navigation while the eSIMs list is in edit mode.
 */
public final class FirstObserver implements Observer<Boolean> {
    private final MainActivity activity;

    public FirstObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean editing) {
        activity.findViewById(R.id.bottomNavigationView).setVisibility(Boolean.TRUE.equals(editing) ? View.GONE : View.VISIBLE);
    }
}
