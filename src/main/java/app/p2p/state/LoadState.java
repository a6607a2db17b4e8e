package app.p2p.state;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * The loading state
 *
 */
public enum LoadState {
    /**
     * Ordinal order matters: LoadStateMapping indexes its table by ordinal.
     */
    None,
    Loading,
    NetworkError,
    TechnicalError;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.create(values());

    LoadState() {
    }
}
