package messaging.ui;

import fr.ixvator.features.messagingconversation.models.ButtonEmphasis;

/**
 * Maps ButtonEmphasis ordinals to PRIMARY 1, SECONDARY 2, TERTIARY 3; a missing constant leaves 0.
 */
public abstract class PrioritySwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$messagingconversation$models$ButtonEmphasis;

    static {
        int[] iArr = new int[ButtonEmphasis.values().length];
        try {
            iArr[ButtonEmphasis.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ButtonEmphasis.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ButtonEmphasis.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$fr$ixvator$features$messagingconversation$models$ButtonEmphasis = iArr;
    }
}
