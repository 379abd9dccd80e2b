package androidx.databinding;

/**
 * The application's mapper, which DataBindingUtil uses for every layout. It merges the mappers of the six
 * modules; MergedDataBinderMapper adds their collectDependencies() in turn, so the adapters library's mapper
 * is included once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norrinex.common.DataBinderMapperImpl());
    addMapper(new com.norrinex.healthy.DataBinderMapperImpl());
    addMapper(new com.norrinex.home.DataBinderMapperImpl());
    addMapper(new com.norrinex.login.DataBinderMapperImpl());
    addMapper(new com.norrinex.main.DataBinderMapperImpl());
    addMapper(new com.norrinex.mine.DataBinderMapperImpl());
  }
}
