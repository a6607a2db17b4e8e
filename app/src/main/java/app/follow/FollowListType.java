/*
 * Lists two follow list kinds, and getEntries returns the EnumEntries built once from values()
 * when the class loads.
 */
package app.follow;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum FollowListType {
    FOLLOWERS,
    FOLLOWED_SELLERS;


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
