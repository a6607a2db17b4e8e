/*
 * Ad statuses, each tied to a lowercase string value; getEntries returns the constants as a Kotlin
 * EnumEntries list built once from values().
 */
package fr.ixvator.core.ad;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdStatus {
    Closed("closed"),
    Open("open"),
    Fixed("fixed");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    AdStatus(String value) {
        this.value = value;
    }

    public static EnumEntries<AdStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * For example, Open gives "open".
     */
    public final String getValue() {
        return this.value;
    }
}
