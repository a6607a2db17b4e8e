package app.adcard2;

import enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Background styles for a card container.
 */
public enum ContainerStyle {
    Accent,
    SupportContainer;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
