/*
 * Lists five tracking event kinds; ENTRIES wraps values() as a Kotlin EnumEntries list in
 * declaration order.
 */
package app.tracking7;

/**
 * Kinds of tracking events.
 */
public enum TrackingEventType {
    CLICK_ACTION,
    CLICK_EXIT,
    CLICK_NAVIGATION,
    PAGE_DISPLAY,
    NOTIFICATION,
    ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(TrackingEventType.values());
}
