/*
 * Thin static wrappers that clear the preferred color space on decode options and read one color
 * component.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class BitmapColorUtils {

    public static void disableColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static float blueComponent(Color color) {
        return color.getComponent(2);
    }
}
