/*
 * Builds once, at class initialization, a table from TransactionAction ordinals to case numbers 1
 * to 7, running VALIDATE_AVAILABILITY, CONFIRM_SHIPMENT, CONFIRM_DELIVERY, then the four return
 * actions.
 */
package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class ReturnStepSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionAction;

    static {
        // One zero-filled slot per constant, so an unlisted action such as FILL_SENDER_FORM reads
        // 0.
        int[] cases = new int[TransactionAction.values().length];
        try {
            // If a constant is missing from the loaded enum, the thrown NoSuchFieldError is caught
            // and only that slot stays 0.
            cases[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_SHIPMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_RETURN_SHIPMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_RETURN_CONFORMITY.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.OPEN_RETURN_INCIDENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.REQUEST_RETURN.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$TransactionAction = cases;
    }
}
