/*
 * Fills, once when the class initializes, two tables that map a MessageDirection or MediaType
 * ordinal to a case number, so switches over either enum branch on a plain int.
 */
package messaging.ui;

import media.MediaType;

import message.MessageDirection;

public abstract class MessageSwitchMap {

    public static final int[] $SwitchMap$message$MessageDirection;

    public static final int[] $SwitchMap$media$MediaType;

    static {
        // Sized from values(), so the slot of any constant not listed keeps 0 and falls to a
        // switch's default.
        int[] iArr = new int[MessageDirection.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError here, which skips
        // just its entry.
        try {
            iArr[MessageDirection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MessageDirection.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$message$MessageDirection = iArr;
        int[] iArr2 = new int[MediaType.values().length];
        try {
            iArr2[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[MediaType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$media$MediaType = iArr2;
    }
}
