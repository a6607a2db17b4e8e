/*
 * Two constants, DISPLAY and CLICK; ENTRIES keeps them as a Kotlin EnumEntries list in declaration
 * order.
 */
package ad.event;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/** Ad event types. */
public enum AdEventType {

    DISPLAY,

    CLICK;

    private static final EnumEntries<AdEventType> ENTRIES = EnumEntriesKt.enumEntries(AdEventType.values());
}
