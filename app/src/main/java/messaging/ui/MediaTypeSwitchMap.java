/*
 * Builds the table once, when the class loads, sized to the current count of AttachmentType
 * constants.
 */
package messaging.ui;

import app.attachments3.AttachmentType;

/**
 * Maps AttachmentType ordinals to case numbers IMAGE 1, VIDEO 2, FILE 3; unlisted types stay 0.
 */
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$media$MediaType;

    static {
        int[] cases = new int[AttachmentType.values().length];
        // Each write has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            cases[AttachmentType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AttachmentType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AttachmentType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$media$MediaType = cases;
    }
}
