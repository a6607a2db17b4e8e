/*
 * Builds a lookup table that turns each QuestionAnswerTypeResponse ordinal into a case number from
 * 1 (TYPE_STRING) to 16 (UNKNOWN), so code switching over that enum can branch on a plain int. The
 * table is filled once in the static initializer and then published through the one public array
 * field. Each constant is looked up in its own guarded step, so one absent constant does not stop
 * the rest.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse;

// Ordinal-to-case table for switches over QuestionAnswerTypeResponse; constants missing at runtime are skipped.
public abstract class QuestionAnswerTypeMapping {
    /**
     * Indexed by ordinal(); an entry of 0 means no case number was assigned to that constant.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$QuestionAnswerTypeResponse;

    static {
        // Sized from values().length so every ordinal of the loaded enum is a valid index; if the
        // enum had 17 constants, the array would have 17 slots and the one not listed below would
        // stay 0.
        int[] ordinals = new int[QuestionAnswerTypeResponse.values().length];
        // Referencing a constant the loaded enum lacks throws NoSuchFieldError; catching it per
        // entry keeps class initialization from failing and lets the later entries still be
        // filled.
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_IMAGES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_PRICE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_PRICE_CENTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_FILE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_DATE_MONTH_YEAR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_DATE_YEAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_STRING_LIST.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_HISTORY_REPORT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_SHIPPING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.TYPE_LICENSE_PLATE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[QuestionAnswerTypeResponse.UNKNOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is written, so code that triggers this class's
        // initialization never sees a half-filled table.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$QuestionAnswerTypeResponse = ordinals;
    }
}
