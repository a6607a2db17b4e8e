package app.provider;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Ad providers; DFP is the only value.
 */
public enum AdProvider {
    DFP;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    private AdProvider() {
    }
}
