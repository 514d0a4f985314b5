package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores repeat clicks on the same view within delayMillis. The last-click record is static, so
 * it is shared by all instances.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 clickAction;
    public final long delayMillis;
    public final View targetView;

    public DebouncedClickListener(View view, long j, Function1 function1) {
        this.targetView = view;
        this.clickAction = function1;
        this.delayMillis = j;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.targetView;
        Function1 function1 = this.clickAction;
        long j = this.delayMillis;
        Intrinsics.checkNotNullParameter(view2, "$this_clickDelay");
        Intrinsics.checkNotNullParameter(function1, "$clickAction");
        // A click on another view always runs and restarts the window. Views are told apart by
        // hashCode.
        if (view2.hashCode() != CoroutineBuilders.lastClickViewHash) {
            CoroutineBuilders.lastClickViewHash = view2.hashCode();
            CoroutineBuilders.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            function1.invoke(view);
        } else if (System.currentTimeMillis() - CoroutineBuilders.lastClickTime > j) {
            CoroutineBuilders.lastClickTime = System.currentTimeMillis();
            Intrinsics.checkNotNullExpressionValue(view, "it");
            function1.invoke(view);
        }
    }
}
