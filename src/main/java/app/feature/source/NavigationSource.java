package app.feature.source;

import Zd0.a_2;

import app.jalnodor.EnumEntriesFactory;

/**
 * The order of constants sets the ordinals used by the mapping tables.
 */
public enum NavigationSource {
    ADVIEW,
    HOMEPAGE,
    PROFILE;

    private static final a_2 entries = EnumEntriesFactory.entriesOf(values());
}
