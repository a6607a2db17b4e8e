/*
 * Maps each ProspectingFormItemType constant's ordinal to a case number from 1 to 8, in the order
 * the constants are listed here, so switches can branch on a dense int. Slots for constants not
 * listed stay 0, which a switch over this table would treat as no matching case.
 */
package app.prospecting;

import app.prospectingform.ProspectingFormItemType;

/**
 * Ordinal lookup table used by switches over {@link ProspectingFormItemType}.
 */
public abstract class ProspectingLabelSwitchMap {
    public static final int[] $SwitchMap$app$prospectingform$ProspectingFormItemType;

    static {
        // Sized from values() when the class initialises, so the table covers every constant
        // present at run time, whether listed here or not.
        int[] is = new int[ProspectingFormItemType.values().length];
        // Each lookup has its own try, so a constant missing at run time raises a NoSuchFieldError
        // that is swallowed. Its slot stays 0 while the remaining lookups still fill.
        try {
            is[ProspectingFormItemType.NO_SALES_PROSPECTING_LABEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.PRO_BLOCKING_WARNING_LABEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.PHONE_NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.TEXTVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.DROPDOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.SWITCH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProspectingFormItemType.FINANCING_SIMULATION_BANNER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$prospectingform$ProspectingFormItemType = is;
    }
}
