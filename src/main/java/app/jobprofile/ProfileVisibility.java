package app.jobprofile;

import app.enums.EnumEntryList;

import app.jalnodor.EnumEntriesFactory;

/**
 * The string values are the wire form; renaming a constant is safe, but changing a string changes
 * what is sent.
 */
public enum ProfileVisibility {
    NO_PROFILE("no_profile"),
    PROFILE_VISIBLE("profile_visible"),
    PROFILE_INVISIBLE("profile_invisible");

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String value;

    ProfileVisibility(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
