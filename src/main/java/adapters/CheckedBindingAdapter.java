package adapters;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The bindings' name for the data binding library's checked-state adapter: setChecked is
 * CompoundButtonBindingAdapter.setChecked, which leaves the button alone when the state is unchanged.
 */
public class CheckedBindingAdapter extends CompoundButtonBindingAdapter {
}
