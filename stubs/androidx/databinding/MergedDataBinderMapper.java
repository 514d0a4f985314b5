// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served: asks each added mapper, and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** The first answer that a mapper has, or null when none has one. */
    private <T> T firstAnswer(Function<DataBinderMapper, T> question) {
        // Only the mappers added so far are asked. When none answers, the library also loads
        // feature-module mappers named by class and asks again.
        for (DataBinderMapper mapper : mMappers) {
            T result = question.apply(mapper);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return firstAnswer(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return firstAnswer(mapper -> mapper.getDataBinder(bindingComponent, view, layoutId));
    }

    @Override
    public int getLayoutId(String tag) {
        // a mapper answers 0 for a tag it does not know
        Integer result = firstAnswer(mapper -> {
            int layoutId = mapper.getLayoutId(tag);
            return layoutId == 0 ? null : layoutId;
        });
        return result == null ? 0 : result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return firstAnswer(mapper -> mapper.convertBrIdToString(id));
    }
}
