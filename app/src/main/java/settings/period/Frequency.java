/*
 * Defines three periods (daily, weekly, monthly), each paired with a lowercase string key that
 * getKey returns; $ENTRIES wraps values() for Kotlin's entries API.
 */
package settings.period;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Frequency {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    private static final EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(Frequency.values());

    private final String key;

    Frequency(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
