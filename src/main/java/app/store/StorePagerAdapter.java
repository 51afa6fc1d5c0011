package app.store;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class StorePagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        // Always two pages, whatever the data.
        return 2;
    }

    public StorePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
