package accountphonenumber;

import enumentries.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Declaration order fixes the ordinals that TrackingBrinoLin maps to cases 1 to 4.
 */
public enum FeedbackLevel {
    Low,
    Critical,
    Satisfying,
    Unknown;

    private static final EnumEntries<FeedbackLevel> $ENTRIES = EnumEntriesFactory.entriesOf(FeedbackLevel.values());

    FeedbackLevel() {
    }
}
