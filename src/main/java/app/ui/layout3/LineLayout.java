package app.ui.layout3;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * Switch statements over this enum go through LayoutSwitchMap, which must list every constant.
 */
public enum LineLayout {
    ONE_LINE,
    TWO_LINES;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
