package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data binding compiler normally generates it. It
 * registers the app's mapper (which adds the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaltavo.ew.mysim.android.DataBinderMapperImpl());
    }
}
