/*
 * Builds once, at class initialization, a table that turns a TransactionAction into a case number
 * from 1 to 9, read by indexing it with the constant's ordinal.
 */
package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class IncidentStepSwitchMapA {
    public static final int[] $SwitchMap$transaction$TransactionAction;

    static {
        // Sized from values() so any ordinal is in range; slots left unset stay 0, a number no
        // listed case uses.
        int[] cases = new int[TransactionAction.values().length];
        try {
            // Catching NoSuchFieldError means a constant absent from the loaded enum leaves only
            // its own slot at 0 instead of failing initialization, and the later entries are still
            // filled.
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
            cases[TransactionAction.VALIDATE_CONFORMITY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.RESOLVE_INCIDENT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CLOSE_INCIDENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.PREPARE_RETURN_PARCEL.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_RETURN_SHIPMENT.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$TransactionAction = cases;
    }
}
