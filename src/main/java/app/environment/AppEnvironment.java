package app.environment;

import callbacks3.SimpleCallback;
import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

public enum AppEnvironment implements SimpleCallback {
    Prod;

    /**
     * Holds a single value, so the entries list always has one element.
     */
    private static final EnumEntries<AppEnvironment> entries = EnumEntriesFactory.enumEntries(values());
}
