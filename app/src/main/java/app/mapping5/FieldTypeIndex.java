/*
 * Fills, at class load, a table indexed by AnswerType ordinal that gives each of sixteen
 * AnswerType constants a case number from 1 to 16, in the order written here. A switch over
 * AnswerType reads the slot at a value's ordinal and branches on that number, so this table alone
 * decides which case each constant reaches. The other two sixteen-entry tables in this package
 * number the same constants differently.
 */
package app.mapping5;

import app.alerts.AnswerType;


// Ordinal lookup table for switches over FieldType.
public abstract class FieldTypeIndex {
    public static final int[] $SwitchMap$field$FieldType;

    static {
        // The array is sized and indexed by AnswerType, whatever the field name says, so every
        // AnswerType ordinal is in range and any constant not listed reads 0.
        int[] mapping = new int[AnswerType.values().length];
        // Each write has its own try, so a constant missing from the loaded AnswerType throws
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            mapping[AnswerType.TYPE_BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_DATE_MONTH_YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: TYPE_PRICE gets 4 here, 12 in FieldTypeOrder and 6 in FieldTypeRank, so a
            // case number is meaningful only next to this table.
            mapping[AnswerType.TYPE_PRICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_STRING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_DATE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_LICENSE_PLATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_PRICE_CENTS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_LOCATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_IMAGES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_FILE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_UNKNOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_STRING_LIST.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_HISTORY_REPORT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_SHIPPING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned after every write, so the public table is complete once class initialization
        // finishes.
        $SwitchMap$field$FieldType = mapping;
    }
}
