/*
 * Builds a ConversationMediaType table indexed by ordinal at class initialization, giving IMAGE,
 * VIDEO and FILE cases 1 to 3 and 0 to anything else or missing, the same numbers as the separate
 * media table in ConversationSwitchMap.
 */
package fr.ixvator.features.messagingconversation.ui;

import media.ConversationMediaType;

public abstract class MediaTypeSwitchMap {

    public static final int[] $SwitchMap$media$ConversationMediaType;

    static {
        int[] iArr = new int[ConversationMediaType.values().length];
        try {
            iArr[ConversationMediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConversationMediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConversationMediaType.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$media$ConversationMediaType = iArr;
    }
}
