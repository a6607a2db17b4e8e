package domain.comment;

public enum ParticipantRole {
    BUYER,
    SELLER;

    /**
     * Built once from values(), so it follows declaration order; reordering constants changes it.
     */
    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

    ParticipantRole() {
    }
}
