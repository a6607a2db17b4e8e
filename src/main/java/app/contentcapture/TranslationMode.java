package app.contentcapture;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    /**
     * The entries list is built once, in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());
}
