/*
 * Holds four JSON key names as Lottie JsonReader options for field matching.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeGroupNames {

    public static final JsonReader.Options shapeGroupNames = JsonReader.Options.of(
            "nm", "ind", "ks", "hd");

}
