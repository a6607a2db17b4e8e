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

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());
}
