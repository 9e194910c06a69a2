package androidx.databinding;

/**
 * The registry the data-binding build generates for the app: DataBindingUtil creates it and it
 * hands every layout to the app's mapper, com.dalridex.DataBinderMapperImpl (loaded by name, as
 * MergedDataBinderMapper loads a feature's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dalridex");
  }
}
