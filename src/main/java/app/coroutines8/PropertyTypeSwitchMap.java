/*
 * Builds a table, once when the class loads, that maps PropertyType ordinals to switch case
 * numbers: PROPERTY_TYPE_VARIANT_1 maps to 1, PROPERTY_TYPE_VARIANT_2 to 2 and TEMPORALITY_VARIANT
 * to 3.
 */
package app.coroutines8;

import app.property.PropertyType;

public abstract class PropertyTypeSwitchMap {
    public static final int[] $SwitchMap$property$PropertyType;

    // Maps enum ordinals to switch cases; constants missing at runtime are skipped
    static {
        // The array has one slot per constant, so every ordinal is a valid index; any ordinal not
        // set below stays 0.
        int[] ordinals = new int[PropertyType.values().length];
        try {
            ordinals[PropertyType.PROPERTY_TYPE_VARIANT_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PropertyType.PROPERTY_TYPE_VARIANT_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PropertyType.TEMPORALITY_VARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$property$PropertyType = ordinals;
    }
}
