package app.snackbar;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Declaration order sets the ordinals that BadgeStyleMapping relies on.
 */
public enum BadgeStyle {

    Filled,
    Tinted;

    private static final EnumEntries<BadgeStyle> entries = EnumEntriesFactory.entriesOf(values());
}
