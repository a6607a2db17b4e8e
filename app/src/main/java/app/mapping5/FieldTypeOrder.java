/*
 * Fills, at class load, an AnswerType-ordinal table giving sixteen AnswerType constants the case
 * numbers 1 to 16, starting with TYPE_FILE, TYPE_STRING_LIST and TYPE_SHIPPING. A switch over an
 * AnswerType value looks up its ordinal here and branches on the number found. The numbering
 * differs from the package's other sixteen-entry AnswerType tables, so each table pairs only with
 * its own switch.
 */
package app.mapping5;

import app.alerts.AnswerType;


// Ordinal lookup table for switches over FieldType.
public abstract class FieldTypeOrder {
    public static final int[] $SwitchMap$field$FieldType;

    static {
        // Sized by AnswerType.values().length, so each ordinal indexes safely, and constants not
        // written below keep 0, a value no entry here is given.
        int[] mapping = new int[AnswerType.values().length];
        // A constant absent from the loaded AnswerType raises NoSuchFieldError; the empty catch
        // leaves that one slot at 0 and the remaining writes still run.
        try {
            mapping[AnswerType.TYPE_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_STRING_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_SHIPPING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: TYPE_BOOLEAN gets 4 here, but 1 in both FieldTypeIndex and FieldTypeRank.
            mapping[AnswerType.TYPE_BOOLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_DATE_MONTH_YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_DATE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_FLOAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_HISTORY_REPORT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_IMAGES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_INTEGER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_LOCATION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_PRICE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_PRICE_CENTS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_STRING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_LICENSE_PLATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnswerType.TYPE_UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Published only after all sixteen writes, so readers see the finished table.
        $SwitchMap$field$FieldType = mapping;
    }
}
