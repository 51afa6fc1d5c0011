package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The bindings' name for the data binding library's text adapter: setText is
 * TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged.
 */
public class TextBindingAdapter extends TextViewBindingAdapter {
}
