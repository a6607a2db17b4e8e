/*
 * Builds a lookup once, at class initialization, from MessageStatus ordinal to case numbers 1
 * through 5. The numbers follow the order COMPLETED, READ, CREATED, FAILED, IDLE. Any constant not
 * listed keeps 0.
 */
package messaging.ui;

import message.MessageStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$message$MessageStatus;

    static {
        int[] iArr = new int[MessageStatus.values().length];
        // Each assignment has its own guard. A constant absent from the loaded enum leaves only
        // its own entry at 0, and the rest of the table still gets filled.
        try {
            iArr[MessageStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MessageStatus.READ.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MessageStatus.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MessageStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MessageStatus.IDLE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$message$MessageStatus = iArr;
    }
}
