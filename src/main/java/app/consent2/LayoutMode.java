package app.consent2;

import Ot.m_2;

import kotlin.enums.EnumEntries;

/**
 * Screen layouts, split by device size and orientation.
 */
public enum LayoutMode {
    PhonePortrait,
    TabletPortrait,
    PhoneLandscape,
    TabletLandscape;

    private static final EnumEntries entries;

    static {
        entries = m_2.i(LayoutMode.values());
    }
}
