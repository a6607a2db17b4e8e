package adoptions.status;

/**
 * Ad lifecycle states, each paired with the string resource used for its title.
 */
public enum AdStatus {
    ONLINE(2132085324),
    SUSPENDED(2132085326),
    PAUSED(2132085325),
    EXPIRED(2132085323);

    private static final Zd0.a_2 $ENTRIES = Ot.m_2.i(values());
    private final int titleStringId;

    public static Zd0.a_2 getEntries() {
        return $ENTRIES;
    }

    AdStatus(int titleStringId) {
        this.titleStringId = titleStringId;
    }

    public final int getTitleStringId() {
        return this.titleStringId;
    }
}
