package app.offers;

import app.jalnodor.EnumEntriesFactory;

public enum AdKind {
    AUTO,
    AD_OPTION,
    LDV,
    P2P,
    REAL_ESTATE,
    UNKNOWN;

    private static final Zd0.a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    AdKind() {
    }
}
