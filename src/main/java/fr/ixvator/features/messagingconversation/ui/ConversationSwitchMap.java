/*
 * Builds two ordinal-indexed tables during class initialization: CaptureSource maps CAMERA to 1
 * and CAMERA_VIDEO to 2, and ConversationMediaType maps IMAGE, VIDEO and FILE to 1, 2 and 3.
 */
package fr.ixvator.features.messagingconversation.ui;

import media.ConversationMediaType;

import messaging.CaptureSource;

public abstract class ConversationSwitchMap {

    public static final int[] $SwitchMap$messaging$CaptureSource;
    public static final int[] $SwitchMap$media$ConversationMediaType;

    static {
        // An unlisted capture source, or one missing from the loaded enum so NoSuchFieldError is
        // swallowed, keeps 0.
        int[] iArr = new int[CaptureSource.values().length];
        try {
            iArr[CaptureSource.CAMERA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CaptureSource.CAMERA_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$messaging$CaptureSource = iArr;
        // Sized by values(), so any media type ordinal is a valid index.
        int[] iArr2 = new int[ConversationMediaType.values().length];
        try {
            iArr2[ConversationMediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[ConversationMediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[ConversationMediaType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$media$ConversationMediaType = iArr2;
    }
}
