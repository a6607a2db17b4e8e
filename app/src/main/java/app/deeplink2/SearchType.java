/*
 * Kinds of search, each paired with a lowercase string value. SearchTypeCompanion.fromValue maps a
 * string back to its kind.
 */
package app.deeplink2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchType {
    PROFILE("profile"),
    SETTINGS("settings");

    public static final SearchTypeCompanion Companion = new SearchTypeCompanion();
    /**
     * Built once from values(), so fromValue scans PROFILE first and SETTINGS second.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    SearchType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
