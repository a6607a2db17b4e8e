/*
 * Fills a table indexed by field.FieldType ordinal that gives TYPE_STRING case 1. Every other
 * constant, or TYPE_STRING when absent from the loaded enum, reads 0.
 */
package app.mapping5;

import field.FieldType;

// Ordinal lookup table for switches over FieldType.
public abstract class StringFieldTypeMap {
    public static final int[] $SwitchMap$field$FieldType;

    static {
        int[] mapping = new int[FieldType.values().length];
        try {
            mapping[FieldType.TYPE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$field$FieldType = mapping;
    }
}
