/*
 * Supplies the two pages of a ViewPager2 and creates a new fragment each time a page is requested.
 */
package app.store;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class StorePagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Page 0 lists the country products, every other page the packages.
        return position == 0 ? new StoreFragment() : new HomeFragment();
    }

    public StorePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        // The given manager and lifecycle hold the created fragments and their saved state.
        super(fragmentManager, lifecycle);
    }
}
