/*
 * Builds a lookup table from WarrantyType ordinals to the case numbers 1 to 5 that a switch over
 * that enum reads. Each entry is set in its own try block, so a constant that is absent at runtime
 * leaves its slot at 0 instead of making class initialization fail.
 */
package app.warranty2;

import fr.ixvator.core.vehicle.WarrantyType;

public abstract class WarrantyTypeMap {
    public static final int[] $SwitchMap$fr$ixvator$core$vehicle$WarrantyType;

    static {
        // The array is sized by the runtime enum, so every ordinal is a valid index. Any constant
        // not listed below keeps 0, which matches no case.
        int[] mapping = new int[WarrantyType.values().length];
        try {
            mapping[WarrantyType.OPTIMUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WarrantyType.OPTIMUM_V2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WarrantyType.MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WarrantyType.MAXIMUM_V2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WarrantyType.ESSENTIAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$vehicle$WarrantyType = mapping;
    }
}
