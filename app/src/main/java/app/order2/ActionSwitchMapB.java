/*
 * Builds, during class initialisation, a table from each SalesAction ordinal to the case number of
 * one switch, so that switch can branch on a small int. The entries get 1 to 13 in this switch's
 * branch order, and the filled array is stored in the static field at the end.
 */
package app.order2;

import app.order3.SalesAction;

// Maps SalesAction ordinals to the case indices of another switch over that enum.
public abstract class ActionSwitchMapB {

    /**
     * Indexed by ordinal, where 0 means no case. The array is public and shared, so a write to it
     * changes the routing for every reader.
     */
    public static final int[] $SwitchMap$transaction$SalesAction;

    static {
        // The numbering follows this switch's branch order; DOWNLOAD_DELIVERY_NOTE comes late at
        // 10, unlike its 2 in ActionSwitchMapA.
        int[] cases = new int[SalesAction.values().length];
        // Guards keep a missing constant from aborting initialisation; its ordinal then maps to 0,
        // the default.
        try {
            cases[SalesAction.CONFIRM_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // From CANCEL_AVAILABILITY through OPEN_RETURN_INCIDENT, each value is one lower than
            // in ActionSwitchMapA; for example, CANCEL_AVAILABILITY is 3 there and 2 here.
            cases[SalesAction.CANCEL_AVAILABILITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.REIMBURSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CONFIRM_SHIPPING.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CONFIRM_CUSTOM_SHIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CONFIRM_PICKUP_CODE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.OPEN_RETURN_INCIDENT.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.DOWNLOAD_DELIVERY_NOTE.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Values 11 to 13 match ActionSwitchMapA.
            cases[SalesAction.CANCEL_ORDER.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.VALIDATE_RETURN_ADDRESS.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.VERIFY_RETURN_ADDRESS.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$SalesAction = cases;
    }
}
