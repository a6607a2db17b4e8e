/*
 * Builds a table indexed by MessageStatus ordinal that maps Error to 1, Neutral to 2 and Success
 * to 3; other ordinals stay 0.
 */
package app.compose13;

import status.MessageStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$status$MessageStatus;

    static {
        int[] iArr = new int[MessageStatus.values().length];
        // A constant that is missing at runtime is skipped, and its slot stays 0 like any unlisted
        // status.
        try {
            iArr[MessageStatus.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MessageStatus.Neutral.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[MessageStatus.Success.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$status$MessageStatus = iArr;
    }
}
