package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * The lint check is suppressed because the only constructor takes a View.
 */
@SuppressLint({"ViewConstructor"})
public final class SimpleViewHolder extends ViewWrapper implements WrappedView {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
