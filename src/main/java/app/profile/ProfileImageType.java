package app.profile;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Single-value enum; adding values changes the entries list built from values().
 */
public enum ProfileImageType {
    PROFILE_PICTURE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    ProfileImageType() {}
}
