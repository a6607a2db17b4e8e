package messaging.ui;

import media.MediaType;

/**
 * Maps MediaType ordinals to case numbers IMAGE 1, VIDEO 2, FILE 3; unlisted types stay 0.
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$media$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        try {
            iArr[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MediaType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$media$MediaType = iArr;
    }
}
