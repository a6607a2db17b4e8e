/*
 * Lookup table from ListPropertyType ordinals to case numbers: PROPERTY_TYPE_VARIANT_1 1,
 * PROPERTY_TYPE_VARIANT_2 2, TEMPORALITY_VARIANT 3, and 0 for others.
 */
package property;

import realestate.ListPropertyType;

public abstract class PropertyTypeSwitchMap {
    public static final int[] $SwitchMap$realestate$ListPropertyType;

    static {
        // The length comes from values(), so every ordinal fits.
        int[] mapping = new int[ListPropertyType.values().length];
        // Each constant has its own try block, so a NoSuchFieldError skips only that entry.
        try {
            mapping[ListPropertyType.PROPERTY_TYPE_VARIANT_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ListPropertyType.PROPERTY_TYPE_VARIANT_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ListPropertyType.TEMPORALITY_VARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$realestate$ListPropertyType = mapping;
    }
}
