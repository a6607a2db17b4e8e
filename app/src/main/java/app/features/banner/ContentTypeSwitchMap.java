package app.features.banner;

import app.inbox.InboxType;

// Ordinal lookup table for switches over InboxType.
public abstract class ContentTypeSwitchMap {
    /**
     * Slots default to 0 for any InboxType that is not listed. MESSAGING maps to 1 and
     * NOTIFICATION_CENTER to 2.
     */
    public static final int[] $SwitchMap$app$inbox$InboxType;

    static {
        int[] is = new int[InboxType.values().length];
        try {
            is[InboxType.MESSAGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InboxType.NOTIFICATION_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$inbox$InboxType = is;
    }
}
