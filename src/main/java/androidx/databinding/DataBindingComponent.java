package androidx.databinding;

/**
 * The data binding compiler generates this interface per app; the runtime AAR only names it. It is
 * empty because the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
