package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class ShipmentStepSwitchMap {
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
            iArr[TransactionAction.CONFIRM_SHIPMENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TransactionAction.FILL_SENDER_FORM.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TransactionAction.CONFIRM_RETURN_SHIPMENT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TransactionAction.CONFIRM_RETURN_CONFORMITY.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TransactionAction.OPEN_RETURN_INCIDENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[TransactionAction.REQUEST_RETURN.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        // Eight cases: the shipment actions first, then the return actions, in the order of the
        // switch.
        $SwitchMap$transaction$TransactionAction = iArr;
    }
}
