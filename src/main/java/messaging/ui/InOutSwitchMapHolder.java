/*
 * Builds a lookup once, when the class initializes, from MessageDirection ordinal to a small case
 * number. IN maps to 1, OUT maps to 2, and every other constant maps to 0.
 */
package messaging.ui;

import message.MessageDirection;

public abstract class InOutSwitchMapHolder {

    public static final int[] $SwitchMap$message$MessageDirection;

    static {
        int[] iArr = new int[MessageDirection.values().length];
        // Each lookup is guarded on its own. A constant missing from the loaded enum leaves its
        // slot at 0 instead of failing class initialization.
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
