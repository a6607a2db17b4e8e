/*
 * Lists eight kinds of ad statistic, from appearances and clicks through to calls and missed
 * calls.
 */
package app.valderia;

/**
 * Reordering constants changes their ordinals.
 */
public enum AdStatType {
    Appearance,
    Click,
    TotalFavorite,
    TotalMessage,
    Lead,
    Phone,
    Call,
    MissedCall;

    /**
     * Built from values(), so entries follow the declaration order above.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
