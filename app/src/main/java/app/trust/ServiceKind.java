/*
 * Enumerates seven service kinds; $ENTRIES wraps values() so the constants are also available as
 * an EnumEntries list in declaration order.
 */
package app.trust;

import kotlin.enums.EnumEntriesKt;

public enum ServiceKind {
    AUTO_RATER,

    CLICK_COLLECT,

    FACE_TO_FACE,

    FACE_TO_FACE_BUNDLE,

    GENERALIST,

    HOLIDAY_TRAVEL,

    PURCHASE_BUNDLE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
