/*
 * Builds a table indexed by WarrantyType ordinal that assigns OPTIMUM case 1, OPTIMUM_V2 case 2,
 * MAXIMUM 3, MAXIMUM_V2 4 and ESSENTIAL 5; other constants stay 0.
 */
package app.warranty;

import fr.ixvator.core.vehicle.WarrantyType;

/**
 * Switch map over WarrantyType ordinals.
 */
public abstract class WarrantyTypeMapA {

    public static final int[] $SwitchMap$fr$ixvator$core$vehicle$WarrantyType;

    static {
        // The array is sized by values().length, so every ordinal is a valid index.
        int[] is = new int[WarrantyType.values().length];
        // Each store has its own NoSuchFieldError catch. A constant absent at run time leaves only
        // its own slot at 0, and the remaining slots are still filled.
        try {
            is[WarrantyType.OPTIMUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WarrantyType.OPTIMUM_V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WarrantyType.MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[WarrantyType.MAXIMUM_V2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[WarrantyType.ESSENTIAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$vehicle$WarrantyType = is;
    }
}
