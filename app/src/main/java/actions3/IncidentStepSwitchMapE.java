/*
 * Builds once, at class initialization, a table from TransactionAction ordinals to case numbers 1
 * to 7; it has no FILL_SENDER_FORM entry, so that constant reads 0.
 */
package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class IncidentStepSwitchMapE {
    public static final int[] $SwitchMap$transaction$TransactionAction;

    static {
        // Sized by values() so every ordinal indexes safely; untouched slots default to 0.
        int[] cases = new int[TransactionAction.values().length];
        try {
            // A missing constant raises NoSuchFieldError here; catching it keeps that slot 0 and
            // lets initialization finish with the other entries set.
            cases[TransactionAction.CONFIRM_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.VALIDATE_CONFORMITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CONFIRM_SHIPMENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CLOSE_INCIDENT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.RESOLVE_INCIDENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[TransactionAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$transaction$TransactionAction = cases;
    }
}
