/*
 * Builds a lookup table from AnswerType constants to the switch case numbers 1 to 16, once, when
 * the class is initialized. The table is indexed by each constant's ordinal, so a caller reads
 * $SwitchMap$app$alerts$FieldType[value.ordinal()] and branches on the number it gets. Ordinals
 * that get no entry keep the array default of 0, which matches no numbered case.
 */
package app.dynamicform;

import app.alerts.AnswerType;


/** Maps each FieldType constant to its case index for switch statements. */
public abstract class FieldTypeMapping {
    /**
     * The length equals the number of AnswerType constants, and each slot is the case number of
     * the constant with that ordinal. For example, TYPE_PRICE puts 4 in whatever slot its ordinal
     * names.
     */
    public static final int[] $SwitchMap$app$alerts$FieldType;

    static {
        int[] mapping = new int[AnswerType.values().length];
        // Each store has its own guard. If the loaded AnswerType class lacks one of these
        // constants, NoSuchFieldError skips only that entry, and the entries after it are still
        // filled.
        try {
            mapping[AnswerType.TYPE_BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_DATE_MONTH_YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_PRICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_STRING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_DATE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_LICENSE_PLATE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_PRICE_CENTS.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_STRING_LIST.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_HISTORY_REPORT.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_SHIPPING.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_FILE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_IMAGES.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[AnswerType.TYPE_LOCATION.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every entry is stored, and class initialization
        // finishes before any other class can read it, so readers see the whole table.
        $SwitchMap$app$alerts$FieldType = mapping;
    }
}
