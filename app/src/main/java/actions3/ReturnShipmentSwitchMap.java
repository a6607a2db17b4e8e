package actions3;

import transaction.TransactionAction;

// Maps TransactionAction ordinals to switch case indices.
public abstract class ReturnShipmentSwitchMap {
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
            iArr[TransactionAction.VALIDATE_AVAILABILITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TransactionAction.CONFIRM_SHIPMENT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TransactionAction.CONFIRM_RETURN_SHIPMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TransactionAction.CONFIRM_RETURN_CONFORMITY.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TransactionAction.OPEN_RETURN_INCIDENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TransactionAction.REQUEST_RETURN.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        // Seven cases, numbered by the order of the switch that reads this table.
        $SwitchMap$transaction$TransactionAction = iArr;
    }
}
