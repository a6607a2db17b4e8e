/*
 * Lists three profile visibility states, each holding the lowercase string that getValue returns;
 * for example, PROFILE_VISIBLE gives "profile_visible".
 */
package app.jobprofile;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProfileVisibility {
    NO_PROFILE("no_profile"),
    PROFILE_VISIBLE("profile_visible"),
    PROFILE_INVISIBLE("profile_invisible");

    /**
     * Entry list built once from values() when the enum class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProfileVisibility(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
