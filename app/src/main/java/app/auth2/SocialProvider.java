/*
 * Lists the social providers, which are only Google, and keeps them in $ENTRIES.
 */
package app.auth2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Social identity providers. */
public enum SocialProvider {
    Google,;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SocialProvider.values());
}
