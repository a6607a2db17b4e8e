/*
 * Two swipe directions, each carrying a fixed string value that getValue returns; entries keeps
 * the constants as a Kotlin EnumEntries list.
 */
package gesture;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwipeDirection {
    Up("swipe_up"),
    Down("swipe_down");

    private static final EnumEntries<SwipeDirection> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    SwipeDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
