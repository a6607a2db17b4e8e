package accountphonenumber;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes the ordinals that TrackingSwitchMap maps to cases 1 to 4.
 */
public enum FeedbackLevel {
    Low,
    Critical,
    Satisfying,
    Unknown;

    private static final EnumEntries<FeedbackLevel> $ENTRIES = EnumEntriesKt.enumEntries(FeedbackLevel.values());

    FeedbackLevel() {
    }
}
