/*
 * Fills a table once, at class load, indexed by FieldKey ordinals. It maps CONTACT_REASON,
 * FUNDING, PROJECT_DEADLINE and PURCHASE_SEARCH_TYPE to 1 through 4, and every other key stays 0.
 */
package app.ui.screen;

import app.ui.screen.FieldKey;

// Lookup table used by switches over ContactFormStep.
public abstract class ContactReasonOrdinals {
    public static final int[] $SwitchMap$app$ui$screen$ContactFormStep;

    static {
        // A listed key absent from the running FieldKey enum throws NoSuchFieldError, which is
        // swallowed so the later slots still fill.
        int[] ordinals = new int[FieldKey.values().length];
        try {
            ordinals[FieldKey.CONTACT_REASON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldKey.FUNDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldKey.PROJECT_DEADLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FieldKey.PURCHASE_SEARCH_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$screen$ContactFormStep = ordinals;
    }
}
