/*
 * Seven feedback categories; $ENTRIES wraps values() as Kotlin EnumEntries for ordered, indexed
 * access.
 */
package app.product;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FeedbackTag {
    AUTO_RATER,
    CLICK_COLLECT,
    FACE_TO_FACE,
    FACE_TO_FACE_BUNDLE,
    GENERALIST,
    HOLIDAY_TRAVEL,
    PURCHASE_BUNDLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
