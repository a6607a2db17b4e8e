/*
 * Lists two badge styles, Filled and Tinted, with their entries cached once.
 */
package app.snackbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeStyle {

    Filled,
    Tinted;

    private static final EnumEntries<BadgeStyle> entries = EnumEntriesKt.enumEntries(values());
}
