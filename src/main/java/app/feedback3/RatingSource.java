package app.feedback3;

public enum RatingSource {
    MEMBER,
    AUTOMATIC,
    UNKNOWN;

    /**
     * Built once from values(), so it follows declaration order; reordering constants changes it.
     */
    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

    RatingSource() {
    }
}
