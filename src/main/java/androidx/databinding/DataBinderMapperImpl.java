package androidx.databinding;

/**
 * What the data-binding compiler would have generated into the app: the mapper DataBindingUtil
 * uses, made of the app's mapper and (through its dependencies) those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cylatra.tv.DataBinderMapperImpl());
    }
}
