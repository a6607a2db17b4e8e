/*
 * Lists the profile section kinds, each with a fixed string tag that getTag returns; getEntries
 * returns all constants as a list built once from values().
 */
package app.profile5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProfileSectionType {
    RESUME("cv"),
    EXPERIENCE("experience"),
    QUALIFICATION("education"),
    SECTOR("activity_sector"),
    FUNCTION("function"),
    MORE_EXPERIENCE("more_experience"),
    /**
     * JOB_SEARCH is the only constant whose tag is empty.
     */
    JOB_SEARCH("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String tag;

    ProfileSectionType(String tag) {
        this.tag = tag;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTag() {
        return tag;
    }
}
