package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's own layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenlevio.medicalrecords.DataBinderMapperImpl());
    }
}
