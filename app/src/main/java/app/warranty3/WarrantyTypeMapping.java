/*
 * Maps each WarrantyType ordinal to a case number from 1 to 5, filled once when the class loads.
 * Switches over the enum look up ordinals here, and constants not listed stay 0.
 */
package app.warranty3;

import fr.ixvator.core.vehicle.WarrantyType;

/**
 * Ordinal lookup table for switches over {@link WarrantyType}.
 */
public abstract class WarrantyTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$core$vehicle$WarrantyType;

    static {
        int[] is = new int[WarrantyType.values().length];
        // Each entry is guarded on its own, so a constant absent at runtime leaves its slot at 0
        // without stopping the rest.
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
