package app.coroutines12;

public enum IdentityDocumentType {
    NONE,
    ID_CARD,
    PASSPORT,
    DRIVING_LICENCE;

    /**
     * Built once from values(), so the entries follow declaration order, with NONE first.
     */
    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());

    public static Zd0.a_2 getEntries() {
        return $ENTRIES;
    }

    IdentityDocumentType() {
    }
}
