/*
 * Three modal styles; their ordinal order picks which dialog the error modal content draws.
 */
package app.errormodal;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ErrorModalStyle {
    FullScreen,
    Modal,
    BottomSheet;

    private static final EnumEntries<ErrorModalStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
