package app.conditions;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * How a group of conditions is matched: every one, or at least one.
 */
public enum MatchMode {
    ALL_MUST_SATISFY,
    ANY_MUST_SATISFY;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    MatchMode() {
    }
}
