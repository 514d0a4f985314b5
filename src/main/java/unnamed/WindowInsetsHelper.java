/*
 * Static pass-throughs that set tappable-element insets and the display cutout on a WindowInsets
 * builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static void setTappableInsets(WindowInsets.Builder builder, Insets value) {
        builder.setTappableElementInsets(value);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout value) {
        builder.setDisplayCutout(value);
    }
}
