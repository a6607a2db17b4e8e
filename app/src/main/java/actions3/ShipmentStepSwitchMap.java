/*
 * Builds once, at class initialization, a table from TransactionAction ordinals to case numbers 1
 * to 8; it lists the same actions as ShipmentReturnSwitchMap but gives CONFIRM_SHIPMENT 2 and
 * VALIDATE_AVAILABILITY 3.
 */
package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class ShipmentStepSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionAction;

    static {
        // One slot per constant, zero-filled by Java, so any ordinal indexes safely and unlisted
        // actions map to 0.
        int[] cases = new int[TransactionAction.values().length];
        try {
            // A NoSuchFieldError from a constant missing at run time is swallowed, leaving only
            // that slot at 0 so initialization still completes.
            cases[TransactionAction.CONFIRM_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_SHIPMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.FILL_SENDER_FORM.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_RETURN_SHIPMENT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_RETURN_CONFORMITY.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.OPEN_RETURN_INCIDENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.REQUEST_RETURN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$TransactionAction = cases;
    }
}
