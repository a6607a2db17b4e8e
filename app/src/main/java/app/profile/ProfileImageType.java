/*
 * Enumerates profile image kinds, currently only PROFILE_PICTURE.
 */
package app.profile;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ProfileImageType {
    PROFILE_PICTURE;

    /**
     * Kotlin entries list built from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ProfileImageType() {}
}
