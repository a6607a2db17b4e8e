/*
 * Two badge colours, grey or red, with a Kotlin entries list.
 */
package ad.options.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeColor {
    GREY,
    RED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
