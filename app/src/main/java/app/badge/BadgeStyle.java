/*
 * Enumerates the two badge styles, Basic and Decorated; the verified user badge pairs Decorated
 * with BadgeTone.Main.
 */
package app.badge;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeStyle {
    Basic,
    Decorated;
    
    private static final EnumEntries<app.badge.BadgeStyle> entries = EnumEntriesKt.enumEntries(values());
    
    BadgeStyle() {
    }
}
