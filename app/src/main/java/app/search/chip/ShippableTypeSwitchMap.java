/*
 * When the class loads, this fills an array sized to the current ShippableType constants and
 * indexed by ordinal. The four listed constants get labels 1 to 4, and any other ordinal keeps 0.
 * Each store catches NoSuchFieldError, so if a constant is missing at runtime its slot stays 0 and
 * class loading does not fail.
 */
package app.search.chip;

import fr.ixvator.search.ShippableType;

// Maps ShippableType ordinals to switch case labels.
public abstract class ShippableTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$search$ShippableType;

    static {
        int[] is = new int[ShippableType.values().length];
        try {
            is[ShippableType.ShippingByHandOrDelivery.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippableType.ShippingOff.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippableType.ShippingDeliveryOnly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippableType.ShippingByHand.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$search$ShippableType = is;
    }
}
