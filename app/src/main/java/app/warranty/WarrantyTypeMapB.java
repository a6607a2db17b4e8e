/*
 * Builds a table indexed by WarrantyType ordinal that assigns MAXIMUM case 1, OPTIMUM 2,
 * OPTIMUM_V2 3, MAXIMUM_V2 4 and ESSENTIAL 5. The first three numbers differ from
 * WarrantyTypeMapA, so the two tables cannot stand in for each other.
 */
package app.warranty;

import fr.ixvator.core.vehicle.WarrantyType;

/**
 * Switch map over WarrantyType ordinals.
 */
public abstract class WarrantyTypeMapB {

    public static final int[] $SwitchMap$fr$ixvator$core$vehicle$WarrantyType;

    static {
        int[] is = new int[WarrantyType.values().length];
        // A constant missing at run time is caught here and its slot stays 0, while the later
        // stores still run.
        try {
            is[WarrantyType.MAXIMUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WarrantyType.OPTIMUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WarrantyType.OPTIMUM_V2.ordinal()] = 3;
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
