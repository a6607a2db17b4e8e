package app.injection2;

import Zd0.a_2;
import app.jalnodor.EnumEntriesFactory;

/**
 * ENTRIES is built from values() once, when the class is initialised.
 */
public enum RetryState {
    RETRYING,
    IDLE;

    private static final a_2 ENTRIES = EnumEntriesFactory.enumEntries(values());
}
