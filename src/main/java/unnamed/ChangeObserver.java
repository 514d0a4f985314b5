/*
 * Library-restricted callback pair: dispatchChange takes two Lottie key paths, an index and a
 * list, and onValueChanged takes a value callback and its value.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface ChangeObserver {
    void dispatchChange(KeyPath parent, int index, ArrayList list, KeyPath other);

    void onValueChanged(@Nullable LottieValueCallback key, Object value);
}
