package app.serialization6;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Declared order fixes each constant's ordinal, so append new constants only.
 */
public enum IdKind {
    UUID, GROUP;

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());
}
