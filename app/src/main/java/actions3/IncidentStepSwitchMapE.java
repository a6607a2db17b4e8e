package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class IncidentStepSwitchMapE {
    public static final int[] $SwitchMap$transaction$TransactionAction;

    static {
        // Sized to every TransactionAction; unlisted actions keep 0 and fall to the default
        // branch.
        int[] iArr = new int[TransactionAction.values().length];
        // A separate try per entry means one missing constant only skips its own case.
        try {
            iArr[TransactionAction.CONFIRM_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransactionAction.VALIDATE_CONFORMITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TransactionAction.CONFIRM_SHIPMENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TransactionAction.CLOSE_INCIDENT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TransactionAction.RESOLVE_INCIDENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TransactionAction.CLOSE_CONFORMITY_DELIVERY_INCIDENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        // Seven cases; unlike the B to D maps it has no FILL_SENDER_FORM entry.
        $SwitchMap$transaction$TransactionAction = iArr;
    }
}
