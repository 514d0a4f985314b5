package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.HashSet;
import java.util.List;

/**
 * The flow layout's tag adapter: subclasses build each item's view. The list passed in is stored
 * as is.
 */
public abstract class ItemViewFactory<T> extends TagAdapter<T> {
    public final List<T> items;
    @Deprecated
    public final HashSet<Integer> deprecatedIds = new HashSet<>();

    public ItemViewFactory(List<T> items) {
        super(items);
        this.items = items;
    }

    public abstract View createView(int viewId, T object);
}
