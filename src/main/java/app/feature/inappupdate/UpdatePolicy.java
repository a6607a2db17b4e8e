package app.feature.inappupdate;

import Zd0.a_2;

import app.jalnodor.EnumEntriesFactory;

/**
 * The order of constants sets the ordinals used by the mapping tables.
 */
public enum UpdatePolicy {
    NOOP,
    IMMEDIATE,
    FLEXIBLE,
    IMPOSSIBLE_UPDATE,
    FORCE_UPDATE;

    private static final a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
