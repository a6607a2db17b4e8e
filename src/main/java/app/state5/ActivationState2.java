package app.state5;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum ActivationState2 {
    ENABLE,
    DISABLE,
    LOADING;

    /**
     * Entries follow declaration order: ENABLE, DISABLE, LOADING.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
