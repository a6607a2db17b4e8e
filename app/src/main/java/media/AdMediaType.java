/*
 * Two media kinds, BANNER and VIDEO, carrying no data; entries holds them as a Kotlin EnumEntries
 * list.
 */
package media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdMediaType {
    BANNER,
    VIDEO;

    private static final EnumEntries<AdMediaType> entries = EnumEntriesKt.enumEntries(values());
}
