package unnamed;

public final class ShapeFillNames {

    /**
     * Names of the fields read for a shape fill, in list order.
     */
    public static final PropertyNames.PropertyNameList shapeFillNames = PropertyNames.PropertyNameList.of(
            "nm", "c", "o", "fillEnabled", "r", "hd");

}
