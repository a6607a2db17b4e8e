package app.coroutine4;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.fromValues(values());
}
