/*
 * Eight delivery modes from AUTO_RATER to UNKNOWN; $ENTRIES lists them in declaration order, and
 * ordinals follow this listing.
 */
package app.feedback3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryMode {
    AUTO_RATER,
    CLICK_COLLECT,
    FACE_TO_FACE,
    FACE_TO_FACE_BUNDLE,
    GENERALIST,
    HOLIDAY_TRAVEL,
    PURCHASE_BUNDLE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    DeliveryMode() {
    }
}
