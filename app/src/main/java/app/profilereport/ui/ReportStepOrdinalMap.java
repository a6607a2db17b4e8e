/*
 * Maps each ReasonStep ordinal to a 1-based case number, 1 to 3 for the three named steps, in an
 * array sized to the enum. Slots of any other constant stay 0. A constant absent at run time is
 * skipped through the caught NoSuchFieldError, so its slot also stays 0.
 */
package app.profilereport.ui;

import app.reasons.ReasonStep;

public abstract class ReportStepOrdinalMap {
    public static final int[] $SwitchMap$app$reasons$ReasonStep;

    static {
        int[] mapping = new int[ReasonStep.values().length];
        try {
            mapping[ReasonStep.MAIN_REASON_SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReasonStep.SUB_REASON_SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReasonStep.SUMMARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reasons$ReasonStep = mapping;
    }
}
