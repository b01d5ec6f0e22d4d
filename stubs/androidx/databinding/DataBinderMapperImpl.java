// Stand-in for the mapper that the data-binding compiler generates for the app (not served): the
// app's own mapper with its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.stylish.fonts.keyboardtheme.DataBinderMapperImpl());
    }
}
