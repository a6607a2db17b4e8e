package app.auth2;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

/** Social identity providers. */
public enum SocialProvider {
    /**
     * Only provider declared here.
     */
    Google,;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntriesOf(SocialProvider.values());
}
