/*
 * Builds a table once, at class initialization, indexed by MessageDirection ordinal. It gives IN
 * the case number 1 and OUT the case number 2, and any other constant keeps 0.
 */
package messaging.ui;

import message.MessageDirection;

public abstract class InOutSwitchMap {
    public static final int[] $SwitchMap$message$MessageDirection;

    static {
        int[] iArr = new int[MessageDirection.values().length];
        // If the loaded enum lacks a constant, the NoSuchFieldError is swallowed. That entry stays
        // 0 and initialization still completes.
        try {
            iArr[MessageDirection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MessageDirection.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$message$MessageDirection = iArr;
    }
}
