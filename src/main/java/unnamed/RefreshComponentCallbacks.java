package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Contract for a header or footer component hosted by SmartRefreshLayout. Methods marked
 * RestrictTo are for the library and its subclasses, not for application callers.
 */
public interface RefreshComponentCallbacks extends RefreshListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * Must not return null.
     */
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onKernelReady(@NonNull RefreshHost kernel, int height, int extendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartRelease(@NonNull RefreshHost kernel, int height, int extendHeight);

    /**
     * Called repeatedly while the content is pulled. isDragging tells a finger drag apart from
     * other movement.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPullingMove(boolean isDragging, int offset, int height, int extendHeight, float percent);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onDragOffset(float percent, int offset, int height);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRefreshPhase(@NonNull SmartRefreshLayout.q5HvZ38V status, int height, int extendHeight);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onRefreshFinish(@NonNull RefreshHost layout, boolean success);

    /**
     * Whether this component is drawn over the content.
     */
    boolean isOverlay();
}
