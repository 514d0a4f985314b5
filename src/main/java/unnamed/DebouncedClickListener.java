/*
 * Runs a click action at most once per delay window. A click on a view other than the last one
 * clicked runs at once. Repeated clicks on the same view are ignored until more than delayMillis
 * have passed since the last accepted click. The last view's hash and the click time are static
 * fields of CoroutineBuilders, so every instance shares them.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 clickAction;
    public final long delayMillis;
    public final View targetView;

    public DebouncedClickListener(View targetView, long delayMillis, Function1 clickAction) {
        this.targetView = targetView;
        this.clickAction = clickAction;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(targetView, "$this_clickDelay");
        Intrinsics.checkNotNullParameter(clickAction, "$clickAction");
        // Views are told apart only by hashCode, so two views with equal hash codes count as the
        // same view.
        if (targetView.hashCode() != CoroutineBuilders.lastClickViewHash) {
            CoroutineBuilders.lastClickViewHash = targetView.hashCode();
            CoroutineBuilders.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            clickAction.invoke(view);
        } else if (System.currentTimeMillis() - CoroutineBuilders.lastClickTime > delayMillis) {
            CoroutineBuilders.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            clickAction.invoke(view);
        }
    }
}
