package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * Restricted to use inside the same library, so it is not public API.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface ChangeObserver {
    void dispatchChange(Parent parent, int index, ArrayList list, Parent other);

    void onValueChanged(@Nullable Key key, Object value);
}
