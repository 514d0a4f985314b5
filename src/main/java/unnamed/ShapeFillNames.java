/*
 * Holds six JSON key names as Lottie JsonReader options for index-based field selection.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeFillNames {

    public static final JsonReader.Options shapeFillNames = JsonReader.Options.of(
            "nm", "c", "o", "fillEnabled", "r", "hd");

}
