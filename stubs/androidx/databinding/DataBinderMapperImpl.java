// Stand-in for the class the data-binding compiler generates for the app (it does not run here):
// the app's mapper, with the mappers of its modules reached through collectDependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.accelerator.DataBinderMapperImpl());
    }
}
