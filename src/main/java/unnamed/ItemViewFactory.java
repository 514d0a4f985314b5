package unnamed;

import android.view.View;

import java.util.HashSet;
import java.util.List;

/**
 * Subclasses build each item's view. The list passed in is stored as is.
 */
public abstract class ItemViewFactory<T> {
    public final List<T> items;
    @Deprecated
    public final HashSet<Integer> deprecatedIds = new HashSet<>();

    public ItemViewFactory(List<T> items) {
        this.items = items;
    }

    public abstract View createView(int viewId, Object object);
}
