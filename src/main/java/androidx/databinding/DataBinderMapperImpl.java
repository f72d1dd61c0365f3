package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates: the app module's, and through its
 * collectDependencies those of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarefen.filetool1.DataBinderMapperImpl());
    }
}
