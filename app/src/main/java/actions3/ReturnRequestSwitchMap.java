/*
 * Builds once, at class initialization, a table from TransactionAction ordinals to case numbers 1
 * to 6, covering availability, return conformity, return incident, return request and the two
 * pickup-code actions.
 */
package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class ReturnRequestSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionAction;

    static {
        // Every ordinal is in range; constants left out, such as CONFIRM_DELIVERY, read 0.
        int[] cases = new int[TransactionAction.values().length];
        try {
            // A NoSuchFieldError from a missing constant is caught so its slot stays 0.
            cases[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_RETURN_CONFORMITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.OPEN_RETURN_INCIDENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.REQUEST_RETURN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.GET_PICKUP_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.ENTER_PICKUP_CODE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$TransactionAction = cases;
    }
}
