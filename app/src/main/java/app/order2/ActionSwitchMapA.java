/*
 * Builds a lookup once, at class load, from SalesAction ordinal to a case index from 1 to 13. A
 * switch over SalesAction reads this index instead of the ordinal itself.
 */
package app.order2;

import app.order3.SalesAction;

// Maps SalesAction ordinals to the case indices of a switch over that enum.
public abstract class ActionSwitchMapA {

    /**
     * Indexed by ordinal; any ordinal not given a case below stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$transaction$SalesAction;

    static {
        // Sized by the run-time count of SalesAction values, so every ordinal present at run time
        // is a valid index.
        int[] cases = new int[SalesAction.values().length];
        // Each assignment is guarded on its own: if a constant cannot be resolved at run time,
        // NoSuchFieldError leaves that slot 0 and the rest are still filled.
        try {
            cases[SalesAction.CONFIRM_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.DOWNLOAD_DELIVERY_NOTE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CANCEL_AVAILABILITY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.REIMBURSE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CONFIRM_SHIPPING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CONFIRM_CUSTOM_SHIPPING.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.CONFIRM_PICKUP_CODE.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SalesAction.OPEN_RETURN_INCIDENT.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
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
