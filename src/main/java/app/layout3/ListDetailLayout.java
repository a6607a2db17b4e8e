package app.layout3;

import Ot.m_2;

import kotlin.enums.EnumEntries;

/**
 * Whether list and detail are shown one at a time or side by side.
 */
public enum ListDetailLayout {
    SINGLE_PANE,
    TWO_PANE;

    private static final EnumEntries $ENTRIES = m_2.i(values());

    ListDetailLayout() {}
}
