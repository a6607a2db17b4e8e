/*
 * Lists two contact sources. Each is tied to an int title read through getTitle, and the entries
 * list is built once from values().
 */
package app.sources;

import kotlin.enums.EnumEntriesKt;

public enum ContactSource {
    CONTACTS(2132084957),
    CALLS(2132084956);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int title;

    ContactSource(int title) {
        this.title = title;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }
}
