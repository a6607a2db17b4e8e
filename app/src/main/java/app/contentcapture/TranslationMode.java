/*
 * Two display choices, original or translated text, with a cached entries list.
 */
package app.contentcapture;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
