/*
 * Enum of three profile states; $ENTRIES holds them in declaration order, built once from values()
 * when the class loads.
 */
package app.jobsearch;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProfileState {
    PROFILE_AVAILABLE,
    PROFILE_RETRIEVAL_ERROR,
    NO_PROFILE_CREATED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ProfileState() {
    }
}
