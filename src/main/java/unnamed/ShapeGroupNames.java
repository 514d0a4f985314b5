package unnamed;

public final class ShapeGroupNames {

    /**
     * Names of the fields read for a shape group, in list order.
     */
    public static final PropertyNames.PropertyNameList shapeGroupNames = PropertyNames.PropertyNameList.of(
            "nm", "ind", "ks", "hd");

}
