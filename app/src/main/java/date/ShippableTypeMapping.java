/*
 * Builds a table from each ShippableType ordinal to a case number 1 to 4 so a switch can branch on
 * shipping types.
 */
package date;

import fr.ixvator.search.ShippableType;

/**
 * Maps {@link ShippableType} ordinals to switch case indices.
 */
public abstract class ShippableTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$search$ShippableType;

    static {
        // Constants not listed below keep 0; one missing at run time throws NoSuchFieldError,
        // caught so the remaining entries still fill.
        int[] is = new int[ShippableType.values().length];
        try {
            is[ShippableType.ShippingByHand.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippableType.ShippingOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippableType.ShippingByHandOrDelivery.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippableType.ShippingDeliveryOnly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$search$ShippableType = is;
    }
}
