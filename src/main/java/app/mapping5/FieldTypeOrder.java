package app.mapping5;

import field.FieldType;

// Ordinal lookup table for switches over FieldType.
public abstract class FieldTypeOrder {
    public static final int[] $SwitchMap$field$FieldType;

    static {
        // One slot per FieldType ordinal; constants not listed below stay 0 and fall to the switch
        // default.
        int[] mapping = new int[FieldType.values().length];
        // Case numbers here follow this switch's own order and differ from the other FieldType
        // tables, so tables are not interchangeable.
        try {
            // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 rather than
            // breaking static initialization.
            mapping[FieldType.TYPE_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_STRING_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_SHIPPING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_BOOLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_DATE_MONTH_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_DATE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_HISTORY_REPORT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_IMAGES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_INTEGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_LOCATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_PRICE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_PRICE_CENTS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_STRING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_LICENSE_PLATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FieldType.TYPE_UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$field$FieldType = mapping;
    }
}
