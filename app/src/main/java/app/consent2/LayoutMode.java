/*
 * Four layout cases, one for each pairing of phone or tablet with portrait or landscape
 * orientation.
 */
package app.consent2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LayoutMode {
    PhonePortrait,
    TabletPortrait,
    PhoneLandscape,
    TabletLandscape;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(LayoutMode.values());
    }
}
