/*
 * Fills, at class load, a table indexed by AnswerType ordinal that assigns sixteen AnswerType
 * constants the case numbers 1 to 16, from TYPE_BOOLEAN first to TYPE_LICENSE_PLATE last. A switch
 * over AnswerType takes the value's ordinal, reads the number here and jumps to that case. This is
 * one of three sixteen-entry AnswerType tables in the package, each with its own numbering.
 */
package app.mapping5;

import app.alerts.AnswerType;


// Ordinal lookup table for switches over FieldType.
public abstract class FieldTypeRank {
    public static final int[] $SwitchMap$field$FieldType;

    static {
        // Length equals AnswerType.values().length, so no ordinal overflows the array, and a
        // constant left unlisted reads the default 0.
        int[] mapping = new int[AnswerType.values().length];
        // The per-entry try lets a NoSuchFieldError from a missing constant skip just that slot,
        // leaving it 0, instead of failing class initialization.
        try {
            mapping[AnswerType.TYPE_BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_IMAGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_DATE_MONTH_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_PRICE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_DATE_YEAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_FLOAT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_PRICE_CENTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_STRING_LIST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_HISTORY_REPORT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_FILE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_SHIPPING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: TYPE_LICENSE_PLATE gets 16 here, 7 in FieldTypeIndex and 15 in
            // FieldTypeOrder.
            mapping[AnswerType.TYPE_LICENSE_PLATE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Set last, so the shared table is fully written when initialization ends.
        $SwitchMap$field$FieldType = mapping;
    }
}
